/*
 * Loads a rewarded ad on demand, shows it right after loading, and reports the outcome through
 * adClose. If the "new_rewarded_enable" preference is off or either purchase tier is owned, the ad
 * is skipped entirely and true is reported. Otherwise a fresh ad is requested on every call and
 * shown inside withDelay(1000). The reported result then depends on whether the reward listener
 * set isRewardGranted before dismissal. While the ad loads or is on screen, OpenApp.isShowingAd is
 * held true, which keeps the app-open ad from appearing over it.
 */
package com.drabelix.maker.invitationscardmaker.ads

import android.app.Activity
import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.isDebugBuild
import com.drabelix.maker.invitationscardmaker.utils.logCustomAdRevenue
import com.drabelix.maker.invitationscardmaker.utils.sendAnalyticsEvent
import com.drabelix.maker.invitationscardmaker.utils.withDelay

object RewardedAdManager {
    /**
     * Single shared flag that each call resets. The reward listener sets it true during an ad, and
     * both bypass paths set it true as well, so a caller reading it sees true whenever no ad was
     * required.
     */
    var isRewardGranted = false
    /**
     * adClose(true) means the reward may be granted, either through a bypass or through dismissal
     * after the reward was earned. adClose(false) means the load or show failed. A dismissal
     * without the reward never calls adClose at all.
     */
    fun showRewardedAdFromFirebase(activity: Activity, myPrefs: AppPreferences, adClose: (Boolean) -> Unit): Unit = with(activity) {
        if (!myPrefs.getBoolean("new_rewarded_enable")) {
            Log.d("RewardedAd", "Config Off.")
            isRewardGranted=true
            OpenApp.isShowingAd = false
            adClose(true)
        } else {
            if (!myPrefs.isAppPurchased && !myPrefs.isAppPurchasedLifetime) {
                isRewardGranted=false
                // Set before the request is sent, so an app-open ad is held back even while
                // loading is still pending.
                OpenApp.isShowingAd = true
                // Debug builds take the string resource; other builds take the id stored in
                // preferences.
                var AD_UNIT_ID = if (isDebugBuild(this)) {
                    getString(R.string.rewarded)
                } else {
                    myPrefs.newRewardedAdId
                }
                RewardedAd.load(
                    AdRequest.Builder(AD_UNIT_ID!!).build(),
                    object : AdLoadCallback<RewardedAd> {
                        // A load failure ends the flow: no reward, the app-open block is lifted,
                        // and adClose(false) is called.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.d(
                                "RewardedAd",
                                "Ad failed to load: ${adError.message}"
                            )
                            isRewardGranted=false
                            OpenApp.isShowingAd = false
                            adClose(false)
                        }

                        override fun onAdLoaded(rewardedAd: RewardedAd) {
                            Log.d(
                                "RewardedAd",
                                "Ad was loaded."
                            )

                            // The event callback is attached before show so that dismissal and
                            // show failure reach adClose.
                            rewardedAd.setAdEventCallback(object : RewardedAdEventCallback {
                                override fun onAdClicked() {
                                    Log.d(
                                        "RewardedAd",
                                        "Ad was clicked."
                                    )
                                }

                                override fun onAdDismissedFullScreenContent() {
                                    Log.d(
                                        "RewardedAd",
                                        "Ad dismissed fullscreen content."

                                    )
                                    OpenApp.isShowingAd = false
                                    // adClose(true) is sent only if the reward listener already
                                    // set isRewardGranted. If the user leaves early, the dismissal
                                    // ends here with no callback to the caller.
                                    if (isRewardGranted) {
                                        adClose(true)
                                    }
                                }

                                // A failed show ends like a failed load: the reward is not granted
                                // and adClose(false) is called.
                                override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
                                    Log.e(
                                        "RewardedAd",
                                        "Ad failed to show: ${adError.message}"
                                    )
                                    isRewardGranted=false
                                    OpenApp.isShowingAd = false
                                    adClose(false)
                                }

                                override fun onAdImpression() {
                                    Log.d(
                                        "RewardedAd",
                                        "Ad recorded an impression."
                                    )
                                }

                                override fun onAdPaid(adValue: AdValue) {
                                    // Same micros-to-units conversion as the app-open ad; for
                                    // example, 250_000 micros becomes 0.25.
                                    val revenue = adValue.valueMicros / 1_000_000.0
                                    sendAnalyticsEvent(revenue.toString(),adValue.currencyCode,"rewarded")
                                    logCustomAdRevenue(revenue, adValue.currencyCode, activity)
                                }

                                override fun onAdShowedFullScreenContent() {
                                    Log.d(
                                        "RewardedAd",
                                        "Ad showed fullscreen content."
                                    )
                                }

                            })
                            // show is called inside withDelay. Its trailing lambda is the reward
                            // listener, which is the only code that grants the reward while an ad
                            // is running.
                            withDelay(1000) {
                                rewardedAd.show(activity) { rewardItem ->
                                    Log.d(
                                        "RewardedAd",
                                        "User earned the reward.\nAmount: ${rewardItem.amount}\nType: ${rewardItem.type}"
                                    )
                                    isRewardGranted = true
                                }
                            }


                        }

                    }
                )
            } else {
                Log.d("RewardedAd", "App Purchased")
                // Purchased users count as rewarded without seeing any ad, and the app-open block
                // is released.
                isRewardGranted=true
                OpenApp.isShowingAd = false
                adClose(true)
            }
        }

    }
}
