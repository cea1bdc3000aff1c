/*
 * Loads AdMob banner ads into a FrameLayout placeholder, either straight away into one shared
 * AdView or ahead of time into views kept per string key for later display. Each load path first
 * checks purchase flags, the ad item's show switch, a live internet check and a non-blank unit id,
 * and reports the reason to the optional BannerCallBack when any check fails. The live banner is
 * the adView field: each new load destroys and replaces it, and the pause, resume and destroy
 * methods act on it. Preloaded views sit in a map until shown or cleared, and both paths share the
 * same sizing and request building.
 */
package com.drabelix.maker.invitationscardmaker.ads.updated_ads

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.tordario.videodownloader.ads.adsconfig.banners.callbacks.BannerCallBack
import com.drabelix.maker.invitationscardmaker.ads.banners.enums.BannerType
import com.drabelix.maker.invitationscardmaker.ads.ump.isNetworkConnectedAndHasInternet
import com.drabelix.maker.invitationscardmaker.remote_config.updated.AdFormat
import com.drabelix.maker.invitationscardmaker.remote_config.updated.AdItem
import com.drabelix.maker.invitationscardmaker.remote_config.updated.AdSize as AdItemSize
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.logCustomAdRevenue
import com.drabelix.maker.invitationscardmaker.utils.sendAnalyticsEvent

class AdmobBannerManager {
    /**
     * The one banner shown through loadBannerAd. It is replaced on every such call and set to null
     * only by bannerOnDestroy. Preloaded views are not held here, so the lifecycle methods do not
     * reach them.
     */
    private var adView: AdView? = null

    /**
     * Preloaded banners by caller-chosen key. An entry appears only after its ad has loaded and
     * stays after being shown. It leaves only on a failed preload under that key or through
     * clearPreloadedBanner, and a later successful preload under the same key replaces it.
     */
    private val preloadedBannerAds = mutableMapOf<String, AdView>()

    // The screens' form (AdmobBanner): the switch, pro state and network decide whether the ad item may show.
    fun loadBannerAds(
        activity: Activity,
        bannerContainer: FrameLayout,
        bannerId: String,
        isBannerLogic: Boolean,
        isPurchased: Boolean,
        isNetworkConnected: Boolean,
        bannerType: BannerType,
        loadState: BannerCallBack?
    ) {
        // Every non-adaptive type maps to Collapsible, so buildAdRequest attaches the collapsible
        // extra for both COLLAPSIBLE_TOP and COLLAPSIBLE_BOTTOM.
        val adSize = if (bannerType == BannerType.ADAPTIVE_BANNER) AdItemSize.Adaptive else AdItemSize.Collapsible
        // The show flag folds the three inputs together: isBannerLogic true, isPurchased false and
        // isNetworkConnected true give true, while any purchase or lost connection gives false,
        // and loadBannerAd then hides the container.
        val adItem = AdItem("banner", isBannerLogic && !isPurchased && isNetworkConnected, bannerId, AdFormat.Banner, adSize)
        // Preferences are read fresh from the activity, so stored purchase flags and a live
        // network check are applied again on top of the caller's values.
        loadBannerAd(activity, bannerContainer, AppPreferences(activity), adItem, bannerType, loadState)
    }

    fun loadBannerAd(
        activity: Activity?,
        adsPlaceHolder: FrameLayout,
        preferences: AppPreferences,
        adItem: AdItem,
        bannerType: BannerType = BannerType.ADAPTIVE_BANNER,
        bannerCallBack: BannerCallBack? = null
    ) {
        if (preferences.isAppPurchased || preferences.isAppPurchasedLifetime) {
            Log.e("AdsInformation", "onAdFailedToLoad -> Premium user")
            adsPlaceHolder.visibility = View.GONE
            bannerCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Premium user")
            return
        }

        // Conditions are tested left to right, and the null check on activity lets it be used as
        // non-null for the rest of the method.
        if (!adItem.adShow || activity == null || !activity.isNetworkConnectedAndHasInternet() || adItem.adId.isBlank()) {
            Log.e("AdsInformation", "onAdFailedToLoad -> Ad not eligible to load")
            adsPlaceHolder.visibility = View.GONE
            bannerCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Ad not eligible to load")
            return
        }

        try {
            adsPlaceHolder.visibility = View.VISIBLE

            // The previous banner is destroyed before replacement so only one live AdView is held
            // by this manager.
            adView?.destroy()
            adView = AdView(activity)
            // Captures this load's view so the listener can tell whether a later call has since
            // replaced adView.
            val loadingAdView = adView
            adView?.adUnitId = adItem.adId
            // The placeholder's width may still be 0 before layout, in which case getAdSize falls
            // back to the screen width.
            adView?.setAdSize(getAdSize(activity, adsPlaceHolder))

            val adRequest = buildAdRequest(adItem, bannerType)
            adView?.loadAd(adRequest)

            adView?.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    Log.i("AdsInformation", "admob banner onAdLoaded")
                    // If loadBannerAd ran again or bannerOnDestroy cleared the field while this
                    // request was pending, adView no longer matches, and the stale result is
                    // ignored without touching the placeholder or callback.
                    if (adView !== loadingAdView) return
                    displayBannerAd(adsPlaceHolder)
                    bannerCallBack?.onAdLoaded()

                    // The non-null assertion holds because the identity check above passed against
                    // the non-null view captured for this load.
                    adView!!.onPaidEventListener =
                        OnPaidEventListener { adValue ->
                            //revenue
                            val revenue = adValue.valueMicros / 1000000.0
                            // Revenue is the micros value divided by one million, so 2,500,000
                            // micros gives 2.5. It is reported twice: once as text under the
                            // banner label, and once as a number together with the activity.
                            sendAnalyticsEvent(
                                revenue.toString(),
                                adValue.currencyCode,
                                "banner"
                            )
                            logCustomAdRevenue(
                                revenue,
                                adValue.currencyCode,
                                activity
                            )
                        }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("AdsInformation", "admob banner onAdFailedToLoad: ${adError.message}")
                    // A failed load hides the container so no empty space is left where the banner
                    // would have been.
                    adsPlaceHolder.visibility = View.GONE
                    bannerCallBack?.onAdFailedToLoad(adError.message)
                }

                override fun onAdImpression() {
                    Log.d("AdsInformation", "admob banner onAdImpression")
                    bannerCallBack?.onAdImpression()
                }

                override fun onAdClicked() {
                    Log.d("AdsInformation", "admob banner onAdClicked")
                    bannerCallBack?.onAdClicked()
                }

                override fun onAdClosed() {
                    Log.d("AdsInformation", "admob banner onAdClosed")
                    bannerCallBack?.onAdClosed()
                }

                override fun onAdOpened() {
                    Log.d("AdsInformation", "admob banner onAdOpened")
                    bannerCallBack?.onAdOpened()
                }
            }

        } catch (exception: Exception) {
            // Setup exceptions are logged and passed to the callback only as their message text.
            Log.e("AdsInformation", "${exception.message}")
            bannerCallBack?.onAdFailedToLoad("${exception.message}")
        }
    }


    fun preloadBannerAd(
        context: Activity,
        adKey: String,
        preferences: AppPreferences,
        adItem: AdItem,
        bannerType: BannerType = BannerType.ADAPTIVE_BANNER,
        bannerCallBack: BannerCallBack? = null
    ) {
        // No placeholder is involved here, so a skipped preload only notifies the callback.
        if (preferences.isAppPurchased || preferences.isAppPurchasedLifetime || !adItem.adShow || !context.isNetworkConnectedAndHasInternet()) {
            bannerCallBack?.onAdFailedToLoad("Preload skipped (premium/offline/off)")
            return
        }
        if (adItem.adId.isBlank()) {
            bannerCallBack?.onAdFailedToLoad("Preload failed (Ad ID blank)")
            return
        }

        val tempAdView = AdView(context)
        tempAdView.adUnitId = adItem.adId
        // A newly created FrameLayout has not been laid out, so its width is 0, and the size here
        // always comes from the full screen width.
        tempAdView.setAdSize(getAdSize(context, FrameLayout(context)))

        val adRequest = buildAdRequest(adItem, bannerType)
        tempAdView.loadAd(adRequest)

        tempAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Stored only on success, so showPreloadedBanner finds a key only once its ad is
                // ready.
                preloadedBannerAds[adKey] = tempAdView
                bannerCallBack?.onAdLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // Dropping the key makes a later show call take the not-found branch, even if an
                // earlier preload under that key had succeeded.
                preloadedBannerAds.remove(adKey)
                bannerCallBack?.onAdFailedToLoad(error.message)
            }
        }
    }

    fun showPreloadedBanner(
        adKey: String,
        adsPlaceHolder: FrameLayout,
        bannerCallBack: BannerCallBack? = null
    ) {
        val preloaded = preloadedBannerAds[adKey]

        if (preloaded != null) {
            try {
                // A View can have only one parent, so the banner is detached from any previous
                // placeholder first, since addView would otherwise throw.
                if (preloaded.parent is ViewGroup) {
                    (preloaded.parent as ViewGroup).removeView(preloaded)
                }

                // Clears whatever banner the placeholder held before, so only this one is shown.
                adsPlaceHolder.removeAllViews()
                adsPlaceHolder.addView(preloaded)
                adsPlaceHolder.visibility = View.VISIBLE
                // onAdLoaded fires again on display, so a callback given to both preload and show
                // hears it twice.
                bannerCallBack?.onAdLoaded()
            } catch (e: Exception) {
                bannerCallBack?.onAdFailedToLoad(e.message ?: "Unknown error showing banner")
            }
        } else {
            // A missing key hides the placeholder and reports the key in the failure message.
            adsPlaceHolder.visibility = View.GONE
            bannerCallBack?.onAdFailedToLoad("No preloaded banner found for $adKey")
        }
    }


    fun clearPreloadedBanner(adKey: String) {
        // Destroys the view before forgetting it. An unknown key does nothing.
        preloadedBannerAds[adKey]?.destroy()
        preloadedBannerAds.remove(adKey)
    }
    private fun displayBannerAd(adsPlaceHolder: FrameLayout) {
        try {
            // Moves the shared adView into the placeholder. If the field is null, the container is
            // emptied and hidden instead.
            adView?.let { ad ->
                val parent = ad.parent
                if (parent is ViewGroup) {
                    parent.removeView(ad)
                }
                adsPlaceHolder.removeAllViews()
                adsPlaceHolder.addView(ad)
            } ?: run {
                adsPlaceHolder.removeAllViews()
                adsPlaceHolder.visibility = View.GONE
            }
        } catch (exception: Exception) {
            Log.e("AdsInformation", "inflateBannerAd: ${exception.message}")
        }
    }


    /**
     * Only the shared adView is paused. Preloaded banners in the map are unaffected, as they are
     * by resume and destroy.
     */
    fun bannerOnPause() {
        try {
            adView?.pause()
        } catch (exception: Exception) {
            Log.e("AdsInformation", "bannerOnPause: ${exception.message}")
        }
    }

    fun bannerOnResume() {
        try {
            adView?.resume()
        } catch (exception: Exception) {
            Log.e("AdsInformation", "bannerOnResume: ${exception.message}")
        }
    }

    fun bannerOnDestroy() {
        try {
            adView?.destroy()
            // Clearing the field also makes any pending listener's identity check fail, so a late
            // load result is ignored.
            adView = null
        } catch (exception: Exception) {
            Log.e("AdsInformation", "bannerOnDestroy: ${exception.message}")
        }
    }


    private fun getAdSize(activity: Activity, adContainer: FrameLayout): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = adContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // Converts pixels to dp: for example, 1080 px at density 2.75 gives 392.7, which is
        // truncated to 392.
        val adWidth = (adWidthPixels / density).toInt()

        // The SDK picks the banner height for the current orientation from this width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    private fun buildAdRequest(adItem: AdItem, bannerType: BannerType): AdRequest {
        return when (bannerType) {
            // Adaptive requests never carry the collapsible extra, whatever the ad item's size.
            BannerType.ADAPTIVE_BANNER -> AdRequest.Builder().build()

            BannerType.COLLAPSIBLE_BOTTOM -> {
                // The extra is added only when both the banner type is collapsible and the item's
                // size is Collapsible; COLLAPSIBLE_BOTTOM with an Adaptive item yields a plain
                // request.
                if (adItem.adSize == com.drabelix.maker.invitationscardmaker.remote_config.updated.AdSize.Collapsible) {
                    val extras = Bundle()
                    // The AdMob adapter reads this value as the edge the collapsible banner is
                    // placed on.
                    extras.putString("collapsible", "bottom")
                    AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                        .build()
                } else {
                    AdRequest.Builder().build()
                }
            }

            // Same rule as the bottom branch, differing only in the top value.
            BannerType.COLLAPSIBLE_TOP -> {
                if (adItem.adSize == com.drabelix.maker.invitationscardmaker.remote_config.updated.AdSize.Collapsible) {
                    val extras = Bundle()
                    extras.putString("collapsible", "top")
                    AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                        .build()
                } else {
                    AdRequest.Builder().build()
                }
            }
        }
    }
}
