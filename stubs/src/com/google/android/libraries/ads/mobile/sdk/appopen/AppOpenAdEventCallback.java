// Stand-in for the Google Mobile Ads Next-Gen SDK: not served by the registry; events of a shown AppOpenAd.
package com.google.android.libraries.ads.mobile.sdk.appopen;

import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback;

public interface AppOpenAdEventCallback extends AdEventCallback {
}
