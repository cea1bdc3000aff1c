// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): not served by the registry; the adapter class
// that names the network whose extras a request carries.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
