// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): not served by the registry; answers a rewarded ad load.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd ad) {}

    public void onAdFailedToLoad(LoadAdError adError) {}
}
