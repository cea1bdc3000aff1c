package com.drabelix.maker.invitationscardmaker.ads.interstitial.callbacks

/**
 * Load result of AdmobInterstitial.loadInterstitialAd; onPreloaded means an ad was already waiting.
 */
interface InterstitialOnLoadCallBack {
    fun onAdLoaded()
    fun onAdFailedToLoad(adError: String)
    fun onPreloaded()
}
