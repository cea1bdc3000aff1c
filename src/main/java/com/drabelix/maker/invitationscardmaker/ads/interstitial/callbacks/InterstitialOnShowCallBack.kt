/*
 * Events a caller of showInterstitialAd receives; the failure event also comes when no ad is
 * stored.
 */
package com.drabelix.maker.invitationscardmaker.ads.interstitial.callbacks

/**
 * Show events of AdmobInterstitial.showInterstitialAd.
 */
interface InterstitialOnShowCallBack {
    fun onAdImpression()
    fun onAdShowedFullScreenContent()
    fun onAdDismissedFullScreenContent()
    fun onAdFailedToShowFullScreenContent()
}
