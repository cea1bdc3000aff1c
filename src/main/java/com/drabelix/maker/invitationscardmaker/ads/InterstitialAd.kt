/*
 * Loads and shows splash-screen interstitials through one shared instance.
 * loadAndShowSplashInterstitial checks connectivity and a stored flag, loads the ad, stores it in
 * mInterstitialAdSplash, calls onLoaded, attaches callbacks and shows it on the main thread, with
 * onClose running once on whichever path ends the flow. showInterstitialAdSplash shows the stored
 * ad if there is one, with its own callbacks, or else runs onAction at once. Both methods write
 * OpenApp flags, and dismissing the ad clears the stored reference.
 */
package com.drabelix.maker.invitationscardmaker.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import com.drabelix.maker.invitationscardmaker.ads.ump.isInternetAvailable
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.debug
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd as GoogleInterstitialAd

open class InterstitialAd : KoinComponent {
    private val myPrefs: AppPreferences by inject()
    /**
     * Only this class can set it; it is cleared on dismissal, so a non-null value means an ad is
     * loaded and not yet dismissed.
     */
    var mInterstitialAdSplash: GoogleInterstitialAd? = null
        private set

    companion object {

        @Volatile
        private var instance: InterstitialAd? = null

        fun getInstance(): InterstitialAd {
            return instance ?: synchronized(this) {
                instance ?: InterstitialAd().also { instance = it }
            }
        }
    }

    /**
     * onLoaded runs before the ad is shown; onClose runs when there is no internet, the flag is
     * off, loading fails, showing fails or the ad is dismissed.
     */
    fun loadAndShowSplashInterstitial(
        activity: Activity,
        onLoaded: () -> Unit,
        onClose: () -> Unit
    ) {
        debug("loadAndShowSplashInterstitial Called", "SplashInterstitial")
        if (!isInternetAvailable(activity)) {
            onClose()
            return
        }

        // The flag defaults to false, so the splash ad stays off until it has been stored as true.
        if (!myPrefs.getBoolean("new_splash_interstitial_enable", false)) {
            onClose()
            return
        }

        val addKey = myPrefs.interstitialSplashId

        debug("Ad Loading Started", "SplashInterstitial")
        val adRequest = AdRequest.Builder(addKey).build()
        GoogleInterstitialAd.load(adRequest, object : AdLoadCallback<GoogleInterstitialAd> {
            override fun onAdFailedToLoad(error: LoadAdError) {
                debug(error, "SplashInterstitial")
                onClose()
            }

            override fun onAdLoaded(interstitialAd: GoogleInterstitialAd) {
                mInterstitialAdSplash = interstitialAd
                // The ad is stored before onLoaded runs, so the caller's callback already sees
                // mInterstitialAdSplash set.
                onLoaded()
                debug("Loaded", "SplashInterstitial")
                interstitialAd.adEventCallback = object : InterstitialAdEventCallback {

                    override fun onAdDismissedFullScreenContent() {
                        debug("onAdDismissedFullScreenContent", "SplashInterstitial")
                        mInterstitialAdSplash = null
                        onClose()

                    }

                    override fun onAdShowedFullScreenContent() {
                        debug("onAdShowedFullScreenContent", "SplashInterstitial")
                        // Sets only isInterstitialShown; showing through showInterstitialAdSplash
                        // sets isShowingAd instead.
                        OpenApp.isInterstitialShown = true
                    }


                    override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
                        debug("onAdFailedToShowFullScreenContent", "SplashInterstitial")
                        debug(adError.message, "SplashInterstitial")
                        onClose()

                    }
                }

                // show needs the Activity and runs on the UI thread, so it is posted to the main
                // looper rather than called from the load callback.
                val mainHandler = Handler(Looper.getMainLooper())

                mainHandler.post {
                    interstitialAd.show(activity)
                }

            }
        })
    }

    /**
     * Replaces any callbacks set during loading, so the splash onClose no longer runs if the ad is
     * shown through this method.
     */
    fun showInterstitialAdSplash(activity: Activity, onAction: (() -> Unit)? = null) {
        // isShowingAd is false until this flow ends; each ending (dismissed, failed to show, or no
        // ad stored) sets it back to true after onAction.
        OpenApp.isShowingAd = false
        mInterstitialAdSplash?.let {
            it.adEventCallback = object : InterstitialAdEventCallback {
                override fun onAdDismissedFullScreenContent() {
                    mInterstitialAdSplash = null
                    debug("onAdDismissedFullScreenContent", "SplashInterstitial")
                    onAction?.invoke()
                    OpenApp.isShowingAd = true

                }

                // Sets the flag as soon as the ad appears, before it is dismissed.
                override fun onAdShowedFullScreenContent() {
                    debug("onAdShowedFullScreenContent", "SplashInterstitial")
                    OpenApp.isShowingAd = true
                }

                override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
                    onAction?.invoke()
                    OpenApp.isShowingAd = true
                }
            }
            it.show(activity)
        } ?: run {
            onAction?.invoke()
            OpenApp.isShowingAd = true
        }

    }
}

var interstitialAdCount = 1
var adShowC = 2
var showAdsCounterLimit = 1
