package com.drabelix.maker.invitationscardmaker.ads.banners

import com.drabelix.maker.invitationscardmaker.ads.updated_ads.AdmobBannerManager

/**
 * The banner loader the screens use is the app's AdmobBannerManager (loadBannerAds, bannerOnDestroy).
 */
typealias AdmobBanner = AdmobBannerManager
