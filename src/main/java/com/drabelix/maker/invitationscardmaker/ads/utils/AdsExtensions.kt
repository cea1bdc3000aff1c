/*
 * Decides whether an interstitial may be shown, and passes the caller's callback down each path so
 * the caller can continue whether the ad is shown or skipped. Both public paths run on the UI
 * thread, create one shared AppPreferences the first time they need it, and skip ads for purchased
 * apps. The remote-config path also checks the network and a remote flag, then delegates to
 * AdmobInterManager with a remote cooldown. The splash path checks a counter and shows the
 * already-loaded ad from AdsConstants through a lazily created AdmobInterstitial.
 */
package com.drabelix.maker.invitationscardmaker.ads.utils

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.view.ViewGroup
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.showAdsCounterLimit
import com.drabelix.maker.invitationscardmaker.ads.interstitial.AdmobInterstitial
import com.drabelix.maker.invitationscardmaker.ads.interstitial.callbacks.InterstitialOnShowCallBack
import com.drabelix.maker.invitationscardmaker.ads.updated_ads.AdmobInterManager
import com.drabelix.maker.invitationscardmaker.databinding.DialogeHateAdsBinding
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.isNetworkAvailable
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import kotlinx.coroutines.CoroutineScope

object AdsExtensions {

    /**
     * Built from whichever activity calls in first, then reused by every path.
     */
    var myPrefs: AppPreferences? = null
    var cameFroHateAds: Boolean = false
    var onHateAdClosed: (() -> Unit)? = null
    var performActionAfterAds: (() -> Unit)? = null

    private val admobInterstitial by lazy { AdmobInterstitial() }
    var counter = 0

    fun Activity.showInterstitialAdsFromFirebase(
        lifecycleScope: CoroutineScope,
        onAdClosed: (() -> Unit)? = null
    ) {
        // Posted to the UI thread. Each early return ends only this runnable, and each one runs
        // onAdClosed first so the caller's flow continues.
        runOnUiThread {
            if (myPrefs == null) myPrefs = AppPreferences(this@showInterstitialAdsFromFirebase)

            myPrefs?.let {
                // 1️⃣ Purchase Check
                if (it.isAppPurchased() || it.isAppPurchasedLifetime()) {
                    onAdClosed?.invoke()
                    debug(getString(R.string.app_is_purchased), "AdsExtensions")
                    return@runOnUiThread
                }

                // 2️⃣ Network Check
                if (!isNetworkAvailable()) {
                    onAdClosed?.invoke()
                    return@runOnUiThread
                }

                // 3️⃣ Firebase config check
                val canShowInterAd = it.getBoolean("new_common_interstitial_enable", true)
                if (!canShowInterAd) {
                    onAdClosed?.invoke()
                    return@runOnUiThread
                }

                // 4️⃣ Firebase timer value
                val cooldownMs = it.getLong("inter_firebase_timer_value")

                // 5️⃣ Show Ad with Firebase cooldown
                AdmobInterManager.showInterAd(
                    activity = this,
                    appPreferences = it,
                    scope = lifecycleScope,
                    cooldownMillis = cooldownMs
                ) {
                    // Posted to the UI thread, so onAdClosed runs there whatever thread the
                    // manager calls back on.
                    runOnUiThread { onAdClosed?.invoke() }
                }
            }
        }
    }
    /**
     * Plain-argument form for Java callers. JvmName is needed because the extension compiles to
     * the same parameter list, Activity first, and the two JVM signatures would otherwise clash.
     */
    @JvmName("showInterstitialAdsFromFirebaseStatic") fun showInterstitialAdsFromFirebase(activity: Activity, lifecycleScope: CoroutineScope, onAdClosed: (() -> Unit)? = null) = activity.showInterstitialAdsFromFirebase(lifecycleScope, onAdClosed)


    fun showSplashInterstitial(activity: Activity, onAdClosed: (() -> Unit)? = null): Unit = with(activity) {
        runOnUiThread {
            if (myPrefs == null) myPrefs = AppPreferences(this)
            myPrefs?.let {
                if (!it.isAppPurchased() && !it.isAppPurchasedLifetime()) {
                    // The ad is tried only once the stored total_ads_counter is at least
                    // showAdsCounterLimit. For example, with a limit of 2, a counter of 3
                    // proceeds, while a counter of 1 falls to the else and just runs onAdClosed.
                    if (showAdsCounterLimit <= it.getInt("total_ads_counter")) {
                        if (!isNetworkAvailable()) {
                            onAdClosed?.invoke()
                            return@let
                        }
                        // The ad reference is captured before the 800 ms delay, so the null check
                        // below tests this snapshot rather than the value AdsConstants holds when
                        // the delay ends.
                        val myInterstitialAd = AdsConstants.mInterstitialAd

                        Handler(mainLooper).postDelayed({
                            if (myInterstitialAd != null) {
                                // Raising the limit on each show means the stored counter must
                                // reach a higher value before the next splash ad; for example, a
                                // limit of 2 becomes 3.
                                showAdsCounterLimit += 1
                                admobInterstitial.showInterstitialAd(
                                    this,
                                    object : InterstitialOnShowCallBack {
                                        // Dismissal and failure to show both run onAdClosed on the
                                        // UI thread, so the caller moves on either way.
                                        override fun onAdImpression() {}
                                        override fun onAdShowedFullScreenContent() {}
                                        override fun onAdDismissedFullScreenContent() {
                                            runOnUiThread { onAdClosed?.invoke() }
                                        }

                                        override fun onAdFailedToShowFullScreenContent() {
                                            runOnUiThread { onAdClosed?.invoke() }

                                        }
                                    }
                                )
                            } else onAdClosed?.invoke()
                        }, 800)

                    } else onAdClosed?.invoke()
                } else {
                    onAdClosed?.invoke()
                    debug("App is purchased", "AdsExtensions")
                }
            }
        }
    }

    /**
     * Shows the hate-ads dialog only when the is_hate_ads preference is true, and runs
     * onDialogClosed at once otherwise. Either button runs the callback and then dismisses the
     * dialog.
     */
    private fun Activity.showHateAdsDialog(onDialogClosed: (() -> Unit)? = null) {
        if (myPrefs == null) myPrefs = AppPreferences(this)
        val prefs = myPrefs
        if (prefs != null && prefs.getBoolean("is_hate_ads")) {
            val dialog = Dialog(this).apply { setCancelable(false) }
            val binding = DialogeHateAdsBinding.inflate(layoutInflater)
            dialog.setContentView(binding.root)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.btnOkay.safeClickListener {
                onDialogClosed?.invoke()
                dialog.dismiss()
            }
            binding.btnClose.safeClickListener {
                onDialogClosed?.invoke()
                dialog.dismiss()
            }
            // Showing is skipped for a finishing or destroyed activity, whose window can no longer
            // host a dialog.
            if (!isFinishing && !isDestroyed) dialog.show()
        } else onDialogClosed?.invoke()
    }
}
