// Stand-in for RevenueCat's paywall UI (purchases-ui): not served by the registry for the served
// purchases core. There is no store here, so nobody has the entitlement and nothing can be
// bought: launchIfNeeded answers PaywallResult.Cancelled (unpaid) on the main thread.
package com.revenuecat.purchases.ui.revenuecatui.activity

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

class PaywallActivityLauncher private constructor(private val resultHandler: PaywallResultHandler) {
    constructor(activity: ComponentActivity, resultHandler: PaywallResultHandler) : this(resultHandler)

    constructor(fragment: Fragment, resultHandler: PaywallResultHandler) : this(resultHandler)

    fun launchIfNeeded(requiredEntitlementIdentifier: String) {
        Handler(Looper.getMainLooper()).post { resultHandler.onActivityResult(PaywallResult.Cancelled) }
    }
}
