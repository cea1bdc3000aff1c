// Stand-in for the Google Mobile Ads Next-Gen SDK: not served by the registry; events of a shown InterstitialAd.
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback;

public interface InterstitialAdEventCallback extends AdEventCallback {
}
