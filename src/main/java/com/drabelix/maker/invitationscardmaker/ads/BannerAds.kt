/*
 * Loads one banner ad into a caller-supplied FrameLayout after checking connectivity, the
 * "is_banner" preference and purchase state. Any failed check hides the container and returns
 * before a request is built. The size comes from the container width, or the display width if the
 * container is not laid out yet, unless a medium rectangle is requested. A collapsible request
 * carries the position string as its extra. On load the new AdView replaces the container's
 * children, and on failure the container is hidden. Only the latest BannerAd and AdView are kept,
 * so destroyView releases just the most recent load.
 */
package com.drabelix.maker.invitationscardmaker.ads

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRefreshCallback
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.drabelix.maker.invitationscardmaker.ads.ump.isInternetAvailable
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.sendAnalyticsEvent

/**
 * Values for adPositions, sent as the "collapsible" extra of a collapsible request.
 */
val AD_POS_TOP = "top"
val AD_POS_BOTTOM = "bottom"

/**
 * Utility that loads an adaptive banner, optionally collapsible. The banner is sized according to
 * the width of the ad container, falling back to the display width.
 */
object BannerAds {
    /**
     * Set only in onAdLoaded, so a pending or failed request leaves the previously loaded banner
     * here.
     */
    private var bannerAd: BannerAd? = null

    /**
     * Assigned as soon as loading starts, before any ad arrives, and cleared by destroyView.
     */
    private var adView: AdView? = null

    /**
     * Checks run in this order: network, the is_banner switch, then purchase state. The first one
     * that fails stops the call.
     */
    fun Activity.loadAdaptiveBanner(
        myPrefs: AppPreferences,
        adContainerView: FrameLayout,
        bannerAdId: String,
        // Anchor position sent as the "collapsible" extra of a collapsible banner request.
        adPositions : String = AD_POS_BOTTOM,
        // Requests a collapsible banner when true.
        collapsable : Boolean = true,
        largeBanner : Boolean = false
    ) {
        if (!isInternetAvailable(this)){
            adContainerView.visibility = View.GONE
            beGone(adContainerView)
            Log.e("Banner Ad", "No Internet" )
            return
        }

        if (!(myPrefs.getBoolean("is_banner"))){
            adContainerView.visibility = View.GONE
            beGone(adContainerView)
            Log.e("Banner Ad","Config Off" )
            return
        }

        // Either a subscription or a lifetime purchase turns banners off.
        val isAppPurchased = myPrefs.isAppPurchased() || myPrefs.isAppPurchasedLifetime()

        if (isAppPurchased){
            adContainerView.visibility = View.GONE
            beGone(adContainerView)
            Log.e("Banner Ad","App Purchased" )
            return
        }

        Log.e("Banner Ad","Good to go" )
        // The container is made visible before the load finishes, so any earlier children stay
        // until onAdLoaded swaps them.
        adContainerView.visibility = View.VISIBLE


        // largeBanner takes priority over adaptive sizing, and the collapsible extra is still
        // added to a medium rectangle.
        val adSize = if (largeBanner){
            AdSize.MEDIUM_RECTANGLE
        }else{
            getAdSize(this, adContainerView)
        }

        val adRequest = if (collapsable){
            BannerAdRequest.Builder(bannerAdId, adSize).apply {
                val extras = Bundle()
                extras.putString("collapsible",  adPositions)
                setGoogleExtrasBundle(extras)
            }.build()
        } else{
            BannerAdRequest.Builder(bannerAdId, adSize).build()
        }

        // Each call creates a new AdView and replaces the stored reference to the previous one.
        val loadingAdView = AdView(this)
        adView = loadingAdView
        loadingAdView.loadAd(
            adRequest,
            object : AdLoadCallback<BannerAd> {
                override fun onAdLoaded(ad: BannerAd) {

                    Log.e("Banner Ad","Loaded" )

                    // The ad was loaded successfully. Now that we have a BannerAd object, we
            // can optionally specify callbacks to be notified of relevant ad events.
                    bannerAd = ad
                    ad.setAdEventCallback(
                        object : BannerAdEventCallback {
                            override fun onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d("Banner Ad", "Ad clicked.")
                            }

                            override fun onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d("Banner Ad", "Impression recorded.")
                            }

                            // Dividing valueMicros by 1e6 gives whole currency units: 12500 micros
                            // is sent as "0.0125".
                            override fun onAdPaid(value: AdValue) {
                                // Reports the paid value of the ad as an analytics event.
                               sendAnalyticsEvent(
                                   (value.valueMicros / 1e6).toString(),
                                   value.currencyCode,
                                   "banner"
                               )
                            }

                            override fun onAdShowedFullScreenContent() {
                                // Called when the ad displays full screen content.
                                Log.d("Banner Ad", "Ad showed full screen content.")
                            }

                            override fun onAdDismissedFullScreenContent() {
                                // Called when the ad dismisses full screen content.
                                Log.d("Banner Ad", "Ad dismissed full screen content.")
                            }

                            override fun onAdFailedToShowFullScreenContent(
                                fullScreenContentError: FullScreenContentError,
                            ) {
                                // Called when the ad fails to display full screen content.
                                Log.w(
                                    "Banner Ad",
                                    "Ad failed to show: $fullScreenContentError",
                                )
                            }
                        },
                    )
                     ad.setBannerAdRefreshCallback(
                        object : BannerAdRefreshCallback {
                            override fun onAdRefreshed() {
                                Log.d("Banner Ad", "Ad refreshed.")
                            }

                            override fun onAdFailedToRefresh(adError: LoadAdError) {
                                Log.e("Banner Ad", "Ad failed to refresh: ${adError.message}")
                            }
                        },
                    )
                    // Logged only for collapsible requests, because the server may still return a
                    // banner that is not collapsible.
                    if (collapsable){
                        Log.d(
                            "Banner Ad",
                            "The loaded banner is ${if (ad.isCollapsible) "" else "not "}collapsible.",
                        )
                    }

                    // Clearing the container first keeps repeated loads into the same container
                    // from stacking banners.
                    adContainerView.removeAllViews()
                    adContainerView.addView(loadingAdView)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("Banner Ad", "Error: ${adError.message}")
                    // A failed load only hides the container; bannerAd keeps whatever it held
                    // before.
                    beGone(adContainerView)
                }
            },
        )

    }

    /**
     * Width in dp is pixels divided by density. A 1080 px container at density 2.75 gives 392 dp
     * after truncation, and that width is passed to the anchored adaptive size for the current
     * orientation.
     */
    private fun getAdSize(activity: Activity, adContainerView: FrameLayout): AdSize {
        // Determine the screen width (fallback to display width if layout not completed)
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = adContainerView.width.toFloat()
        // A container that has not been laid out reports width 0, so the full display width is
        // used instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /**
     * Destroys the stored banner and drops both references. When nothing has loaded, it only
     * clears adView.
     */
    fun destroyView(){
        bannerAd?.let {
            it.destroy()
            bannerAd = null
        }
        adView = null
    }

}
