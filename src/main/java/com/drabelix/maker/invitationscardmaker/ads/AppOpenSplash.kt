package com.drabelix.maker.invitationscardmaker.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.isDebugBuild
import com.drabelix.maker.invitationscardmaker.utils.logCustomAdRevenue
import com.drabelix.maker.invitationscardmaker.utils.sendAnalyticsEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Loads an app open ad as soon as it is constructed. showAdIfAvailable() always ends by calling
 * onAdComplete, whether the ad shows, fails, is skipped or is not loaded yet.
 */
class AppOpenSplash(
    private val activity: Activity,
    private val adId: String?  = null,
    private val adCallback: SplashAppOpenCallbacks
) : KoinComponent {

    interface SplashAppOpenCallbacks {
        fun onAdLoaded()
        fun onAdFailedToLoad()
        fun onAdShownToFullScreen()
        fun onAdFailedToShowFullScreen()
        fun onAdDismissedFullScreen()
    }

    private var appOpenAd: AppOpenAd? = null
    private var adLoadingDialog: AppOpenLoading? = null
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback

    private val myPrefs: AppPreferences by inject()

    companion object {
        private const val LOG_TAG = "AppOpenSplash"
    }

    init {
        // Loading is asynchronous, so a showAdIfAvailable() call made right after construction
        // usually finds no ad and completes at once.
        fetchAd()  // Fetch the ad during initialization
    }

    fun showAdIfAvailable(onAdComplete: () -> Unit) {

        // Purchased users never see the ad, even if one has already loaded.
        if (myPrefs.isAppPurchased() || myPrefs.isAppPurchasedLifetime()){
            onAdComplete()
            return
        }

        if (isAdAvailable()) {
            val fullScreenCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    Log.e(LOG_TAG, "Ad failed to show: ${error.message}")
                    adCallback.onAdFailedToShowFullScreen()
                    dismissLoadingDialog()
                    onAdComplete()
                }

                override fun onAdShowedFullScreenContent() {
                    adCallback.onAdShownToFullScreen()
                    Log.d(LOG_TAG, "Ad is shown.")
                }

                override fun onAdDismissedFullScreenContent() {
                    Log.d(LOG_TAG, "Ad is dismissed.")
                    adCallback.onAdDismissedFullScreen()

                    // Clearing the reference makes each loaded ad show once. Nothing here loads a
                    // replacement.
                    appOpenAd = null
                    dismissLoadingDialog()
                    onAdComplete()
                }
            }
            // The callback has to be attached before show() so that dismissal or failure reaches
            // onAdComplete.
            appOpenAd?.fullScreenContentCallback = fullScreenCallback
            showLoadingDialog()
            appOpenAd?.show(activity)
        } else {
            Log.d(LOG_TAG, "Ad not available.")
            onAdComplete()
        }
    }

    private fun fetchAd() {
        if (isAdAvailable()) return
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                Log.d(LOG_TAG, "Ad loaded successfully.")
                appOpenAd = ad
                adCallback.onAdLoaded()  // Notify ad loaded

                val context = activity
                appOpenAd?.setOnPaidEventListener { adValue ->
                    val adRevenue = adValue.valueMicros / 1000000.0
                    val currencyCode = adValue.currencyCode
                    sendAnalyticsEvent(adRevenue.toString(), currencyCode, "openapp")
                    logCustomAdRevenue(adRevenue,currencyCode,context)
                }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.e(LOG_TAG, "Failed to load ad: ${error.message}")
                appOpenAd = null
                adCallback.onAdFailedToLoad()  // Notify failure
            }
        }

        val request = getAdRequest()
        val appOpen: String?

        if(isDebugBuild(activity)) {
            appOpen = activity.getString(R.string.app_open_splash)
        }
        else{
            appOpen= adId ?: myPrefs.getAppOpenSplashId()
        }

        AppOpenAd.load(
            activity,
            appOpen!!,
            request,
            loadCallback
        )
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    private fun showLoadingDialog() {
        // The null check keeps repeated calls from stacking dialogs.
        if (adLoadingDialog == null) {
            adLoadingDialog = AppOpenLoading(activity)
            adLoadingDialog?.show()
        }
    }

    private fun dismissLoadingDialog() {
        adLoadingDialog?.dismiss()
        adLoadingDialog = null
    }
}
