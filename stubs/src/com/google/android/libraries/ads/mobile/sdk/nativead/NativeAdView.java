// Stand-in for the Google Mobile Ads Next-Gen SDK: not served by the registry; the view a native ad is shown in (inflated
// from the app's layouts); it keeps the asset views the app names and the registered ad.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View starRatingView;
    private View priceView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View v) {
        headlineView = v;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View v) {
        bodyView = v;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View v) {
        callToActionView = v;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View v) {
        iconView = v;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setStarRatingView(View v) {
        starRatingView = v;
    }

    public View getPriceView() {
        return priceView;
    }

    public void setPriceView(View v) {
        priceView = v;
    }

    /** Registers the ad with this view and fills the media view with its placeholder. */
    public void registerNativeAd(NativeAd nativeAd, MediaView mediaView) {
        this.nativeAd = nativeAd;
        if (mediaView != null) mediaView.showPlaceholder();
    }
}
