/*
 * Shows an app-open ad whenever the whole app comes back to the foreground, as long as neither
 * purchase tier is owned and the "is_app_open_show" preference is on. The instance registers for
 * per-activity callbacks, which keep currentActivity pointing at the latest started or resumed
 * activity. It also registers for process lifecycle events, whose onStart hands that activity to
 * showAdIfAvailable. A loaded ad is kept in appOpenAd together with its load time, and it counts
 * as usable for under four hours. Every dismissal, failed show or skipped show leads back to
 * fetchAd, so the next foregrounding has an ad ready.
 */
package com.drabelix.maker.invitationscardmaker.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdActivity
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsConstants
import com.drabelix.maker.invitationscardmaker.ui.SplashActivity
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivityFourteen
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivitySixteen
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumFifteenActivity
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.InvitationMakerApp
import com.drabelix.maker.invitationscardmaker.utils.isDebugBuild
import com.drabelix.maker.invitationscardmaker.utils.logCustomAdRevenue
import com.drabelix.maker.invitationscardmaker.utils.sendAnalyticsEvent
import com.drabelix.maker.invitationscardmaker.utils.withDelay
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OpenApp(globalClass: InvitationMakerApp) : Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver, KoinComponent {

    /**
     * Holds at most one loaded ad. It is cleared after dismissal and after any load or show
     * failure, which is what lets fetchAd start a replacement load.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * Epoch milliseconds of the last successful load. It stays 0 until then, which only matters in
     * isAdAvailable alongside a non-null appOpenAd.
     */
    private var loadTime: Long = 0
    /**
     * Updated by the start and resume callbacks and cleared only when that same activity is
     * destroyed, so it can still refer to an activity that has since stopped.
     */
    private var currentActivity: Activity? = null
    private var myApplication: InvitationMakerApp = globalClass
    private val myPrefs: AppPreferences by inject()
    /**
     * Loading overlay created in showLoading after show is called. The dismissal, failure,
     * load-failure and skip paths each dismiss it.
     */
    private var appOpenLoading: AppOpenLoading? = null

    companion object {
        /**
         * Shared with RewardedAdManager, which holds it true for the whole rewarded load and show.
         * Foregrounding during a rewarded ad therefore returns early here instead of stacking an
         * app-open ad on top.
         */
        var isShowingAd = false
        var isInterstitialShown = false
        /**
         * Written by init on every construction, so the most recently built instance decides the
         * unit id for all loads. Debug builds read the string resource; other builds read the id
         * stored in AppPreferences.
         */
        private lateinit var AD_UNIT_ID: String
        private const val LOG_TAG = "AppOpen"
    }

    /**
     * True from the call to AppOpenAd.load until either load callback runs. fetchAd checks it so
     * that requests never overlap.
     */
    private var isLoadingAd = false

    init {
        AD_UNIT_ID = if (isDebugBuild(globalClass)) {
            globalClass.getString(R.string.app_open)
        } else {
            AppPreferences(globalClass).newAppOpenAdId
        }
        myApplication.registerActivityLifecycleCallbacks(this)
        // Process-level observer: onStart fires when the app as a whole moves to the foreground,
        // not on every switch between activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Uses whichever activity was last recorded. When none is tracked, nothing is shown and no
     * load is started.
     */
    override fun onStart(owner: LifecycleOwner) {
        currentActivity?.let {
            showAdIfAvailable(it)
        }
    }

    /**
     * Checks run in a fixed order: purchase and flag gate, then already showing, then
     * availability, then blocked screens. An ad already on screen just returns. A missing ad or a
     * blocked screen dismisses the overlay and calls fetchAd instead of showing.
     */
    private fun showAdIfAvailable(activity: Activity) {
        // A lifetime purchase or a false "is_app_open_show" skips everything below, including
        // fetchAd, so this path starts no load for such users.
        if (!myPrefs.isAppPurchased && !myPrefs.isAppPurchasedLifetime && myPrefs.getBoolean(
                "is_app_open_show"
            )
        ) {
            if (isShowingAd) {
                Log.d(LOG_TAG, "App open ad is already showing.")
                return
            }
            if (!isAdAvailable()) {
                Log.d(LOG_TAG, "Can not show ad — not ready.")
                appOpenLoading?.dismiss()
                // This also covers an ad older than four hours. isAdAvailable is false then, so
                // fetchAd loads a replacement even though appOpenAd is still non-null.
                fetchAd()
                return
            }

            // Prevent competing with blocker screens or interstitial ads
            if (AdsConstants.isInterstitialShowing || activity is SplashActivity ||
                activity is PremiumActivityFourteen || activity is PremiumActivitySixteen || activity is PremiumFifteenActivity || activity is AdActivity
            ) {
                // fetchAd returns at once here because the ad passed the availability check, so
                // the loaded ad is kept for the next foregrounding.
                Log.d(LOG_TAG, "Skipping app open — blocked activity or interstitial showing.")
                appOpenLoading?.dismiss()
                fetchAd()
                return
            }

            Log.d(LOG_TAG, "Will show ad.")

            // The callback is attached right before each show. Its dismissal and failure branches
            // are the only places in this class that reset isShowingAd.
            appOpenAd?.setAdEventCallback(object : AppOpenAdEventCallback {
                override fun onAdShowedFullScreenContent() {
                    Log.d(LOG_TAG, "onAdShowedFullScreenContent")
                    isShowingAd = true
                }

                override fun onAdDismissedFullScreenContent() {
                    Log.d(LOG_TAG, "onAdDismissedFullScreenContent")
                    // Clearing the ad first makes isAdAvailable false, so the fetchAd below really
                    // starts a load instead of returning early.
                    appOpenAd = null
                    isShowingAd = false
                    appOpenLoading?.dismiss()
                    appOpenLoading = null
                    fetchAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
                    Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: ${adError.message}")
                    isShowingAd = false
                    appOpenAd = null
                    appOpenLoading?.dismiss()
                    fetchAd()
                }

                override fun onAdImpression() {
                    Log.d(LOG_TAG, "App open ad recorded an impression.")
                }

                override fun onAdClicked() {
                    Log.d(LOG_TAG, "App open ad recorded a click.")
                }

                override fun onAdPaid(value: AdValue) {
                    // valueMicros is in millionths of the currency unit; for example, 1_500_000
                    // becomes 1.5.
                    val revenue = value.valueMicros / 1_000_000.0
                    sendAnalyticsEvent(revenue.toString(),value.currencyCode,"openapp")
                    // Revenue is logged against currentActivity, which may differ from the
                    // activity the ad was shown on. With no tracked activity, only the analytics
                    // event is sent.
                    currentActivity?.let {
                        logCustomAdRevenue(revenue, value.currencyCode, it)
                    }
                }
            })

            // appOpenAd is read again inside the delayed block, so an ad cleared in the meantime
            // is not shown. The overlay appears only after show has been called.
            withDelay(100) {
                appOpenAd?.let {
                    it.show(activity)
                    showLoading()
                }
            }
        }
    }



    /**
     * The overlay attaches to currentActivity rather than to the activity passed to show, and it
     * is skipped when that activity is finishing.
     */
    private fun showLoading() {
        if(currentActivity!=null){
            val ac = currentActivity
            if (ac!!.isFinishing) {
                return
            }
            appOpenLoading = AppOpenLoading(ac)
            appOpenLoading?.show()
        }
    }

    /**
     * Public preload entry. It does nothing while a load is running or while a fresh ad is already
     * held.
     */
    fun fetchAd() {
        if (isLoadingAd || isAdAvailable()) {
            Log.d(LOG_TAG, "App open ad is either loading or already loaded.")
            return
        }

        isLoadingAd = true
        Log.e(LOG_TAG, "Loading app open ad")

        AppOpenAd.load(
            AdRequest.Builder(AD_UNIT_ID).build(),
            object : AdLoadCallback<AppOpenAd> {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // isLoadingAd is reset so that a later fetchAd can retry. Any open overlay is
                    // dismissed as well.
                    appOpenAd = null
                    isLoadingAd = false
                    appOpenLoading?.dismiss()
                    Log.d(LOG_TAG, "App open ad failed to load: $adError")
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                    // The four-hour freshness window is measured from this moment.
                    loadTime = Date().time
                    Log.d(LOG_TAG, "App open ad loaded.")
                }
            }
        )
    }


    /**
     * Example with numHours 4: the limit is 4 × 3,600,000 = 14,400,000 ms. An ad loaded 14,399,999
     * ms ago still counts; one loaded exactly 14,400,000 ms ago does not.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return (dateDifference < numMilliSecondsPerHour * numHours)
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check, so destroying a background activity does not drop the reference to the
        // foreground one.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }
}
