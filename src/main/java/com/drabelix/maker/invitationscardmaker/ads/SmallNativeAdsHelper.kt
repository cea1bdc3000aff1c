/*
 * Loads a small native ad on each call and renders it into a FrameLayout supplied by the caller,
 * with an optional shimmer placeholder while the request is pending. setNativeAdSmall picks the ad
 * unit id, starts the shimmer and calls NativeAdLoader.load. On success it attaches a
 * revenue-reporting event callback, then on the main thread destroys the previous ad, inflates the
 * layout, fills it through populateUnifiedNativeAdSmallView and puts it in the frame. On a load
 * failure, or when there is no network, the frame and shimmer are hidden. nativeAdExtraSmall holds
 * the ad currently shown, so each new ad replaces and destroys the one before it.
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

class SmallNativeAdsHelper(internal val activity: Context) {
    /**
     * The ad currently displayed. It is read and replaced only inside main-looper posts, where the
     * previous one is destroyed first.
     */
    private var nativeAdExtraSmall: NativeAd? = null

    // Loads a small native ad and shows it in the given frame layout
    fun setNativeAdSmall(
        addUnitId: String,
        shimmerContainer: ShimmerFrameLayout?,
        frameLayout: FrameLayout,
        layoutId: Int,
        onFail: ((String) -> Unit)? = null,
        onLoad: ((NativeAd?) -> Unit)? = null )
    {
        // Passing either network check is enough to make a request.
        if (activity.isInternetAvailable() || activity.isNetworkConnectedAndHasInternet()) {
            // Debug builds ignore addUnitId and use the R.string.native_ad resource instead.
            val mNativeId = if (activity!!.isDebugBuild()){
                activity?.getString(R.string.native_ad)!!
            } else {
                addUnitId
            }
            // Start shimmer
            shimmerContainer?.startShimmer()
            // Build request
            val adRequest = NativeAdRequest.Builder(mNativeId, listOf(NativeAd.NativeAdType.NATIVE)) .build()
            // Load the ad using NativeAdLoader
            NativeAdLoader.load(
                adRequest,
                object : NativeAdLoaderCallback {
                    // All view changes are posted to the main looper rather than made directly in
                    // this callback.
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        // Set the ad event callback
                        nativeAd.adEventCallback = object : NativeAdEventCallback {
                            override fun onAdPaid(value: AdValue) {
                                // Converts micros to currency units, e.g. 500,000 micros becomes
                                // 0.5.
                                val adValue = value.valueMicros.toDouble() / 1_000_000
                                sendAnalyticsEvent(
                                    value = adValue.toString(),
                                    currency = value.currencyCode,
                                    adNetwork = "native"
                                )
                                logCustomAdRevenue(
                                    adValue,
                                    value.currencyCode,
                                    this@SmallNativeAdsHelper.activity
                                )
                            }
                            override fun onAdImpression() {
                                Log.d("SmallNativeAdsHelper", "Ad impression recorded.")
                            }

                            override fun onAdClicked() {
                                Log.d("SmallNativeAdsHelper", "Ad clicked.")
                            }

                            override fun onAdShowedFullScreenContent() {

                            }

                            override fun onAdDismissedFullScreenContent() {

                            }

                            override fun onAdFailedToShowFullScreenContent(error: FullScreenContentError) {

                            }
                        }

                        Handler(Looper.getMainLooper()).post {
                            // Destroys the previous ad before replacing it, so only one ad is held
                            // at a time; on the first load the field is null and nothing is
                            // destroyed.
                            nativeAdExtraSmall?.destroy()
                            nativeAdExtraSmall = nativeAd

                            // Inflate the view for rendering
                            val adView = LayoutInflater.from(activity).inflate(layoutId, null) as NativeAdView
                            populateUnifiedNativeAdSmallView(nativeAd, adView)

                            // Removes any earlier ad view or other children, so the frame holds
                            // only the new ad.
                            frameLayout.removeAllViews()
                            frameLayout.addView(adView)
                            frameLayout.visibility = View.VISIBLE

                            // Stop shimmer and hide
                            shimmerContainer?.stopShimmer()
                            shimmerContainer?.visibility = View.GONE

                            Log.d("SmallNativeAdsHelper", "Ad loaded successfully.")
                            // Passes the field, which at this point holds the ad that was just
                            // loaded.
                            onLoad?.invoke(nativeAdExtraSmall)
                        }

                    }

                    // The error is logged straight away, and the view changes are then posted to
                    // the main thread.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.e("SmallNativeAdsHelper", "${adError.message} - ECode ${adError.code}")
                        Handler(Looper.getMainLooper()).post {
                            frameLayout.visibility = View.GONE
                            shimmerContainer?.stopShimmer()
                            shimmerContainer?.visibility = View.GONE
                            // onFail runs only on a load failure; the no-network branch calls
                            // neither callback.
                            onFail?.invoke(adError.message)
                        }
                    }
                }
            )
        } else {
            // No request is made; the frame and the shimmer are simply hidden, and the shimmer was
            // never started on this path.
            frameLayout.visibility = View.GONE
            shimmerContainer?.visibility = View.GONE
        }
    }

    /**
     * Links the layout's child views to the NativeAdView and fills them from the ad. The layout
     * must contain ad_headline, ad_advertiser, ad_call_to_action, ad_app_icon and ad_media.
     */
    private fun populateUnifiedNativeAdSmallView(nativeAd: NativeAd, adView: NativeAdView) {
        val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
        val descriptionView = adView.findViewById<TextView>(R.id.ad_advertiser)
        val callToActionButton = adView.findViewById<Button>(R.id.ad_call_to_action)
        val iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)
        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)

        adView.setHeadlineView(headlineView)
        // The view with id ad_advertiser is registered as the body view and shows nativeAd.body,
        // not the advertiser.
        adView.setBodyView(descriptionView)
        adView.setCallToActionView(callToActionButton)
        adView.setIconView(iconView)

        // When the headline is null, the layout's own text is left in place.
        nativeAd.headline?.let { headlineView.text = it }

        if (nativeAd.body == null) {
            // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift when
            // an asset is missing.
            descriptionView.visibility = View.INVISIBLE
        } else {
            descriptionView.text = nativeAd.body
            descriptionView.visibility = View.VISIBLE
        }

        if (nativeAd.callToAction == null) {
            callToActionButton.visibility = View.INVISIBLE
        } else {
            callToActionButton.text = nativeAd.callToAction
            callToActionButton.visibility = View.VISIBLE
        }

        if (nativeAd.icon != null) {
            iconView.setImageDrawable(nativeAd.icon?.drawable)
            iconView.visibility = View.VISIBLE
        } else {
            iconView.visibility = View.INVISIBLE
        }

        // Called after the asset views are assigned and filled; the media view is passed here
        // rather than set like the others.
        adView.registerNativeAd(nativeAd, mediaView)
    }
}
