/*
 * Loads native ads and renders them into FrameLayout containers, either preloaded into a cache
 * under a caller-chosen key or loaded and shown at once. preloadNativeAd stores each loaded ad in
 * a process-wide map keyed by adKey, and a companion set marks keys with a load in flight so the
 * same key is not requested twice. showAdIntoContainer later reads that map and inflates a layout,
 * and it and loadNativeAd both fill the layout through populateAdView. Cached ads stay in the map
 * until clearAd or clearAll destroys them, so the same ad can be shown more than once.
 */
package com.drabelix.maker.invitationscardmaker.ads.updated_ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.isVisible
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
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.log
import com.drabelix.maker.invitationscardmaker.utils.logCustomAdRevenue
import com.drabelix.maker.invitationscardmaker.utils.sendAnalyticsEvent
import java.util.concurrent.ConcurrentHashMap

/**
 * Every instance shares the companion cache, so an ad preloaded through one manager can be shown
 * or cleared through any other.
 */
class MediumNativeAdManager(val context: Context ) {


    fun preloadNativeAd(
        appPreferences: AppPreferences,
        adId: String,
        adKey: String,
        onLoaded: (() -> Unit)? = null,
        onFailed: ((String) -> Unit)? = null
    ) {
        // Every early exit below reports the same message through onFailed, so callers cannot tell
        // no network, an already cached key, a load in flight or a purchased app apart.
        if (!isInternetAvailable(context)) {
            onFailed?.invoke("ad is not available")
            return
        }
        if (adCache.containsKey(adKey)) {
            onFailed?.invoke("ad is not available")
            return
        }
        if (adKey in loadingStates) {
            onFailed?.invoke("ad is not available")
            return
        }
        if (appPreferences.isAppPurchased() || appPreferences.isAppPurchasedLifetime()) {
            onFailed?.invoke("ad is not available")
            return
        }
        // The key is marked before the load starts and unmarked in all three outcomes (loaded,
        // failed, thrown), so a later preload for the key can proceed once this one ends.
        loadingStates.add(adKey)

        val adRequest = NativeAdRequest.Builder(adId, listOf(NativeAd.NativeAdType.NATIVE)).build()
        // The application context is captured for the revenue logging in onAdPaid, which may fire
        // long after the calling screen is gone.
        val appContext = context.applicationContext

        try {
            NativeAdLoader.load(
                adRequest,
                object : NativeAdLoaderCallback {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {

                        nativeAd.adEventCallback = object : NativeAdEventCallback {
                            override fun onAdClicked() {
                                Log.d("PreloadNativeAdManager", "[$adKey] Ad clicked.")
                            }

                            override fun onAdImpression() {
                                Log.d("PreloadNativeAdManager", "[$adKey] Impression recorded.")
                            }

                            override fun onAdPaid(value: AdValue) {
                                // Micros are converted to currency units, for example valueMicros
                                // 2_500 gives revenue 0.0025.
                                val revenue = value.valueMicros / 1_000_000.0
                                val currency = value.currencyCode
                                sendAnalyticsEvent(revenue.toString(), currency, "native")
                                logCustomAdRevenue(revenue, currency, appContext)
                                Log.d(
                                    "PreloadNativeAdManager",
                                    "Preloaded [$adKey] paid $revenue successfully."
                                )
                            }

                            override fun onAdShowedFullScreenContent() {

                            }

                            override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {

                            }

                            override fun onAdDismissedFullScreenContent() {

                            }
                        }
                        // Any ad already stored under the key is destroyed before being replaced,
                        // so the map holds at most one live ad per key.
                        adCache[adKey]?.destroy()
                        adCache[adKey] = nativeAd
                        loadingStates.remove(adKey)
                        Log.d("PreloadNativeAdManager", "Preloaded [$adKey] successfully.")
                        // onLoaded runs on the thread the loader callback uses; preloading touches
                        // no views.
                        onLoaded?.invoke()
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        loadingStates.remove(adKey)
                        Log.e(
                            "PreloadNativeAdManager",
                            "Ad preload failed [$adKey]: ${adError.message}"
                        )
                        onFailed?.invoke(adError.message)
                    }

                }

            )
        }catch (e: Exception){
            log(e.message)
            loadingStates.remove(adKey)
            onFailed?.invoke(e.message ?: "ad is not available")
        }
    }

    /**
     * Returns the cached ad without removing it; ownership stays with the cache until clearAd or
     * clearAll.
     */
    fun getPreloadedAd(adKey: String): NativeAd? = adCache[adKey]

    /**
     * Loads a fresh ad straight into frameLayout without touching the cache or loadingStates, so
     * repeated calls start parallel requests.
     */
    fun loadNativeAd(
        appPreferences: AppPreferences,
        shimmerContainer: ShimmerFrameLayout?,
        frameLayout: FrameLayout,
        nativeAdId: String,
        layoutId: Int,
        onFail: ((String) -> Unit)? = null,
        onLoad: ((NativeAd) -> Unit)? = null
    ) {
        // Unlike preloadNativeAd, this path checks both network helpers and, when any check fails,
        // simply hides the container and shimmer without calling onFail.
        if (!isInternetAvailable(context) || !isNetworkConnectedAndHasInternet(context) || appPreferences.isAppPurchased() || appPreferences.isAppPurchasedLifetime()) {
            frameLayout.visibility = View.GONE
            shimmerContainer?.visibility = View.GONE
        } else {
            shimmerContainer?.startShimmer()
            Log.e("LargeNativeAdsHelper", "Ad is loading")
            val adRequest =
                NativeAdRequest.Builder(nativeAdId, listOf(NativeAd.NativeAdType.NATIVE)).build()
            try {
                NativeAdLoader.load(
                    adRequest,
                    object : NativeAdLoaderCallback {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            Log.e("LargeNativeAdsHelper", "Ad loaded")
                            (context as? Activity)?.runOnUiThread {
                                val adView =
                                    LayoutInflater.from(context).inflate(layoutId, null) as NativeAdView
                                populateAdView(nativeAd, adView)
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
                            (context as? Activity)?.runOnUiThread {
                                frameLayout.visibility = View.GONE
                                shimmerContainer?.visibility = View.GONE
                            }
                            // onFail is invoked outside runOnUiThread, so it runs on whatever
                            // thread delivered the failure, possibly before the views are hidden.
                            onFail?.invoke(adError.message)
                        }

                    }

                )
            }catch (e:Exception){
                log(e)
                shimmerContainer?.stopShimmer()
                frameLayout.visibility = View.GONE
                shimmerContainer?.visibility = View.GONE
                onFail?.invoke(e.message ?: "")
            }
        }
    }
    fun showAdIntoContainer(
        adKey: String,
        container: FrameLayout,
        layoutId: Int,
        shimmer: ShimmerFrameLayout? = null,
        onShown: ((NativeAd) -> Unit)? = null,
        onFail: (() -> Unit)? = null
    ) {
        Log.d("PreloadNativeAdManager", "Attempting to show ad with key: $adKey")

        val cachedAd = getPreloadedAd(adKey)
        if (cachedAd != null) {
            Log.d("PreloadNativeAdManager", "Ad found in cache. Inflating layout.")
            // Unlike loadNativeAd, the inflated root is type-checked, so a wrong layout ends in
            // onFail instead of a ClassCastException.
            val adView = LayoutInflater.from(context).inflate(layoutId, null)
            if (adView !is NativeAdView) {
                Log.e(
                    "PreloadNativeAdManager",
                    "Provided layoutId does not inflate a NativeAdView. Check your layout XML root element."
                )
                shimmer?.stopShimmer()
                shimmer?.isVisible = false
                onFail?.invoke()
                return
            }
            populateAdView(cachedAd, adView)
            // Any earlier child is removed first, so each call leaves exactly one ad view in the
            // container.
            container.removeAllViews()
            container.addView(adView)
            container.isVisible = true
            shimmer?.stopShimmer()
            shimmer?.isVisible = false
            Log.d("PreloadNativeAdManager", "Ad successfully displayed for key: $adKey")

            onShown?.invoke(cachedAd)
        } else {
            Log.w("PreloadNativeAdManager", "No preloaded ad found for key: $adKey")
            // With no cached ad the container is hidden and onFail is called; this method never
            // starts a load itself.
            container.isVisible = false
            shimmer?.stopShimmer()
            shimmer?.isVisible = false
            onFail?.invoke()
        }
    }

    /**
     * Binds the layout's asset views by fixed ids, fills them from the ad, and registers the ad
     * last so the SDK sees the views already filled.
     */
    private fun populateAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_advertiser)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.priceView = adView.findViewById(R.id.ad_price)
        val tvRatingText = adView.findViewById<TextView>(R.id.ad_rating_text)
        val ratingValue = nativeAd.starRating
        if (ratingValue != null) {
            tvRatingText?.isVisible = true
            // Formats with the default locale to one decimal, for example a rating of 3.96 shows
            // as 4.0, and the separator follows the locale.
            tvRatingText?.text = "%.1f".format(ratingValue)
        } else {
            tvRatingText?.isVisible = false
        }
        adView.starRatingView?.let {
            // The bar is hidden for unrated ads but still reset to 0, so a reused view shows no
            // stale rating.
            it.isVisible = nativeAd.starRating != null
            (it as RatingBar).rating = nativeAd.starRating?.toFloat() ?: 0f
        }

        // When headline is null the text already in the layout is left unchanged.
        nativeAd.headline?.let { (adView.headlineView as TextView).text = it }
        // The body text is written into the view found by ad_advertiser, and it is only shown when
        // both the body and that view exist.
        if (nativeAd.body == null) adView.bodyView?.isVisible = false
        else if (adView.bodyView != null) {
            adView.bodyView?.isVisible = true
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) adView.callToActionView?.isVisible = false
        else {
            adView.callToActionView?.isVisible = true
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        // The icon is hidden when either the ad has no icon or the layout has no icon view.
        if (nativeAd.icon == null || adView.iconView == null) {
            adView.iconView?.isVisible = false
        } else {
            adView.iconView?.isVisible = true
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
        }
        // A null price hides the view through the elvis run block; the safe cast skips setting
        // text when the price view is not a TextView.
        nativeAd.price?.let {
            adView.priceView?.isVisible = true
            (adView.priceView as? TextView)?.text = it
        } ?: run { adView.priceView?.isVisible = false }
        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        // MediaView is looked up by id and may be null when the layout has no ad_media view.
        adView.registerNativeAd(nativeAd, mediaView)
    }

    /**
     * True only for a finished preload; a key whose load is still in flight returns false.
     */
    fun hasAd(adKey: String): Boolean = adCache.containsKey(adKey)


    // Shared cache across all instances
    companion object {
        // Static, so entries outlive every manager instance and any Activity until cleared.
        private val adCache = ConcurrentHashMap<String, NativeAd>()
        // Holds the keys of preloads not yet finished; the concurrent key set allows loader
        // callbacks on other threads to remove entries.
        private val loadingStates: MutableSet<String> = ConcurrentHashMap.newKeySet()
    }

    /**
     * Destroys before removing so the SDK releases the ad; an in-flight load for the key is
     * unaffected and may store a new ad later.
     */
    fun clearAd(adKey: String) {
        adCache[adKey]?.destroy()
        adCache.remove(adKey)
    }

    fun clearAll() {
        adCache.values.forEach { it.destroy() }
        adCache.clear()
        // Clearing loadingStates does not cancel started loads; their callbacks still store ads
        // into adCache when they return.
        loadingStates.clear()
    }
}
