// Stand-in for the Google Mobile Ads Next-Gen SDK: not served by the registry; told when a banner refreshes (the
// stand-in never refreshes).
package com.google.android.libraries.ads.mobile.sdk.banner;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public interface BannerAdRefreshCallback {
    default void onAdRefreshed() {}

    default void onAdFailedToRefresh(LoadAdError adError) {}
}
