/*
 * Loads Google Mobile Ads native ads and inflates them into containers supplied by the caller. A
 * preload slot in the companion object lets preloadNativeAd fetch one ad ahead of time, and
 * setNativeAdSmall uses that ad if it is there or requests a fresh one if not.
 * showFullScreenNativeAd does not use the slot; it requests its own ad and keeps it in an instance
 * field. In debug builds, every entry point replaces the given unit id with the R.string.native_ad
 * resource. The small and full-screen load callbacks post to the main looper before they touch
 * views.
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
import com.drabelix.maker.invitationscardmaker.ads.ump.isInternetAvailable
import com.drabelix.maker.invitationscardmaker.ads.ump.isNetworkConnectedAndHasInternet
import com.drabelix.maker.invitationscardmaker.utils.isDebugBuild
import com.drabelix.maker.invitationscardmaker.utils.logCustomAdRevenue
import com.drabelix.maker.invitationscardmaker.utils.sendAnalyticsEvent

/**
 * The Context is used to check the network, read string resources and get a LayoutInflater, so it
 * must be able to inflate the app's ad layouts.
 */
class LargeNativeAdsHelper(private val activity: Context) {

    /**
     * The ad currently shown by showFullScreenNativeAd. When a newer full-screen ad arrives, this
     * one is destroyed and replaced.
     */
    private var fullScreenNativeAd: NativeAd? = null

    companion object {
        /**
         * Lives in the companion object, so every instance of the helper shares one slot.
         * preloadNativeAd fills it, and setNativeAdSmall empties it after putting its ad on
         * screen.
         */
        private var preloadedNativeAd: NativeAd? = null

        /**
         * Set before a preload request starts and cleared on both success and failure. Together
         * with the null check on the slot, it allows at most one request in flight.
         */
        private var isPreloading = false
    }

    /**
     * Does nothing when offline, while a preload is in flight, or when an ad is already waiting.
     * onPreloaded fires only on success; a failure just logs and does not call back.
     */
    fun preloadNativeAd(adUnitId: String, onPreloaded: (() -> Unit)? = null) {
        val adUnitTest = if (isDebugBuild(activity)) activity.getString(R.string.native_ad) else adUnitId
        val appContext = activity.applicationContext

        if (!isInternetAvailable(activity)) return
        // Returning early here means repeated calls, for example from several screens, do not
        // start duplicate requests or overwrite a ready ad.
        if (isPreloading || preloadedNativeAd != null) return  // already loading or loaded

        isPreloading = true
        Log.d("LargeNativeAdsHelper", "Ad loading with id: $adUnitTest")

        val adRequest = NativeAdRequest.Builder(
            adUnitTest,
            listOf(NativeAd.NativeAdType.NATIVE)
        )
            .build()

        val callback = object : NativeAdLoaderCallback {
            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                // The event callback is attached before the ad is stored, so paid events are
                // reported wherever the ad is later shown.
                nativeAd.setAdEventCallback(object: NativeAdEventCallback {
                    override fun onAdPaid(value: AdValue) {
                        // valueMicros is in millionths of the currency unit. For example,
                        // 1,250,000 micros gives 1.25, which is sent as the string "1.25" to
                        // analytics and as a Double to the revenue logger.
                        val adValue = value.valueMicros/1_000_000.0
                        sendAnalyticsEvent(
                            value = adValue.toString(),
                            currency = value.currencyCode,
                            adNetwork = "native"
                        )
                        logCustomAdRevenue(adValue, value.currencyCode,appContext)

                    }

                    override fun onAdImpression() {
                        Log.d("LargeNativeAdsHelper", "Preloaded ad impression recorded.")
                    }

                    override fun onAdClicked() {
                        Log.d("LargeNativeAdsHelper", "Preloaded ad clicked.")
                    }

                    override fun onAdDismissedFullScreenContent() {
                    }

                    override fun onAdFailedToShowFullScreenContent(
                        fullScreenContentError: FullScreenContentError
                    ) {
                    }

                    override fun onAdShowedFullScreenContent() {
                    }
                })
                // Any ad already in the slot is destroyed before the new one replaces it, so an
                // overwritten ad does not stay alive.
                preloadedNativeAd?.destroy()
                preloadedNativeAd = nativeAd
                isPreloading = false
                Log.d("LargeNativeAdsHelper", "Ad preloaded successfully")
                // Called straight from the loader callback with no post to the main looper, so a
                // caller that touches views here must switch threads itself.
                onPreloaded?.invoke()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("LargeNativeAdsHelper", "Ad preloading failed: ${adError.message}")
                // The slot stays empty, so the next preloadNativeAd call tries again.
                isPreloading = false
            }
        }

        NativeAdLoader.load(adRequest, callback)
    }

    /**
     * Shows an ad in frameLayout using the layout resource layoutId. That layout's root must be a
     * NativeAdView, because the inflated view is cast to it, and it must contain the ad_* ids read
     * by populateUnifiedNativeAdSmallView. The shimmer runs until an ad is shown or the request
     * fails.
     */
    fun setNativeAdSmall(adUnitId: String,
                         shimmerContainer: ShimmerFrameLayout?,
                         frameLayout: FrameLayout,
                         layoutId: Int,
                         onFail: ((String?) -> Unit)? = null,
                         onLoad: ((NativeAd) -> Unit)? = null) {
        val adUnitTest = if (isDebugBuild(activity)) activity.getString(R.string.native_ad) else adUnitId

        // Both network checks must pass. If either fails, the ad container and the shimmer are
        // hidden and neither callback is invoked.
        if (!isInternetAvailable(activity) || !isNetworkConnectedAndHasInternet(activity)) {
            frameLayout.visibility = View.GONE
            shimmerContainer?.visibility = View.GONE
            return
        }

        shimmerContainer?.startShimmer()

        // The preloaded ad is used synchronously, so no request is made and the ad appears at
        // once.
        if (preloadedNativeAd != null) {
            val adView = LayoutInflater.from(activity).inflate(layoutId, null) as NativeAdView
            populateUnifiedNativeAdSmallView(preloadedNativeAd!!, adView)

            frameLayout.removeAllViews()
            frameLayout.addView(adView)
            frameLayout.visibility = View.VISIBLE

            shimmerContainer?.stopShimmer()
            shimmerContainer?.visibility = View.GONE

            onLoad?.invoke(preloadedNativeAd!!)
            // The slot is cleared only after onLoad gets the ad, so the next call loads fresh or
            // uses a new preload. The helper does not destroy this ad afterwards.
            preloadedNativeAd = null
        } else {
            Log.e("LargeNativeAdsHelper", "No preloaded ad — loading fresh")

            val adRequest = NativeAdRequest.Builder(
                adUnitTest,
                listOf(NativeAd.NativeAdType.NATIVE)
            )
                .build()

            val callback = object : NativeAdLoaderCallback{
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    // The view work is posted to the main looper so that inflation and layout
                    // changes happen on the UI thread, whichever thread delivers the callback.
                    Handler(Looper.getMainLooper()).post {
                        val adView = LayoutInflater.from(activity).inflate(layoutId, null) as NativeAdView
                        populateUnifiedNativeAdSmallView(nativeAd, adView)

                        frameLayout.removeAllViews()
                        frameLayout.addView(adView)
                        frameLayout.visibility = View.VISIBLE

                        shimmerContainer?.stopShimmer()
                        shimmerContainer?.visibility = View.GONE

                        onLoad?.invoke(nativeAd)
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("LargeNativeAdsHelper", "Ad failed to load: ${adError.message}")

                    // On failure, both the container and the shimmer are hidden, then onFail
                    // receives the error message, which may be null.
                    Handler(Looper.getMainLooper()).post {
                        frameLayout.visibility = View.GONE
                        shimmerContainer?.visibility = View.GONE

                        onFail?.invoke(adError.message)
                    }
                }

            }

            NativeAdLoader.load(adRequest, callback)
        }
    }

    /**
     * Always requests a new ad when online and ignores the preload slot. It has no success
     * callback; success shows only as adContainer becoming visible.
     */
    fun showFullScreenNativeAd(
        adUnitId: String,
        adContainer: FrameLayout,
        onAdFailed: ((String?) -> Unit)? = null
    ) {
        val adUnitTest = if (isDebugBuild(activity)) activity.getString(R.string.native_ad) else adUnitId

        if (!isInternetAvailable(activity)) {
            adContainer.visibility = View.GONE
            // Unlike setNativeAdSmall, the offline case reports a fixed message through onAdFailed.
            onAdFailed?.invoke("No Internet Connection")
            return
        }

        val adRequest = NativeAdRequest.Builder(
            adUnitTest,
            listOf(NativeAd.NativeAdType.NATIVE)
        )
            .build()

        val callback = object : NativeAdLoaderCallback {
            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                Handler(Looper.getMainLooper()).post {
                    val adView = LayoutInflater.from(activity)
                        .inflate(R.layout.ad_native_full_screen, null) as NativeAdView

                    // The previous full-screen ad is destroyed before its replacement is stored,
                    // so repeated calls keep only one ad alive.
                    fullScreenNativeAd?.destroy()
                    fullScreenNativeAd = nativeAd
                    populateUnifiedNativeAdFullScreenView(nativeAd, adView)

                    adContainer.removeAllViews()
                    adContainer.addView(adView)
                    adContainer.visibility = View.VISIBLE
                }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("LargeNativeAdsHelper", "Ad Failed: ${adError.message}")
                // On a load failure only the message is forwarded; adContainer keeps whatever
                // visibility it had.
                Handler(Looper.getMainLooper()).post {
                    onAdFailed?.invoke(adError.message)
                }
            }
        }

        NativeAdLoader.load(adRequest, callback)
    }

    // Populate your native ad view with data
    private fun populateUnifiedNativeAdSmallView(nativeAd: NativeAd, adView: NativeAdView) {
        // Each lookup expects the inflated layout to define that id with the matching view type.
        // The views are bound to the NativeAdView before registerNativeAd runs.
        val headline = adView.findViewById<TextView>(R.id.ad_headline)
        val body = adView.findViewById<TextView>(R.id.ad_advertiser)
        val callToAction = adView.findViewById<Button>(R.id.ad_call_to_action)
        val appIcon = adView.findViewById<ImageView>(R.id.ad_app_icon)
        val nativeAdMediaView = adView.findViewById<MediaView>(R.id.ad_media)

        // Link views
        adView.headlineView = headline
        adView.bodyView = body
        adView.callToActionView = callToAction
        adView.iconView = appIcon

        // Set ad content
        if (nativeAd.headline != null) {
            // When the headline is null, the text from the layout is left unchanged.
            headline.text = nativeAd.headline
        }

        if (nativeAd.body == null) {
            // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when
            // an ad has no body.
            body.visibility = View.INVISIBLE
        } else {
            body.visibility = View.VISIBLE
            body.text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            callToAction.visibility = View.INVISIBLE
        } else {
            callToAction.visibility = View.VISIBLE
            callToAction.text = nativeAd.callToAction
        }

        if (nativeAd.icon != null) {
            // When an icon is present, its drawable is shown; otherwise the image view keeps its
            // space but is hidden.
            appIcon.setImageDrawable(nativeAd.icon?.drawable)
            appIcon.visibility = View.VISIBLE
        } else {
            appIcon.visibility = View.INVISIBLE
        }

        // Register nativeAd for click tracking
        adView.registerNativeAd(nativeAd, nativeAdMediaView)
    }

    /**
     * Same binding as the small view, plus a star rating. Here the headline is assigned even when
     * it is null.
     */
    private fun populateUnifiedNativeAdFullScreenView(nativeAd: NativeAd, adView: NativeAdView) {
        val headline = adView.findViewById<TextView>(R.id.ad_headline)
        val body = adView.findViewById<TextView>(R.id.ad_advertiser)
        val callToAction = adView.findViewById<Button>(R.id.ad_call_to_action)
        val appIcon = adView.findViewById<ImageView>(R.id.ad_app_icon)
        val rating = adView.findViewById<RatingBar>(R.id.ad_stars)
        val nativeAdMediaView = adView.findViewById<MediaView>(R.id.ad_media)

        // Link views
        adView.headlineView = headline
        adView.bodyView = body
        adView.callToActionView = callToAction
        adView.iconView = appIcon
        adView.starRatingView = rating

        // Set ad content
        headline.text = nativeAd.headline

        if (nativeAd.body == null) {
            body.visibility = View.INVISIBLE
        } else {
            body.visibility = View.VISIBLE
            body.text = nativeAd.body
        }

        if (nativeAd.starRating != null) {
            // The rating is converted to Float for RatingBar; for example, 4.5 fills four and a
            // half stars.
            rating.rating = nativeAd.starRating!!.toFloat()
            rating.visibility = View.VISIBLE
        } else {
            // GONE, unlike the other hidden assets, removes the rating bar from the layout
            // entirely when the ad has no rating.
            rating.visibility = View.GONE
        }

        if (nativeAd.callToAction == null) {
            callToAction.visibility = View.INVISIBLE
        } else {
            callToAction.visibility = View.VISIBLE
            callToAction.text = nativeAd.callToAction
        }

        if (nativeAd.icon != null) {
            appIcon.setImageDrawable(nativeAd.icon?.drawable)
            appIcon.visibility = View.VISIBLE
        } else {
            appIcon.visibility = View.INVISIBLE
        }

        // Called last for the same reason as in the small view, after the star rating view is
        // linked too.
        adView.registerNativeAd(nativeAd, nativeAdMediaView)
    }

}
