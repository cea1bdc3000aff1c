// Stand-in for the Google Mobile Ads Next-Gen SDK: not served by the registry; the events every ad format reports
// (each format's own callback interface extends this one).
package com.google.android.libraries.ads.mobile.sdk.common;

public interface AdEventCallback {
    default void onAdShowedFullScreenContent() {}

    default void onAdDismissedFullScreenContent() {}

    default void onAdFailedToShowFullScreenContent(FullScreenContentError fullScreenContentError) {}

    default void onAdImpression() {}

    default void onAdClicked() {}

    default void onAdPaid(AdValue value) {}
}
