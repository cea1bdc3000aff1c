// Stand-in for the User Messaging Platform (UMP consent) SDK: not served by the registry; a consent form (the stand-in
// has none to show: consent is not required here).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
