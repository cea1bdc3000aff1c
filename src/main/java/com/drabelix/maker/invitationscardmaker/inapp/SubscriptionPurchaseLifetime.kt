/*
 * Wraps the Play Billing client for one one-time in-app product: it checks at construction whether
 * that product is already owned and offers it for purchase if not. The init block builds the
 * client and connects. After a successful setup it queries purchase history, then current
 * purchases, and either marks the app purchased (acknowledging the purchase first if needed) or
 * marks it not purchased and fetches the product's SKU details for the listener. A purchase
 * started by purchaseProduct comes back through onPurchasesUpdated, which runs the same ownership
 * check. Each outcome is saved in AppPreferences and then passed to the listener and to State on
 * the UI thread. After stopBillingConnection, the methods that need the client log and return
 * early.
 */
package com.drabelix.maker.invitationscardmaker.inapp

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences

class SubscriptionPurchaseLifetime(
    private val context: AppCompatActivity,
    private var productPurchaseListener: SubsPurchaseListener?
) : PurchasesUpdatedListener {
    /**
     * Replaced by the plan passed to each purchaseProduct call, even when that call then returns
     * early.
     */
    private var planPurchased = "purchased_lifetime"

    private val proVersion = 5
    private val prefHelper = AppPreferences(context)
    private val eventName = "lifetime_continue_click"

    private val TAG = "SubscriptionPurchase"

    /**
     * Nullable so stopBillingConnection can release it; isBillingClientDead treats null as the
     * dead state.
     */
    private var billingClient: BillingClient? = null

    /**
     * The class calls these methods only inside runOnUiThread blocks, so implementations may touch
     * views.
     */
    interface SubsPurchaseListener {
        fun lifetimeProductDetailsFetched(mainSku: SkuDetails?)
        fun productAlreadyPurchased()
        fun productNotPurchased()
    }

    init {
        Log.d(TAG, "Initializing BillingClient")
        // setListener(this) routes every launched purchase's result to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases()
            .setListener(this)
            .build()

        // A freshly built client is not yet connected, so this branch normally runs and the
        // ownership check starts from here.
        if (!billingClient!!.isReady) {
            Log.d(TAG, "BillingClient not ready, starting connection...")
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Log.d(TAG, "onBillingSetupFinished: ${billingResult.responseCode}")
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        Log.d(TAG, "BillingClient setup complete.")
                        // The ownership check runs only after an OK setup; on a failed setup the
                        // listener never hears anything.
                        checkProductPurchaseHistory()
                    } else {
                        Log.e(
                            TAG,
                            "Billing setup failed with response code: ${billingResult.responseCode}"
                        )
                    }
                }

                // No reconnect is attempted here.
                override fun onBillingServiceDisconnected() {
                    Log.e(TAG, "Billing service disconnected.")
                }
            })
        }
    }

    // Check if billing client is dead
    fun isBillingClientDead(): Boolean {
        return billingClient == null
    }

    // Check if billing client is ready to make purchases
    fun isBillingClientReady(): Boolean {
        if (isBillingClientDead()) {
            Log.e(TAG, "BillingClient is dead.")
            return false
        }
        return billingClient!!.isReady
    }
    val isBillingClientReady: Boolean
        @JvmName("isBillingClientReadyValue") get() = isBillingClientReady()

    // Query SKU for purchase
    fun queryProductSkuForPurchase() {
        if (isBillingClientDead()) {
            Log.e(TAG, "Cannot query SKU details: BillingClient is dead.")
            return
        }
        Log.d(TAG, "Querying SKU details for purchase...")

        // Only the one product ID is requested, as type INAPP, which is a one-time product rather
        // than a recurring subscription.
        val skuList = ArrayList<String>()
        skuList.add("invitation_maker_subs_lifetime")

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        billingClient!!.querySkuDetailsAsync(
            params.build()
        ) { billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails?>? ->
            Log.d(TAG, "querySkuDetailsAsync: ${billingResult.responseCode}")
            if (billingResult.responseCode == BillingResponseCode.OK) {
                // An OK response with no details returns without calling the listener, so the UI
                // gets no callback in that case.
                if (skuDetailsList.isNullOrEmpty()) {
                    Log.e(TAG, "No SKU details found.")
                    return@querySkuDetailsAsync
                }

                Log.d(TAG, "Received SKU details: $skuDetailsList")

                // Find the proper SKU for lifetime subscription
                val mainSku = skuDetailsList.find { it?.sku == "invitation_maker_subs_lifetime" }

                // The billing callback may run off the main thread, so the listener call moves to
                // the UI thread.
                context.runOnUiThread {
                    productPurchaseListener?.lifetimeProductDetailsFetched(mainSku)
                }
            } else {
                Log.e(TAG, "Failed to fetch SKU details: ${billingResult.debugMessage}")
            }
        }
    }

    // Initiate the product purchase
    fun purchaseProduct(skuDetails: SkuDetails?, plan: String) {
        planPurchased = plan
        if (isBillingClientDead()) {
            Log.e(TAG, "Cannot initiate purchase: BillingClient is dead.")
            return
        }
        Log.d(TAG, "Launching billing flow for SKU: ${skuDetails?.sku}")

        // A null skuDetails, such as an unmatched mainSku passed back in, throws here.
        val purchaseParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails!!).build()
        // The purchase result arrives later in onPurchasesUpdated, not from this call.
        billingClient!!.launchBillingFlow(context, purchaseParams)
    }

    // Check the purchase history
    private fun checkProductPurchaseHistory() {
        if (isBillingClientDead()) {
            Log.e(TAG, "Cannot check purchase history: BillingClient is dead.")
            return
        }
        Log.d(TAG, "Querying purchase history...")

        // Only the history call's result code is used; its records are ignored, and ownership is
        // decided from queryPurchasesAsync.
        billingClient!!.queryPurchaseHistoryAsync(
            BillingClient.SkuType.INAPP
        ) { billingResult: BillingResult, _ ->
            Log.d(TAG, "Purchase history response: ${billingResult.responseCode}")
            if (billingResult.responseCode == BillingResponseCode.OK) {
                billingClient!!.queryPurchasesAsync(
                    BillingClient.SkuType.INAPP
                ) { result: BillingResult, purchases: MutableList<Purchase> ->
                    Log.d(TAG, "Query purchases response: ${result.responseCode}")
                    if (result.responseCode == BillingResponseCode.OK) {
                        // A non-OK result and an OK result without the product both fall through.
                        // For example, OK with an empty list makes isProductPurchase return false,
                        // so appNotPurchased runs and then the SKU query.
                        if (isProductPurchase(purchases)) return@queryPurchasesAsync
                    }
                    appNotPurchased()
                    queryProductSkuForPurchase() // Re-query SKUs if purchase is not found
                }
            } else {
                Log.e(TAG, "Failed to fetch purchase history: ${billingResult.debugMessage}")
            }
        }
    }

    // Handle app not purchased state
    private fun appNotPurchased() {
        Log.d(TAG, "App not purchased.")
        // The saved flag is overwritten on every check, so a stale true is cleared when the
        // purchase is no longer found.
        prefHelper.setAppPurchasedLifetime(false)
        context.runOnUiThread {
            productPurchaseListener?.productNotPurchased()
            State.setBillingState(BillingState.CONSOLE_PRODUCTS_SUB_NOT_EXIST)
        }
    }

    // Handle app purchased state
    private fun appPurchased() {
        Log.d(TAG, "App purchased successfully.")
        // Called only once the purchase is acknowledged, either already or after a successful
        // acknowledgePurchase.
        prefHelper.setAppPurchasedLifetime(true)
        context.runOnUiThread {
            productPurchaseListener?.productAlreadyPurchased()
            State.setBillingState(BillingState.PURCHASED_SUCCESSFULLY)
        }
    }

    // Check if the purchase is completed
    private fun isProductPurchase(purchaseList: List<Purchase>?): Boolean {
        // Only the first purchase is examined. If the list holds another product first and the
        // lifetime product second, this returns false.
        if (purchaseList.isNullOrEmpty()) return false

        val purchase = purchaseList.first()
        Log.d(TAG, "Checking purchase state for SKU: ${purchase.skus}")
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.skus.contains(
                "invitation_maker_subs_lifetime"
            )
        ) {
            // An unacknowledged purchase defers appPurchased until acknowledgement succeeds, yet
            // still returns true so the caller does not mark it as not purchased.
            if (purchase.isAcknowledged) {
                appPurchased()
            } else {
                acknowledgedPurchase(purchase)
            }
            return true
        }
        return false
    }

    // Handle purchase updates
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        Log.d(TAG, "onPurchasesUpdated: ${billingResult.responseCode}")
        // An OK result whose first purchase is pending or for another SKU makes isProductPurchase
        // return false, so nothing is saved and the listener is not called.
        if (billingResult.responseCode == BillingResponseCode.OK) {
            if (isProductPurchase(purchases)) {
                // Purchase verified successfully
                Log.d(TAG, "Purchase successful for SKU.")
            }
        } else if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {
            // Purchase canceled by the user
            Log.d(TAG, "Purchase canceled by user.")
        } else {
            // Handle any other error codes
            Log.e(TAG, "Purchase failed with response code: ${billingResult.responseCode}")
        }
    }

    // Acknowledge the purchase
    fun acknowledgedPurchase(purchase: Purchase) {
        Log.d(TAG, "Acknowledging purchase: ${purchase.skus}")
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken).build()

        // The params are built before this check, so a dead client still reads the purchase token.
        if (isBillingClientDead()) {
            Log.e(TAG, "Cannot acknowledge purchase: BillingClient is dead.")
            return
        }

        billingClient!!.acknowledgePurchase(
            acknowledgePurchaseParams
        ) { billingResult: BillingResult ->
            Log.d(TAG, "Acknowledge purchase response: ${billingResult.responseCode}")
            // On failure, the preferences and the listener are left untouched and the purchase
            // stays unacknowledged.
            if (billingResult.responseCode == BillingResponseCode.OK) {
                appPurchased()
            } else {
                Log.e(TAG, "Failed to acknowledge purchase: ${billingResult.debugMessage}")
            }
        }
    }

    // Stop the billing connection and release resources
    fun stopBillingConnection() {
        Log.d(TAG, "Stopping BillingClient connection.")
        if (isBillingClientDead()) {
            Log.e(TAG, "BillingClient is already dead.")
            return
        }
        // Clearing the listener first means callbacks still in flight skip the listener, though
        // they still write preferences and set State.
        productPurchaseListener = null
        // endConnection is called only when the client is ready, but the reference is dropped
        // either way.
        if (billingClient!!.isReady) {
            billingClient!!.endConnection()
        }
        billingClient = null
    }
}
