// Stand-in for the Google Mobile Ads Next-Gen SDK: not served by the registry; events of a native ad.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback;

public interface NativeAdEventCallback extends AdEventCallback {
}
