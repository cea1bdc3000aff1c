/*
 * Loads one native ad and shows it in a container the caller supplies, but only if the user has
 * not bought the app, a stored flag allows this placement, and the device is online. loadNativeAd
 * checks those gates, starts the shimmer placeholder and hands a callback to NativeAdLoader. On
 * success the callback keeps the ad in nativeAd, attaches revenue and logging callbacks, then
 * posts to the main looper to inflate layoutId, fill it through populateNativeAdView and swap it
 * into frameLayout. nativeAd is the only state kept between calls, so each later successful load
 * on the same helper destroys the ad it replaces.
 */
package com.drabelix.maker.invitationscardmaker.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.ump.isNetworkConnectedAndHasInternet
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.logCustomAdRevenue
import com.drabelix.maker.invitationscardmaker.utils.sendAnalyticsEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Takes a Context (used for inflation, the connectivity check and revenue logging) and gets
 * AppPreferences from Koin.
 */
class FullScreenNativeAdsHelper(
    private val activity: Context
) : KoinComponent {
    private val pref: AppPreferences by inject()
    /**
     * Last ad shown by this helper, kept so the next successful load can destroy it; starts null,
     * so the first load has nothing to release.
     */
    private var nativeAd: NativeAd? = null

    /**
     * Returns at once and reports later through the callbacks: onAdFailed gets "adOff" when a gate
     * blocks the request or the SDK error message when loading fails, while onAdLoaded runs on the
     * main thread after the view is in place.
     */
    fun loadNativeAd(
        adUnitId: String,
        shimmerContainer: ShimmerFrameLayout?,
        frameLayout: FrameLayout,
        layoutId: Int,
        onAdFailed: ((String?) -> Unit)? = null,
        onAdLoaded: ((NativeAd) -> Unit)? = null
    ) {

        // Purchased or lifetime users, or a missing flag (it defaults to false), skip loading, and
        // both views are hidden so no empty slot stays on screen.
        if (pref.isAppPurchased() || pref.isAppPurchasedLifetime() || !pref.getBoolean(
                "onboarding_full_screen_native",
                false
            )
        ) {
            shimmerContainer?.beGone()
            frameLayout.beGone()
            onAdFailed?.invoke("adOff")
            return
        }

        // The same "adOff" reason is sent here, so the caller cannot tell a blocked placement from
        // having no network.
        if (!activity.isNetworkConnectedAndHasInternet()) {
            shimmerContainer?.beGone()
            frameLayout.beGone()
            onAdFailed?.invoke("adOff")
            return
        }
        // The shimmer runs until one of the two loader callbacks stops it.
        shimmerContainer?.startShimmer()

        // Asks only for the NATIVE ad type, matching the NativeAdView layout that is inflated
        // later.
        val adRequest = NativeAdRequest.Builder(adUnitId, listOf(NativeAd.NativeAdType.NATIVE))
            .build()

        val nativeAdLoaderCallback =
            object : NativeAdLoaderCallback {
                override fun onNativeAdLoaded(ad: NativeAd) {
                    nativeAd?.destroy() // Destroy previous before assigning new
                    nativeAd = ad

                    // Clicks and impressions are only logged; the full-screen callbacks are left
                    // empty.
                    ad.adEventCallback =
                        object : NativeAdEventCallback {
                            override fun onAdClicked() {
                                Log.d("FullScreenNativeAd", "Ad clicked.")
                            }

                            override fun onAdDismissedFullScreenContent() {}

                            override fun onAdFailedToShowFullScreenContent(
                                error: FullScreenContentError
                            ) {
                            }

                            override fun onAdImpression() {
                                Log.d("FullScreenNativeAd", "Ad impression recorded.")
                            }

                            override fun onAdPaid(value: AdValue) {

                                // valueMicros is in millionths of the currency unit; for example
                                // 1,500,000 micros becomes 1.5.
                                val revenueUSD = value.valueMicros / 1_000_000.0
                                // The same converted amount goes to both reporting helpers, as a
                                // string here and as a Double to logCustomAdRevenue.
                                sendAnalyticsEvent(
                                    revenueUSD.toString(),
                                    value.currencyCode,
                                    "native",
                                )   
                                logCustomAdRevenue(
                                    revenueUSD,
                                    value.currencyCode,
                                    activity
                                )

                            }

                            override fun onAdShowedFullScreenContent() {}
                        }

                    // Inflation and every view change are posted to the main looper, so they run
                    // on the UI thread whichever thread delivers the loader callback.
                    Handler(Looper.getMainLooper()).post {
                        val adView =
                            LayoutInflater.from(activity)
                                .inflate(layoutId, null) as NativeAdView

                        populateNativeAdView(ad, adView)
                        // Clearing the container first keeps only one ad view in it when loads are
                        // repeated.
                        frameLayout.removeAllViews()
                        frameLayout.addView(adView)

                        shimmerContainer?.stopShimmer()
                        shimmerContainer?.visibility = View.GONE

                        onAdLoaded?.invoke(ad)
                    }
                }

                // Only the shimmer is hidden here; frameLayout keeps whatever it held before.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.e(
                        "FullScreenNativeAd",
                        "${error.message} - Error code: ${error.code}"
                    )
                    shimmerContainer?.stopShimmer()
                    shimmerContainer?.visibility = View.GONE
                    onAdFailed?.invoke(error.message)
                }
            }

        NativeAdLoader.load(adRequest, nativeAdLoaderCallback)
    }

    /**
     * Finds the asset views by fixed ids, so every layout passed as layoutId needs ad_headline,
     * ad_advertiser, ad_call_to_action, ad_app_icon, ad_media and ad_stars, typed as used here.
     */
    private fun populateNativeAdView(ad: NativeAd, adView: NativeAdView) {
        val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
        val bodyView = adView.findViewById<TextView>(R.id.ad_advertiser)
        val callToActionView = adView.findViewById<Button>(R.id.ad_call_to_action)
        val iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)
        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        val starRatingView = adView.findViewById<RatingBar>(R.id.ad_stars)

        // Assigning the asset views tells NativeAdView which children hold which assets; the media
        // view is passed in registerNativeAd instead.
        adView.headlineView = headlineView
        adView.bodyView = bodyView
        adView.callToActionView = callToActionView
        adView.iconView = iconView
        adView.starRatingView = starRatingView

        headlineView.text = ad.headline

        // A missing body uses INVISIBLE, so it keeps its space, while the other optional assets
        // use GONE and collapse.
        if (ad.body == null) {
            bodyView.visibility = View.INVISIBLE
        } else {
            bodyView.visibility = View.VISIBLE
        }
        bodyView.text = ad.body

        if (ad.starRating == null) {
            starRatingView.visibility = View.GONE
        } else {
            starRatingView.visibility = View.VISIBLE
        }
        // A missing rating falls back to 0.0f, though the bar is already hidden in that case.
        starRatingView.rating = ad.starRating?.toFloat() ?: 0.0f

        if (ad.callToAction == null) {
            callToActionView.visibility = View.GONE
        } else {
            callToActionView.visibility = View.VISIBLE
        }
        callToActionView.text = ad.callToAction

        if (ad.icon == null) {
            iconView.visibility = View.GONE
        } else {
            iconView.visibility = View.VISIBLE
        }
        iconView.setImageDrawable(ad.icon?.drawable)
        // Registration comes last, after every asset view is assigned and filled.
        adView.registerNativeAd(ad, mediaView)
    }
}
