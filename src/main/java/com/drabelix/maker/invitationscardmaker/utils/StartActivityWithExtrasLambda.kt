package com.drabelix.maker.invitationscardmaker.utils

import android.content.Intent

// Extras block that adds nothing to the intent.
object StartActivityWithExtrasLambda : (Intent) -> Unit {
    /**
     * Leaves the intent exactly as it was passed in.
     */
    override fun invoke(intent: Intent) {

    }
}
