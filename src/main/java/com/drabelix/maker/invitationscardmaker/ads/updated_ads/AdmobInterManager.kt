/*
 * Keeps one shared interstitial ad in this singleton and runs two separate show paths. loadInterAd
 * fills the shared slot, or borrows the splash interstitial. showInterAd shows that cached ad
 * behind a cooldown gate, then clears the slot, restarts the cooldown and loads a replacement.
 * loadAndShowInterAd ignores the slot and the cooldown: it loads a fresh ad on every call behind a
 * loading dialog with a 4 s timeout, and shows it right away. Both paths keep
 * AdsConstants.isInterstitialShowing current, and the second also keeps
 * OpenApp.isInterstitialShown current.
 */
package com.drabelix.maker.invitationscardmaker.ads.updated_ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.OpenApp
import com.drabelix.maker.invitationscardmaker.ads.ump.isNetworkConnectedAndHasInternet
import com.drabelix.maker.invitationscardmaker.ads.utils.AdLoadingDialog
import com.drabelix.maker.invitationscardmaker.ads.utils.AdmobInterTimeManager
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsConstants
import com.drabelix.maker.invitationscardmaker.remote_config.updated.AdItem
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.logCustomAdRevenue
import com.drabelix.maker.invitationscardmaker.utils.sendAnalyticsEvent
import com.drabelix.maker.invitationscardmaker.utils.withDelay
import kotlinx.coroutines.CoroutineScope

object AdmobInterManager  {

    /**
     * The single cached ad that showInterAd, isAdLoaded and clearAd all read. While it is
     * non-null, loadInterAd starts no new request.
     */
    var interstitialAds: InterstitialAd? = null
    /**
     * True only while a request started by loadInterAd is in flight. Both load callbacks clear it,
     * so a failed load does not block later attempts.
     */
    var isLoadingMap = false
    var userAdCounter = 20

    /**
     * Reports through onAdCallback with "off", "loaded" or "failed". When it reuses the splash ad,
     * or a load is already running or done, it returns without calling onAdCallback at all.
     */
    fun loadInterAd(
        context: Context,
        preferences: AppPreferences,
        onAdCallback: (String) -> Unit
    ) {
        // Checked in order: remote switch, purchase state, connectivity, then ad id. The first
        // check that fails ends the call with "off".
        val adEnabled = preferences.getBoolean("new_common_interstitial_enable")
        if (!adEnabled) {
            Log.d("AdmobInterstitial", "Interstitial Ad Admob is disabled")
            onAdCallback("off")
            return
        }
        if (preferences.isAppPurchased || preferences.isAppPurchasedLifetime) {
            Log.d("AdmobInterstitial", "Interstitial Ad Premium user, skipping ad load")
            onAdCallback("off")
            return
        }
        if (!isNetworkConnectedAndHasInternet(context)) {
            Log.d("AdmobInterstitial", "Interstitial Ad No internet, skipping ad load")
            onAdCallback("off")
            return
        }
        if (preferences.newCommonInterstitialAdId.isBlank()){
            Log.d("AdmobInterstitial", "Interstitial Ad Ad ID is blank")
            onAdCallback("off")
            return
        }

        // If the other manager still holds a splash ad, that object becomes the shared ad,
        // replacing any ad already cached. No request is made and no callback fires.
        if (com.drabelix.maker.invitationscardmaker.ads.InterstitialAd.getInstance().mInterstitialAdSplash != null) {
            Log.d("AdmobInterstitial", "Interstitial Ad using Splash Interstitial")
            interstitialAds = com.drabelix.maker.invitationscardmaker.ads.InterstitialAd.getInstance().mInterstitialAdSplash
            return
        }
        if (isLoadingMap || interstitialAds != null) {
            Log.d("AdmobInterstitial", "Interstitial Ad Already loading or loaded")
            return
        }

        // Set before the request goes out, so a second call made during the load returns at the
        // check above instead of loading twice.
        isLoadingMap = true
        val adRequest = AdRequest.Builder(preferences.newCommonInterstitialAdId!!).build()

        InterstitialAd.load(
            adRequest,
            object : AdLoadCallback<InterstitialAd> {
                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d("AdmobInterstitial", "Interstitial Ad loaded")
                    interstitialAds = ad
                    isLoadingMap = false
                    onAdCallback("loaded")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e("AdmobInterstitial", "Failed to load interstitial: ${loadAdError.message}")
                    interstitialAds = null
                    isLoadingMap = false
                    onAdCallback("failed")
                }
            }
        )
    }

    /**
     * onComplete is how the caller resumes. When an ad is shown, it runs only after the ad is
     * dismissed or fails to show, never right after show().
     */
    fun showInterAd(
        activity: Activity,
        appPreferences: AppPreferences,
        scope: CoroutineScope,
        cooldownMillis: Long,
        onComplete: () -> Unit
    ) {

        // The cooldown gate comes first, so during cooldown the caller continues at once and no
        // reload is started either.
        if (!AdmobInterTimeManager.canShow()) {
            Log.d("AdmobInterstitial", "Interstitial Cooldown active → Not showing")
            onComplete()
            return
        }

        if (appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime) {
            Log.d("AdmobInterstitial", "Interstitial Ad Premium user, skipping")
            onComplete()
            return
        }
        if (interstitialAds != null) {
            // The slot is read again inside the delayed block through a safe call. An ad cleared
            // during the 50 ms wait is therefore not shown.
            withDelay(50L) {
                interstitialAds?.apply {

                    setAdEventCallback(object : InterstitialAdEventCallback {

                        // The slot is cleared because a shown interstitial cannot be shown again.
                        // The cooldown restart and reload happen before onComplete, so the next ad
                        // is already on its way when the caller resumes.
                        override fun onAdDismissedFullScreenContent() {
                            AdsConstants.isInterstitialShowing = false
                            Log.d("AdmobInterstitial", "Interstitial Ad dismissed")
                            interstitialAds = null
                            AdmobInterTimeManager.resetCooldown(cooldownMillis)
                            loadInterAd(activity, appPreferences) {
                                debug(it, "MainInterstitial")
                            }

                            onComplete()
                        }

                        // Handled like a dismissal, so the cooldown restarts even though nothing
                        // appeared on screen.
                        override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                            AdsConstants.isInterstitialShowing = false
                            Log.e("AdmobInterstitial", "Failed to show ad: ${fullScreenContentError.message}")
                            interstitialAds = null
                            AdmobInterTimeManager.resetCooldown(cooldownMillis)
                            loadInterAd(activity, appPreferences) {
                                debug(it, "MainInterstitial")
                            }
                            onComplete()
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d("AdmobInterstitial", "Interstitial Ad showed")
                            // Only this callback sets the flag. Dismissal and show failure clear
                            // it.
                            AdsConstants.isInterstitialShowing = true
                        }

                        override fun onAdImpression() {
                            Log.d("AdmobInterstitial", "Interstitial Ad impression")
                        }

                        // valueMicros is in millionths of the currency unit. For example, 25_000
                        // becomes 0.025, which is sent to analytics as the string "0.025" and
                        // logged as revenue as the double.
                        override fun onAdPaid(adValue: AdValue) {
                            val value = adValue.valueMicros
                            val currency = adValue.currencyCode

                            val convertedValue =
                                value.toDouble() / 1_000_000.0

                            val formattedValue = convertedValue.toString()

                            sendAnalyticsEvent(
                                formattedValue,
                                currency,
                                "interstitial"
                            )

                            logCustomAdRevenue(convertedValue, currency, activity)
                        }
                    })
                }?.show(activity)
            }
        } else {
            // With nothing cached, the cooldown still restarts and a load starts. The caller
            // continues right away and does not wait for that load.
            Log.d("AdmobInterstitial", "Interstitial Ad not loaded")
            AdmobInterTimeManager.resetCooldown(cooldownMillis)
            loadInterAd(activity, appPreferences) { it ->
                debug(it, "MainInterstitial")
            }
            onComplete()
        }
    }

    /**
     * Loaded ads are never stored in interstitialAds, and the cooldown is neither checked nor
     * reset. isCallbackTriggered decides whether the timeout or the load result handles the
     * outcome, so the two do not both finish the call.
     */
    fun loadAndShowInterAd(
        activity: Activity,
        preferences: AppPreferences,
        adItem: AdItem,
        adKey: String,
        onComplete: () -> Unit
    ) {
        // adItem.adShow is the remote switch for this placement. When it is off, or the user has
        // purchased, the call finishes at once with no dialog.
        if (!adItem.adShow || preferences.isAppPurchased || preferences.isAppPurchasedLifetime) {
            Log.d("AdmobInterstitial", "[$adKey] Skipping loadAndShow → Premium or disabled")
            onComplete()
            return
        }
        if (!isNetworkConnectedAndHasInternet(activity)) {
            Log.d("AdmobInterstitial", "[$adKey] No internet → Skipping")
            onComplete()
            return
        }
        // The dialog stays up until the first of the load result or the 4 s timeout.
        val adDialog = AdLoadingDialog(activity)
        adDialog.showDialog(activity.getString(R.string.ad_is_loading))
        val adRequest = AdRequest.Builder(adItem.adId).build()
        // These locals are captured by the timeout lambda and by the load callbacks, which read
        // and write them.
        var isCallbackTriggered = false
        var isAdShown = false
        // The 4 s timeout closes the dialog and runs onComplete unless the load has already
        // reported a result or the ad has reported showing by then. Setting isCallbackTriggered
        // makes a later load result a no-op.
        withDelay(4000L) {
            // Example: if the ad loads at 3.9 s, isCallbackTriggered is already true when the
            // timeout fires, so the timeout does nothing and onComplete comes later from dismissal
            // or show failure.
            if (!isAdShown && !isCallbackTriggered) {
                OpenApp.isInterstitialShown = false
                isCallbackTriggered = true
                Log.d("AdmobInterstitial", "[$adKey] Timeout reached → Ad not loaded in 4s")
                adDialog.dismissDialog()
                onComplete()
            }
        }
        // Set before the load starts. It is cleared on timeout, load failure, dismissal and show
        // failure.
        OpenApp.isInterstitialShown = true
        InterstitialAd.load(
            adRequest,
            object : AdLoadCallback<InterstitialAd> {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // A late ad is simply dropped, because the timeout has already dismissed the
                    // dialog and called onComplete.
                    if (isCallbackTriggered) {
                        Log.d("AdmobInterstitial", "[$adKey] Loaded after timeout → Ignored")
                        return
                    }
                    // Claimed before the ad is shown, so a timeout that fires while the ad is on
                    // screen cannot call onComplete a second time.
                    isCallbackTriggered = true
                    adDialog.dismissDialog()

                    Log.d("AdmobInterstitial", "[$adKey] Interstitial loaded → showing now")
                    ad.apply {

                        setAdEventCallback(object : InterstitialAdEventCallback {

                            override fun onAdDismissedFullScreenContent() {
                                AdsConstants.isInterstitialShowing = false
                                OpenApp.isInterstitialShown = false
                                Log.d("AdmobInterstitial", "[$adKey] Dismissed")
                                onComplete()
                            }

                            override fun onAdFailedToShowFullScreenContent(error: FullScreenContentError) {
                                AdsConstants.isInterstitialShowing = false
                                OpenApp.isInterstitialShown = false
                                Log.e(
                                    "AdmobInterstitial",
                                    "[$adKey] Failed to show: ${error.message}"
                                )
                                onComplete()
                            }

                            override fun onAdShowedFullScreenContent() {
                                AdsConstants.isInterstitialShowing = true
                                OpenApp.isInterstitialShown = true
                                isAdShown = true
                                Log.d("AdmobInterstitial", "[$adKey] Showing")
                            }
                            override fun onAdImpression() {
                                Log.d("AdmobInterstitial", "[$adKey] Impression logged")
                            }
                        })
                    }.show(activity)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    if (isCallbackTriggered) return // Already handled
                    isCallbackTriggered = true
                    OpenApp.isInterstitialShown = false
                    adDialog.dismissDialog()
                    Log.e("AdmobInterstitial", "[$adKey] Failed to load: ${error.message}")
                    onComplete()
                }
            }
        )
    }

    /**
     * adKey is not used. The answer reflects only the one shared slot.
     */
    fun isAdLoaded(adKey: String): Boolean {
        return interstitialAds != null
    }

    /**
     * Only the slot is cleared. isLoadingMap is untouched, and a load still in flight stores its
     * ad here when it finishes.
     */
    fun clearAd(adKey: String) {
        interstitialAds = null
    }
}
