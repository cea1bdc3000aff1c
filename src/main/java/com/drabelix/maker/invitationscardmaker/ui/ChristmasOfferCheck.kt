/*
 * Consumes the shared one-shot offer flag and opens the Christmas offer dialog if the is_christmas
 * preference is set.
 */
package com.drabelix.maker.invitationscardmaker.ui

import com.drabelix.maker.invitationscardmaker.utils.ChristmasOfferSubscriptionDialog

fun EditorActivity.showChristmasOfferIfNeeded() {
    if (ChristmasOfferSubscriptionDialog.showOfferDialog) {
        // Cleared even when the preference is off.
        ChristmasOfferSubscriptionDialog.showOfferDialog = false
        if (appPreferences.getBoolean("is_christmas")) ChristmasOfferSubscriptionDialog(this) {}
    }
}
