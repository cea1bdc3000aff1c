/*
 * Keeps one shared rewarded interstitial ad loaded and shows it on request, then tells the caller
 * whether the user earned the reward. getInstance builds the shared object on the application
 * context. initRewardedAd, or a show request that finds no ad, calls loadInterstitial, and its
 * load callback stores the ad and clears the in-progress flag. showRewardAd checks purchase state
 * and a stored flag, shows a progress dialog, and after 700 ms attaches adEventCallback and shows
 * the ad. The reward lambda sets isRewarded, and the dismiss or failure callback passes that value
 * to the listener and clears the stored ad, so the next show needs a new load.
 */
package com.drabelix.maker.invitationscardmaker.ads

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.widget.Toast
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAdEventCallback
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.InvitationMakerApp
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.isDebugBuild
import com.drabelix.maker.invitationscardmaker.utils.logCustomAdRevenue
import com.drabelix.maker.invitationscardmaker.utils.sendAnalyticsEvent

class RewardedInterstitialCallBack(val context: Context?) {

    /**
     * Holds at most one loaded ad. onAdLoaded sets it, and it is cleared when the ad is shown,
     * dismissed or fails to show, so each ad is displayed only once.
     */
    var rewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * True from the start of loadInterstitial until either load callback runs; showRewardAd checks
     * it so it does not start a second load while one is pending.
     */
    private var isAlreadyRequestInProgress = false
    var progressDialog: ProgressDialog? = null
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    val appPreferences = InvitationMakerApp.invitationMakerAppContext?.let { AppPreferences(it) }
    /**
     * Only the reward lambda in showRewardAd sets this to true. It is reset when an ad goes full
     * screen and after the listener is told, so a reward never carries over to the next ad.
     */
    var isRewarded = false


    /**
     * Receives true only when the ad is dismissed after the reward lambda has run; the skip,
     * missing-ad, show-failure and exception paths all pass false.
     */
    interface AdRewadedListener {
        fun onAdRewarded(isRewarded: Boolean)
    }

    fun initRewardedAd(mContext: Context?) {
        // Does nothing when the context is null or an ad is already stored.
        if (mContext != null && rewardedInterstitialAd == null) {
            loadInterstitial(mContext)
        }
    }

    /**
     * The dialog cannot be cancelled, and its showing state is what showRewardAd checks to ignore
     * repeated requests while an ad is on its way.
     */
    private fun showProgress(appCompatActivity: Activity) {
        progressDialog = ProgressDialog(appCompatActivity).apply {
            setMessage("Ad is Loading ....")
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }
    private val adEventCallback = object : RewardedInterstitialAdEventCallback {
        override fun onAdPaid(value: AdValue) {
            // Converts micros to currency units, e.g. 1,250,000 micros becomes 1.25.
            val adValue = value.valueMicros.toDouble() / 1_000_000
            sendAnalyticsEvent(
                value = adValue.toString(),
                currency = value.currencyCode,
                adNetwork = "rewarded"
            )

            // Revenue logging needs a context, so it is skipped when the shared object was built
            // with a null application context.
            context?.let {
                logCustomAdRevenue(
                    adValue,
                    value.currencyCode,
                    it
                )
            }

        }

        override fun onAdImpression() {
            debug("RewardedInterstitial impression recorded", "REWARDEDINTERSTIALAD")
        }

        override fun onAdShowedFullScreenContent() {
            // Clearing the ad here means that a show request made while this ad is on screen
            // reports false and starts a new load.
            rewardedAdStatus = 1
            rewardedInterstitialAd = null
            isRewarded = false
        }

        override fun onAdDismissedFullScreenContent() {
            rewardedAdStatus = 0
            rewardedInterstitialAd = null
            // Reports the reward state from this display, then resets it for the next ad.
            adRewadedListener?.onAdRewarded(isRewarded)
            isRewarded = false
        }

        override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
            rewardedAdStatus = 0
            rewardedInterstitialAd = null
            adRewadedListener?.onAdRewarded(false)
            isRewarded = false
        }
        override fun onAdClicked() {
                 debug("RewardedInterstitial clicked", "REWARDEDINTERSTIALAD")
        }


    }
    /**
     * Replaced on every showRewardAd call, so the dismiss and failure callbacks report to the most
     * recent caller.
     */
    var adRewadedListener: AdRewadedListener? = null
    fun showRewardAd(appCompatActivity: Activity, afterAdRewadedListener: AdRewadedListener?) {
        adRewadedListener = afterAdRewadedListener
            // Ads are shown only when neither purchase is recorded and the stored
            // "is_rewarded_interstitial" flag is true; otherwise the caller gets false at once.
            if (!appPreferences!!.isAppPurchased() && !appPreferences!!.isAppPurchasedLifetime() && appPreferences!!.getBoolean("is_rewarded_interstitial", false)) {
                // A dialog already showing means an ad is on its way; ignore this request
                if (progressDialog == null || progressDialog?.isShowing == false) {
                    // With a stored ad, it is shown after a 700 ms delay behind the progress
                    // dialog. Without one, the caller gets false now and a load starts so that a
                    // later request can succeed.
                    if (rewardedInterstitialAd != null) {
                        showProgress(appCompatActivity)
                        handler = Handler()
                        // Handler() with no arguments posts to the looper of the thread that
                        // called showRewardAd.
                        runnable = Runnable {
                            try {
                                progressDialog?.dismiss()
                                // The callback is attached just before show, so the dismiss and
                                // failure handlers report to the listener stored in
                                // adRewadedListener.
                                rewardedInterstitialAd?.adEventCallback = adEventCallback
                                rewardedInterstitialAd?.show(appCompatActivity) { rewardItem ->
                                    // Handle the reward.
                                    debug("Reward earned. Amount: ${rewardItem.amount} Type: ${rewardItem.type}",
                                        "REWARDEDINTERSTIALAD")
                                    // onAdDismissedFullScreenContent reads this value later and
                                    // passes it to the listener.
                                    isRewarded = true
                                }

                            } catch (e: Exception) {
                                // An exception from dismiss or show reports false straight to this
                                // call's listener instead of going through the ad callbacks.
                                Toast.makeText(appCompatActivity, "Something went wrong", Toast.LENGTH_SHORT).show()
                                afterAdRewadedListener?.onAdRewarded(false)
                            }

                        }
                        handler!!.postDelayed(runnable!!, 700)
                    } else {
                        afterAdRewadedListener?.onAdRewarded(false)
                        if (!isAlreadyRequestInProgress) {
                            loadInterstitial(appCompatActivity)
                        }
                    }
                }
            } else {
                afterAdRewadedListener?.onAdRewarded(false)
            }
        }

    private fun loadInterstitial(context: Context?) {
        isAlreadyRequestInProgress = true
        // Default id. Debug builds replace it with a string resource, and release builds replace
        // it with the stored id when one is available.
        var rewardedInterstitialId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        if (context!!.isDebugBuild()) {
            rewardedInterstitialId = context?.getString(R.string.rewarded_interstitial)!!
        } else {
            if (appPreferences != null) {
                val fetchedId = appPreferences!!.getRewardedInterstitialId()
                if (fetchedId != null) {
                    rewardedInterstitialId = fetchedId
                }
            }
        }

        val adLoadCallback = object : AdLoadCallback<RewardedInterstitialAd> {
            override fun onAdLoaded(ad: RewardedInterstitialAd) {
                rewardedInterstitialAd = ad
                isAlreadyRequestInProgress = false
                debug(rewardedInterstitialAd.toString(), "REWARDEDINTERSTIALAD")
            }
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // A failed load leaves no ad stored, so the next initRewardedAd or showRewardAd
                // call starts another load.
                rewardedInterstitialAd = null
                isAlreadyRequestInProgress = false
                debug(adError.toString(), "REWARDEDINTERSTIALAD")
            }
        }

        val adRequest = AdRequest.Builder(rewardedInterstitialId).build()
        RewardedInterstitialAd.load(adRequest, adLoadCallback)
    }

    /**
     * Drops the shared reference so the next getInstance call builds a new object with no stored
     * ad.
     */
    fun setNull() {
        instance = null
    }

    companion object {
        /**
         * Set to 1 when an ad goes full screen and back to 0 on dismiss or show failure; it is
         * kept in the companion so other code can read it without the instance.
         */
        var rewardedAdStatus = 0



        private var instance: RewardedInterstitialCallBack? = null
        /**
         * Synchronized so that two threads calling at the same time cannot each build an instance.
         */
        @Synchronized
        fun getInstance(): RewardedInterstitialCallBack {
            if (instance == null) {
                instance = RewardedInterstitialCallBack(InvitationMakerApp.invitationMakerAppContext)
            }
            return instance!!
        }
    }
}
