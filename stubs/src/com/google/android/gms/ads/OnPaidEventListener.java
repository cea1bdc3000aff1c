// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): not served by the registry; told the paid value of an ad (the
// stand-in earns nothing, so it never calls it).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
