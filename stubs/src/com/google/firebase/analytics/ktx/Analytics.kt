// Stand-in for Firebase Analytics (ktx): not served by the registry; the older extension, the
// same instance as com.google.firebase.analytics.analytics.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.Firebase as CoreFirebase
import com.google.firebase.analytics.analytics as coreAnalytics

val Firebase.analytics: FirebaseAnalytics
    get() = CoreFirebase.coreAnalytics
