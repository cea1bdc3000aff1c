/*
 * Callback with one event, for when a weekly offer is needed.
 */
package com.drabelix.maker.invitationscardmaker.utils

interface SubscriptionCallback {
    fun onWeeklyOfferNeeded()
}
