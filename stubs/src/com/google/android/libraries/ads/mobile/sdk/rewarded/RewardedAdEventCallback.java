// Stand-in for the Google Mobile Ads Next-Gen SDK: not served by the registry; events of a shown RewardedAd.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback;

public interface RewardedAdEventCallback extends AdEventCallback {
}
