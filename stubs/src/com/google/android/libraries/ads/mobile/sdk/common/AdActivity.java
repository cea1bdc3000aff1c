// Stand-in for the Google Mobile Ads Next-Gen SDK: not served by the registry; the activity the SDK shows
// full-screen ads in; the app only tests "activity is AdActivity".
package com.google.android.libraries.ads.mobile.sdk.common;

public class AdActivity extends android.app.Activity {
}
