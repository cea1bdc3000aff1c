// Stand-in for the Google Mobile Ads Next-Gen SDK: not served by the registry; events of a shown RewardedInterstitialAd.
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial;

import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback;

public interface RewardedInterstitialAdEventCallback extends AdEventCallback {
}
