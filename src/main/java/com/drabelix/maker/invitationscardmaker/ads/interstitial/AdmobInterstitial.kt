/*
 * Keeps at most one loaded interstitial in the shared AdsConstants fields and moves it through
 * load, show and close. loadInterstitialAd runs a fixed series of checks before it starts a
 * request. The load callback either stores the ad or clears it, and both outcomes reset
 * isInterLoading. showInterstitialAd reads the stored ad, attaches an event callback and then
 * shows it. Closing the ad or failing to show it clears the stored ad, so the next show needs a
 * fresh load. isInterstitialShowing stays true from the moment the ad appears until it closes or
 * fails.
 */
package com.drabelix.maker.invitationscardmaker.ads.interstitial

import android.app.Activity
import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import com.drabelix.maker.invitationscardmaker.ads.interstitial.callbacks.InterstitialOnLoadCallBack
import com.drabelix.maker.invitationscardmaker.ads.interstitial.callbacks.InterstitialOnShowCallBack
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsConstants

/**
 * Loads one interstitial into AdsConstants.mInterstitialAd and shows it from there; nothing loads
 * for a pro user, with the remote switch off, offline or without an ad id.
 */
class AdmobInterstitial {

    fun loadInterstitialAd(
        activity: Activity,
        adId: String,
        isRemoteOn: Boolean,
        isPurchased: Boolean,
        isConnected: Boolean,
        callback: InterstitialOnLoadCallBack?
    ) {
        // The branches are tried in order and the first match wins. A purchased user with the
        // switch off is reported as "Premium user", and a blank id is checked only once the device
        // is online. A stored ad leads straight to onPreloaded, with no new request.
        when {
            isPurchased -> callback?.onAdFailedToLoad("Premium user")
            !isRemoteOn -> callback?.onAdFailedToLoad("Interstitial is off")
            !isConnected -> callback?.onAdFailedToLoad("No internet")
            adId.isBlank() -> callback?.onAdFailedToLoad("Ad id is blank")
            AdsConstants.mInterstitialAd != null -> callback?.onPreloaded()
            // While a load is in flight, a second call only logs, so its callback gets no result
            // from this call.
            AdsConstants.isInterLoading -> Log.d("AdmobInterstitial", "Interstitial already loading")
            else -> {
                // Set before the request, so calls that arrive before the SDK answers fall into
                // the branch above.
                AdsConstants.isInterLoading = true
                InterstitialAd.load(
                    AdRequest.Builder(adId).build(),
                    object : AdLoadCallback<InterstitialAd> {
                        override fun onAdLoaded(ad: InterstitialAd) {
                            AdsConstants.mInterstitialAd = ad
                            AdsConstants.isInterLoading = false
                            callback?.onAdLoaded()
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // Clearing both fields here, as the success path also resets
                            // isInterLoading, leaves the next call free to try again.
                            AdsConstants.mInterstitialAd = null
                            AdsConstants.isInterLoading = false
                            callback?.onAdFailedToLoad(adError.message)
                        }
                    }
                )
            }
        }
    }

    fun showInterstitialAd(activity: Activity, callback: InterstitialOnShowCallBack?) {
        val ad = AdsConstants.mInterstitialAd
        // With no ad stored, the caller hears onAdFailedToShowFullScreenContent at once and show
        // is not attempted.
        if (ad == null) {
            callback?.onAdFailedToShowFullScreenContent()
            return
        }
        // The callback is attached before show so that the shown, impression and close events all
        // reach it.
        ad.setAdEventCallback(object : InterstitialAdEventCallback {
            override fun onAdShowedFullScreenContent() {
                AdsConstants.isInterstitialShowing = true
                callback?.onAdShowedFullScreenContent()
            }

            override fun onAdImpression() {
                callback?.onAdImpression()
            }

            override fun onAdDismissedFullScreenContent() {
                AdsConstants.isInterstitialShowing = false
                AdsConstants.mInterstitialAd = null
                callback?.onAdDismissedFullScreenContent()
            }

            override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                AdsConstants.isInterstitialShowing = false
                AdsConstants.mInterstitialAd = null
                callback?.onAdFailedToShowFullScreenContent()
            }
        })
        ad.show(activity)
    }
}
