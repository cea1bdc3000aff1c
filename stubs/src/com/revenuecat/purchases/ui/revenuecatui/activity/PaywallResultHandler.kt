// Stand-in for RevenueCat's paywall UI (purchases-ui): not served by the registry for the served
// purchases core; receives the outcome of a paywall.
package com.revenuecat.purchases.ui.revenuecatui.activity

interface PaywallResultHandler {
    fun onActivityResult(result: PaywallResult)
}
