package com.drabelix.maker.invitationscardmaker.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.isDebugBuild
import com.drabelix.maker.invitationscardmaker.utils.logCustomAdRevenue
import com.drabelix.maker.invitationscardmaker.utils.sendAnalyticsEvent
import com.drabelix.maker.invitationscardmaker.utils.withDelay

/**
 * isRewardGranted is shared by all callers and keeps the result of the most recent call.
 */
object RewardedAd {

    var isRewardGranted = false

    /**
     * adClose(true) means the caller may proceed as rewarded. adClose(false) is sent only when the
     * ad fails to load.
     */
    fun Activity.showRewardedAdFromFirebase(
        myPrefs: AppPreferences,
        adClose: (Boolean) -> Unit
    ) {
        val isRewarded = myPrefs.getBoolean("is_rewarded")

        // With the "is_rewarded" flag off, the reward is granted without any ad.
        if (!isRewarded) {
            Log.d("RewardedAd", "Config Off.")
            isRewardGranted = true
            OpenApp.isShowingAd = true
            adClose(true)
            return
        }

        if (myPrefs.isAppPurchased() || myPrefs.isAppPurchasedLifetime()) {
            Log.d("RewardedAd", "App Purchased")
            isRewardGranted = true
            OpenApp.isShowingAd = true
            adClose(true)
            return
        }

        isRewardGranted = false
        // The showing flag stays false while this rewarded ad is loading or on screen. Each
        // completion path sets it back to true.
        OpenApp.isShowingAd = false

        var rewardedAd: com.google.android.gms.ads.rewarded.RewardedAd? = null

        val adRequest = AdRequest.Builder().build()

        val rewarded: String? = if (isDebugBuild(this)){
            getString(R.string.rewarded)
        }
        else{
            myPrefs.getRewardedId()
        }

        // Throws NullPointerException if the stored rewarded ID is null in non-debug builds.
        com.google.android.gms.ads.rewarded.RewardedAd.load(this, rewarded!!, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("RewardedAd", adError.message)
                // adClose runs before the showing flag is set back, so the callback still sees it
                // as false.
                adClose(false)
                OpenApp.isShowingAd = true
                isRewardGranted = false
            }

            override fun onAdLoaded(ad: com.google.android.gms.ads.rewarded.RewardedAd) {
                Log.d("RewardedAd", "Ad was loaded.")


                ad.setOnPaidEventListener { adValue ->
                    val adRevenue = adValue.valueMicros / 1000000.0
                    val currencyCode = adValue.currencyCode
                    sendAnalyticsEvent(adRevenue.toString(), currencyCode, "rewarded")
                    logCustomAdRevenue(adRevenue, currencyCode,this@showRewardedAdFromFirebase)
                }

                rewardedAd = ad
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        Log.d("RewardedAd", "Ad was clicked.")
                    }

                    override fun onAdDismissedFullScreenContent() {
                        // The grant depends only on the ad's configured reward amount being
                        // non-negative, not on whether the earned-reward listener ran.
                        if (ad.rewardItem.amount >= 0) {
                            Log.e(
                                "RewardedAd",
                                "Ad dismissed fullscreen content.\n${ad.rewardItem.amount}"
                            )
                            // adClose runs before isRewardGranted is set, so a callback reading it
                            // still sees false.
                            adClose(true)
                            isRewardGranted = true
                            OpenApp.isShowingAd = true
                        }
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.e("RewardedAd", "Ad failed to show fullscreen content.")
                    }

                    override fun onAdImpression() {
                        Log.d("RewardedAd", "Ad recorded an impression.")
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d("RewardedAd", "Ad showed fullscreen content.")
                    }
                }

                withDelay(1000) {
                    // This listener only logs. The reward is granted on dismissal above.
                    ad.show(this@showRewardedAdFromFirebase) {
                        val rewardAmount = it.amount
                        val rewardType = it.type
                        Log.d(
                            "RewardedAd",
                            "User earned the reward.\nAmount: $rewardAmount\nType:$rewardType"
                        )
                    }
                }
            }
        })
    }
}
