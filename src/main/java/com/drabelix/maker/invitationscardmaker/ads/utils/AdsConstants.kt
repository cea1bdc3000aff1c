/*
 * Shared mutable holder for the single loaded interstitial and its loading and showing flags;
 * reset sets all three back to null and false.
 */
package com.drabelix.maker.invitationscardmaker.ads.utils

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd

object AdsConstants {

    var mInterstitialAd: InterstitialAd? = null

    var isInterLoading = false
    var isInterstitialShowing = false

    // Reset all states (Use when needed)
    fun reset() {
        mInterstitialAd = null
        isInterLoading = false
        isInterstitialShowing = false
    }
}
