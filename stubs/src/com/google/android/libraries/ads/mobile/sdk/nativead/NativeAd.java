// Stand-in for the Google Mobile Ads Next-Gen SDK: not served by the registry; a loaded native ad and its assets.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.graphics.drawable.Drawable;

/**
 * Holds a native ad's headline, body and call to action, fixed when it is built; getIcon,
 * getStarRating and getPrice always give null in this stub, unlike the SDK, which gives those
 * assets when the ad has them.
 */
public final class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private NativeAdEventCallback adEventCallback;

    NativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public NativeAdEventCallback getAdEventCallback() {
        return adEventCallback;
    }

    public void setAdEventCallback(NativeAdEventCallback callback) {
        this.adEventCallback = callback;
    }

    public void destroy() {
        adEventCallback = null;
    }

    public enum NativeAdType {
        NATIVE
    }

    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
