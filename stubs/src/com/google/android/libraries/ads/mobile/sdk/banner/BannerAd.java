// Stand-in for the Google Mobile Ads Next-Gen SDK: not served by the registry; a loaded banner, shown in its AdView.
package com.google.android.libraries.ads.mobile.sdk.banner;

public final class BannerAd {
    private final AdView view;
    private final boolean collapsible;
    private BannerAdEventCallback adEventCallback;
    private BannerAdRefreshCallback bannerAdRefreshCallback;

    BannerAd(AdView view, boolean collapsible) {
        this.view = view;
        this.collapsible = collapsible;
    }

    /** True when the request asked for a collapsible banner. */
    public boolean isCollapsible() {
        return collapsible;
    }

    public void setAdEventCallback(BannerAdEventCallback callback) {
        this.adEventCallback = callback;
    }

    public void setBannerAdRefreshCallback(BannerAdRefreshCallback callback) {
        this.bannerAdRefreshCallback = callback;
    }

    /** Takes the placeholder out of the view and drops the callbacks. */
    public void destroy() {
        view.removeAllViews();
        adEventCallback = null;
        bannerAdRefreshCallback = null;
    }
}
