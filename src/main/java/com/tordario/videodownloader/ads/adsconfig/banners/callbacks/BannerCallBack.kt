/*
 * Banner event listener whose methods all default to empty bodies, so implementers override only
 * the events they need.
 */
package com.tordario.videodownloader.ads.adsconfig.banners.callbacks

interface BannerCallBack {
    fun onAdLoaded() {}
    fun onAdFailedToLoad(adError: String) {}
    fun onAdOpened() {}
    fun onAdClicked() {}
    fun onAdClosed() {}
    fun onAdImpression() {}
}
