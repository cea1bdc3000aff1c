// Stand-in for the Google Mobile Ads Next-Gen SDK: not served by the registry; a loaded RewardedInterstitialAd; a load with an
// ad unit id succeeds on the main thread, and showing runs the app's show/dismiss callbacks.
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial;

import android.app.Activity;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.StandIn;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;

public final class RewardedInterstitialAd {
    private RewardedInterstitialAdEventCallback adEventCallback;

    private RewardedInterstitialAd() {}

    public static void load(AdRequest request, AdLoadCallback<RewardedInterstitialAd> callback) {
        StandIn.load(request.getAdUnitId(), callback, RewardedInterstitialAd::new);
    }

    public RewardedInterstitialAdEventCallback getAdEventCallback() {
        return adEventCallback;
    }

    public void setAdEventCallback(RewardedInterstitialAdEventCallback callback) {
        this.adEventCallback = callback;
    }

    /** Shows the ad: showed, the reward to the listener, then dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        StandIn.show(this::getAdEventCallback, () -> listener.onUserEarnedReward(new RewardItem(1, "reward")));
    }
}
