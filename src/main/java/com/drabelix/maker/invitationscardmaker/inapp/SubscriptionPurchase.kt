/*
 * Connects to Play Billing, checks whether the user already holds one of nine subscription
 * products, and either reports them as subscribed or loads the product details a paywall needs.
 * Control runs from startConnection to checkProductPurchaseHistory, then to a current-purchases
 * query and isProductPurchased. If nothing matches, it calls notSubscribed and then
 * queryProductSkuForPurchase, which sends each returned SkuDetails to its own listener callback on
 * the UI thread. Purchases started with purchaseProduct come back through onPurchasesUpdated,
 * which reuses the same matching. After stopBillingConnection the client is null and every entry
 * point returns early until connectBilling builds a new one.
 */
package com.drabelix.maker.invitationscardmaker.inapp

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.drabelix.maker.invitationscardmaker.utils.logPurchaseEvent

/**
 * The Activity is used to launch the purchase screen and to post results with runOnUiThread. The
 * listener is nullable because stopBillingConnection clears it, after which results still update
 * State but reach no UI.
 */
class SubscriptionPurchase(
    private val context: Activity,
    private var productPurchaseListener: SubsPurchaseListener?
) : PurchasesUpdatedListener {

    private var planPurchased = "purchased"
    private var eventName = "monthly_continue_click"

    /**
     * Built when the object is constructed and registered with this object as its
     * PurchasesUpdatedListener. A null value marks the client as dead; only stopBillingConnection
     * sets it to null and only connectBilling replaces it.
     */
    private var billingClient: BillingClient? = BillingClient.newBuilder(context)
        .enablePendingPurchases()
        .setListener(this)
        .build()

    init {
        // A freshly built client is not ready, so construction always starts a connection. Only a
        // successful setup goes on to the purchase check.
        if (billingClient?.isReady != true) {
            billingClient?.startConnection(object : BillingClientStateListener {

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        checkProductPurchaseHistory()
                    }
                }

                override fun onBillingServiceDisconnected() {}
            })
        }
    }

    /**
     * True from stopBillingConnection until connectBilling runs. Every method that uses the client
     * checks this first so the non-null assertions that follow cannot throw.
     */
    fun isBillingClientDead(): Boolean = billingClient == null

    fun isBillingClientReady(): Boolean = !isBillingClientDead() && billingClient!!.isReady
    /**
     * JvmName gives this getter a different JVM name, because its default name would clash with
     * the isBillingClientReady() function above.
     */
    val isBillingClientReady: Boolean
        @JvmName("isBillingClientReadyValue") get() = isBillingClientReady()

    /**
     * Results arrive asynchronously. A non-OK code or an empty list sends nothing to the listener,
     * and an id that Play does not return gets no callback.
     */
    fun queryProductSkuForPurchase() {
        if (isBillingClientDead()) return

        // These ids must match the when branches below and the checks in isProductPurchased, or a
        // product will be fetched but never reported or recognised.
        val skuList = listOf(
            "invitation_maker_subs_week",
            "invitation_maker_subs_weekly_trial",
            "invitation_maker_subs_month_new",
            "invitation_maker_subs_month_notrial",
            "invitation_maker_subs_1week",
            "invitation_maker_subs_week_limitedoffer",
            "invitation_maker_subs_year",
            "invitation_maker_subs_monthly_discounted",
            "invitation_subs_weekly_ob"
        )

        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)

        billingClient?.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !skuDetailsList.isNullOrEmpty()) {
                for (skuDetails in skuDetailsList) {
                    // Each of the nine requested ids has exactly one branch. Callbacks are posted
                    // with runOnUiThread so listeners can update views directly.
                    when (skuDetails.sku) {
                        "invitation_maker_subs_week" -> {
                            context.runOnUiThread {
                                productPurchaseListener?.weekProductDetailsFetched(skuDetails)
                            }
                        }

                        "invitation_maker_subs_1week" -> {
                            context.runOnUiThread {
                                productPurchaseListener?.weeklyOneWeekOfferProductDetailsFetched(
                                    skuDetails
                                )
                            }
                        }

                        "invitation_maker_subs_year" -> {
                            context.runOnUiThread {
                                productPurchaseListener?.yearProductDetailsFetched(skuDetails)
                            }
                        }

                        "invitation_maker_subs_week_limitedoffer" -> {
                            context.runOnUiThread {
                                productPurchaseListener?.weeklyOfferDialogProductDetailsFetched(
                                    skuDetails
                                )
                            }
                        }

                        "invitation_maker_subs_month_new" -> {
                            context.runOnUiThread {
                                productPurchaseListener?.monthProductDetailsFetched(skuDetails)
                            }
                        }

                        "invitation_maker_subs_monthly_discounted" -> {
                            context.runOnUiThread {
                                productPurchaseListener?.monthlyOfferProductDetailsFetched(skuDetails)
                            }
                        }

                        "invitation_maker_subs_month_notrial" -> {
                            context.runOnUiThread {
                                productPurchaseListener?.monthNoTrialProductDetailsFetched(skuDetails)
                            }
                        }

                        "invitation_subs_weekly_ob" -> {
                            context.runOnUiThread {
                                productPurchaseListener?.weekObProductDetailsFetched(skuDetails)
                            }
                        }

                        "invitation_maker_subs_weekly_trial" -> {
                            context.runOnUiThread {
                                productPurchaseListener?.weekTrialProductDetailsFetched(skuDetails)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The plan is stored before the dead check, so it changes even if no purchase flow opens. The
     * outcome is delivered later to onPurchasesUpdated, not returned here.
     */
    fun purchaseProduct(skuDetails: SkuDetails, plan: String) {
        planPurchased = plan
        if (isBillingClientDead()) return


        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()

        billingClient!!.launchBillingFlow(context, flowParams)
    }

    private fun checkProductPurchaseHistory() {
        if (isBillingClientDead()) return

        // The history query only acts as a gate: its list is never read, and the current-purchases
        // query runs only when it returns OK. Any non-OK result leaves the listener with no
        // callback at all.
        billingClient!!.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS) { billingResult, purchaseHistoryList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // The client can be stopped while the history query is in flight, so it is checked
                // again before the nested query.
                if (isBillingClientDead()) return@queryPurchaseHistoryAsync
                billingClient!!.queryPurchasesAsync(BillingClient.SkuType.SUBS) { result, purchaseList ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        // A match has already triggered appPurchased or an acknowledgement inside
                        // isProductPurchased. Only an unmatched or empty list falls through to
                        // notSubscribed and the product fetch.
                        if (isProductPurchased(purchaseList)) return@queryPurchasesAsync
                        appNotPurchased()
                        queryProductSkuForPurchase()
                    }
                }
            }
        }
    }

    /**
     * The listener call and the global billing state change run together on the UI thread.
     */
    private fun appNotPurchased() {
        context.runOnUiThread {
            productPurchaseListener?.notSubscribed()
            State.setBillingState(BillingState.CONSOLE_PRODUCTS_SUB_NOT_EXIST)
        }
    }

    private fun appPurchased() {
        context.runOnUiThread {
            productPurchaseListener?.alreadySubscribed()
            State.setBillingState(BillingState.PURCHASED_SUCCESSFULLY)
        }
    }

    /**
     * Scans purchases in order and returns true at the first PURCHASED one that contains a known
     * id. Pending purchases are skipped. An acknowledged purchase reports success at once; an
     * unacknowledged one reports success only after acknowledgePurchase gets OK. For example,
     * given [pending week, unacknowledged year], the first entry is skipped and the second is
     * logged, acknowledged and returns true. A null list or no match returns false.
     */
    private fun isProductPurchased(purchaseList: MutableList<Purchase>?): Boolean {
        if (purchaseList != null) {
            for (purchase in purchaseList) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    // Logging runs for every PURCHASED purchase, including ones whose id matches
                    // none of the checks below.
                    purchase.skus.firstOrNull()?.let { productId ->
                        queryProductDetailsAndLog(productId)
                    }
                    // Each block differs only in the product id and the eventName it records
                    // before acknowledging.
                    if (purchase.skus.contains("invitation_maker_subs_week")) {
                        if (purchase.isAcknowledged) {
                            appPurchased()
                        } else {
                            eventName = "weekly_continue_click"
                            acknowledgePurchase(purchase)
                        }
                        return true
                    }

                    if (purchase.skus.contains("invitation_maker_subs_weekly_trial")) {
                        if (purchase.isAcknowledged) {
                            appPurchased()
                        } else {
                            eventName = "weekly_trial_continue_click"
                            acknowledgePurchase(purchase)
                        }
                        return true
                    }

                    if (purchase.skus.contains("invitation_maker_subs_1week")) {
                        if (purchase.isAcknowledged) {
                            appPurchased()
                        } else {
                            eventName = "weekly_one_week_offer_continue_click"
                            acknowledgePurchase(purchase)
                        }
                        return true
                    }

                    if (purchase.skus.contains("invitation_maker_subs_week_limitedoffer")) {
                        if (purchase.isAcknowledged) {
                            appPurchased()
                        } else {
                            eventName = "weekly_limited_offer_dialog_continue_click"
                            acknowledgePurchase(purchase)
                        }
                        return true
                    }

                    if (purchase.skus.contains("invitation_maker_subs_month_new")) {
                        if (purchase.isAcknowledged) {
                            appPurchased()
                        } else {
                            eventName = "monthly_continue_click"
                            acknowledgePurchase(purchase)
                        }
                        return true
                    }

                    if (purchase.skus.contains("invitation_maker_subs_month_notrial")) {
                        if (purchase.isAcknowledged) {
                            appPurchased()
                        } else {
                            eventName = "monthly_no_trial_continue_click"
                            acknowledgePurchase(purchase)
                        }
                        return true
                    }

                    if (purchase.skus.contains("invitation_maker_subs_year")) {
                        if (purchase.isAcknowledged) {
                            appPurchased()
                        } else {
                            eventName = "monthly_continue_click"
                            acknowledgePurchase(purchase)
                        }
                        return true
                    }

                    if (purchase.skus.contains("invitation_maker_subs_monthly_discounted")) {
                        if (purchase.isAcknowledged) {
                            appPurchased()
                        } else {
                            eventName = "monthly_offer_continue_click"
                            acknowledgePurchase(purchase)
                        }
                        return true
                    }

                    if (purchase.skus.contains("invitation_subs_weekly_ob")) {
                        if (purchase.isAcknowledged) {
                            appPurchased()
                        } else {
                            eventName = "weekly_ob_continue_click"
                            acknowledgePurchase(purchase)
                        }
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * A separate details query is needed because a Purchase carries no price. A failed query or an
     * empty list logs nothing.
     */
    private fun queryProductDetailsAndLog(productId: String) {
        if (isBillingClientDead()) return

        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(productId))
            .setType(BillingClient.SkuType.SUBS)
            .build()

        billingClient?.querySkuDetailsAsync(skuDetailsParams) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                val skuDetails = skuDetailsList.firstOrNull()
                skuDetails?.let {
                    // Micros are millionths of the currency unit, so 4990000 becomes 4.99 and is
                    // logged as "4.99".
                    val price = it.priceAmountMicros / 1_000_000.0
                    val currencyCode = it.priceCurrencyCode
                    logPurchaseEvent(
                        context.javaClass.simpleName,
                        productId,
                        price.toString(),
                        currencyCode
                    )
                }
            }
        }
    }


    /**
     * With OK, purchaseListener fires only when a known product is purchased, so an OK result with
     * only pending or unknown purchases fires neither lambda. Any other code, including user
     * cancellation, fires cancelListener.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult, purchases: MutableList<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (isProductPurchased(purchases)) {
                purchaseListener?.invoke()
            }
        } else {
            cancelListener?.invoke()
            if ((planPurchased != "purchased")) {
            }
        }
    }

    /**
     * The token is taken from the purchase before the dead check. A failed acknowledgement changes
     * no state and notifies nothing.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        val params =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()

        if (isBillingClientDead()) return

        billingClient!!.acknowledgePurchase(params) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                appPurchased()
            }
        }
    }

    /**
     * The listener is cleared first so in-flight callbacks reach no UI. The connection is ended
     * only if it is ready. The client is nulled last, which makes every later call return early.
     */
    fun stopBillingConnection() {
        if (isBillingClientDead()) return
        productPurchaseListener = null
        if (billingClient!!.isReady) {
            billingClient!!.endConnection()
        }
        billingClient = null
    }

    /**
     * Builds a new client and repeats the constructor's connect-then-check sequence. The old
     * client is not ended here.
     */
    fun connectBilling() {
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()

        if (billingClient?.isReady != true) {
            billingClient?.startConnection(object : BillingClientStateListener {

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        checkProductPurchaseHistory()
                    }
                }

                override fun onBillingServiceDisconnected() {}
            })
        }
    }

    /**
     * Two offer callbacks have empty default bodies so implementers may skip them; the rest must
     * be implemented.
     */
    interface SubsPurchaseListener {
        fun notSubscribed()
        fun alreadySubscribed()
        fun monthProductDetailsFetched(skuDetails: SkuDetails)
        fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails)
        fun yearProductDetailsFetched(skuDetails: SkuDetails)
        fun weekProductDetailsFetched(skuDetails: SkuDetails)
        fun weekObProductDetailsFetched(skuDetails: SkuDetails)

        fun weekTrialProductDetailsFetched(skuDetails: SkuDetails)
        fun weeklyOfferDialogProductDetailsFetched(skuDetails: SkuDetails) {}
        fun weeklyOneWeekOfferProductDetailsFetched(skuDetails: SkuDetails) {}
        fun monthNoTrialProductDetailsFetched(skuDetails: SkuDetails)

    }

    /**
     * These lambdas are shared by every instance and are read when onPurchasesUpdated runs. A null
     * lambda means nothing is invoked.
     */
    companion object {
        var cancelListener: (() -> Unit)? = null
        var purchaseListener: (() -> Unit)? = null
    }
}
