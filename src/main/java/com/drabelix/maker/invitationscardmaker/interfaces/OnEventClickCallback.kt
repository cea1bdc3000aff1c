/*
 * Declares one callback that receives an EventItem and its Int position.
 */
package com.drabelix.maker.invitationscardmaker.interfaces

import com.drabelix.maker.invitationscardmaker.models.EventItem

interface OnEventClickCallback {
    fun onUpcomingEventClick(upcomingEvent: EventItem, position: Int)
}
