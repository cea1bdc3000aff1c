/*
 * Wraps the RevenueCat Purchases singleton for one Activity: it reads the customer's entitlement,
 * loads the current offering's packages, buys a package, and restores purchases. Every result goes
 * to the optional listener, and purchases also report to per-call lambdas. Product IDs are matched
 * by prefix in two places. Loading uses them to route each package to a typed callback. Purchasing
 * uses them to pick a base-plan subscription option. Each method reads Purchases.sharedInstance on
 * every call, so Purchases must be configured before any of them runs.
 */
package com.drabelix.maker.invitationscardmaker.inapp

import android.app.Activity
import android.util.Log
import com.drabelix.maker.invitationscardmaker.utils.Constants
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.purchaseWith

/**
 * The Activity is kept only to build purchase parameters. When the listener is null, every
 * listener notification is skipped, but purchaseProduct's own lambdas still run.
 */
class RevenueCatManager(
    private val activity: Activity,
    private val listener: SubscriptionListener?
) {

    companion object {
        private const val TAG = "RevenueCatManager"

        // Product IDs
        private const val PRODUCT_WEEKLY = "invitation_maker_subs_week"
        /**
         * All product IDs are compared with startsWith, so a store ID that carries extra text
         * after one of these values still matches. None of the four is a prefix of another, so no
         * product can match two of them.
         */
        private const val PRODUCT_MONTHLY = "invitation_maker_subs_month_notrial"
        private const val PRODUCT_YEARLY = "invitation_maker_subs_year"
        private const val PRODUCT_LIFETIME = "invitation_maker_subs_lifetime"
        
        // Base Plan IDs for Subscription Options
        private const val BASE_PLAN_WEEKLY = "wp1"
        private const val BASE_PLAN_MONTHLY = "mp-notrial"
        private const val BASE_PLAN_YEARLY = "yp1"
    }

    /**
     * The load callbacks have empty default bodies, so an implementer overrides only the ones it
     * needs. loadAvailableProducts calls the weekly, monthly no-trial, yearly and lifetime
     * callbacks.
     */
    interface SubscriptionListener {
        fun onSubscriptionActive()
        fun onSubscriptionInactive()
        fun onWeeklyTrialProductLoaded(packageOffer: Package) {}
        fun onWeeklyProductLoaded(packageOffer: Package) {}
        fun onWeeklyOneWeekOfferProductLoaded(packageOffer: Package) {}
        fun onWeeklyLimitedOfferProductLoaded(packageOffer: Package) {}
        fun onWeeklyObProductLoaded(packageOffer: Package) {}
        fun onMonthlyProductLoaded(packageOffer: Package) {}
        fun onMonthlyOfferProductLoaded(packageOffer: Package) {}
        fun onMonthlyNoTrialProductLoaded(packageOffer: Package) {}
        fun onYearlyProductLoaded(packageOffer: Package) {}
        fun onLifetimeProductLoaded(packageOffer: Package) {}
        fun onPurchaseSuccess()
        fun onError(message: String?)
    }

    /**
     * Check current subscription status
     */
    fun checkSubscriptionStatus() {
        Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                // A missing entitlement key gives null, and the isActive == true test treats that
                // the same as an inactive entitlement.
                val entitlement = customerInfo.entitlements[Constants.ENTITLEMENT_ID]

                if (entitlement?.isActive == true) {
                    Log.d(TAG, "User has active premium subscription")
                    listener?.onSubscriptionActive()
                } else {
                    Log.d(TAG, "User does not have active subscription")
                    listener?.onSubscriptionInactive()
                }
            }

            override fun onError(error: PurchasesError) {
                Log.e(TAG, "Error checking subscription status: ${error.message}")
                listener?.onError(error.message)
            }
        })
    }

    /**
     * Load available products/offerings
     */
    fun loadAvailableProducts() {
        Purchases.sharedInstance.getOfferings(object : ReceiveOfferingsCallback {
            override fun onReceived(offerings: Offerings) {
                val current = offerings.current
                // Without a current offering, the listener gets one generic error and no product
                // callbacks fire.
                if (current == null) {
                    Log.e(TAG, "No current offering found")
                    listener?.onError("No products available")
                    return
                }

                Log.d(TAG, "Available packages: ${current.availablePackages.size}")
                current.availablePackages.forEach { p ->
                    val productId = p.product.id
                    Log.d(TAG, "Found package: ${p.identifier} | productId: $productId")
                    
                    // Branches are tried in order and the first matching prefix wins. For example,
                    // "invitation_maker_subs_year" followed by any suffix reaches
                    // onYearlyProductLoaded. IDs matching no prefix are only logged, so the
                    // listener never hears about them.
                    when {
                        productId.startsWith(PRODUCT_WEEKLY) -> {
                            Log.d(TAG, "Matched WEEKLY product")
                            listener?.onWeeklyProductLoaded(p)
                        }
                        productId.startsWith(PRODUCT_MONTHLY) -> {
                            Log.d(TAG, "Matched Monthly product")
                            listener?.onMonthlyNoTrialProductLoaded(p)
                        }
                        productId.startsWith(PRODUCT_YEARLY) -> {
                            Log.d(TAG, "Matched YEARLY product")
                            listener?.onYearlyProductLoaded(p)
                        }
                        productId.startsWith(PRODUCT_LIFETIME) -> {
                            Log.d(TAG, "Matched LIFETIME product")
                            listener?.onLifetimeProductLoaded(p)
                        }
                        else -> {
                            Log.d(TAG, "Unhandled product: $productId")
                        }
                    }
                }
            }

            override fun onError(error: PurchasesError) {
                Log.e(TAG, "Error loading products: ${error.message}")
                listener?.onError(error.message)
            }
        })
    }

    /**
     * Purchase a subscription package
     */
    fun purchaseProduct(
        rcPackage: Package,
        onSuccess: () -> Unit = {},
        onError: (String) -> Unit = {}
    ) {
        val productId = rcPackage.product.id
        
        // Determine targetBasePlanId based on productId
        val targetBasePlanId = when {
            productId.startsWith(PRODUCT_WEEKLY) -> BASE_PLAN_WEEKLY
            productId.startsWith(PRODUCT_MONTHLY) -> BASE_PLAN_MONTHLY
            productId.startsWith(PRODUCT_YEARLY) -> BASE_PLAN_YEARLY
            else -> null
        }

        // A subscription option is used only when a base plan was chosen and the product has an
        // option matching it. Otherwise the purchase falls back to the package, and the store
        // picks the default option.
        val purchaseParamsBuilder = if (targetBasePlanId != null) {
            val subscriptionOption = getSubscriptionOption(rcPackage.product, targetBasePlanId)
            if (subscriptionOption != null) {
                Log.d(TAG, "Purchasing with option: ${subscriptionOption.id} for base plan: $targetBasePlanId")
                PurchaseParams.Builder(activity, subscriptionOption)
            } else {
                Log.w(TAG, "Subscription option not found for $targetBasePlanId, falling back to package")
                PurchaseParams.Builder(activity, rcPackage)
            }
        } else {
            PurchaseParams.Builder(activity, rcPackage)
        }

        Purchases.sharedInstance.purchaseWith(
            purchaseParamsBuilder.build(),
            onError = { error, userCancelled ->
                if (userCancelled) {
                    Log.d(TAG, "User cancelled purchase")
                } else {
                    Log.e(TAG, "Purchase error: ${error.message}")
                    onError(error.message)
                }
            },
            onSuccess = { transaction, customerInfo ->
                // Verify entitlement is active
                val entitlement = customerInfo.entitlements[Constants.ENTITLEMENT_ID]
                if (entitlement?.isActive == true) {
                    Log.d(TAG, "Purchase successful!")
                    listener?.onPurchaseSuccess()
                    onSuccess()
                } else {
                    Log.e(TAG, "Purchase completed but entitlement not active")
                    // This failure goes only to the onError lambda. The listener is not told, even
                    // though the store transaction completed.
                    onError("Purchase verification failed")
                }
            }
        )
    }

    /**
     * Restore previous purchases
     */
    fun restorePurchases() {
        // Restore reads the entitlement the same way as checkSubscriptionStatus and reports
        // through the same active and inactive callbacks, so the listener cannot tell a restore
        // result from a status check.
        Purchases.sharedInstance.restorePurchases(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                val entitlement = customerInfo.entitlements[Constants.ENTITLEMENT_ID]
                if (entitlement?.isActive == true) {
                    Log.d(TAG, "Purchases restored successfully")
                    listener?.onSubscriptionActive()
                } else {
                    Log.d(TAG, "No active purchases to restore")
                    listener?.onSubscriptionInactive()
                }
            }

            override fun onError(error: PurchasesError) {
                Log.e(TAG, "Error restoring purchases: ${error.message}")
                listener?.onError(error.message)
            }
        })
    }

    /**
     * Get product information for display
     */
    fun getProductInfo(rcPackage: Package): ProductInfo {
        val product = rcPackage.product

        // Every field is copied straight from the store product. Both price fields get the same
        // formatted string, for example the full yearly price for a yearly package.
        return ProductInfo(
            title = product.title,
            description = product.description,
            price = product.price.formatted,
            pricePerMonth = product.price.formatted,
            currencyCode = product.price.currencyCode,

            )
    }

    /**
     * Find the specific SubscriptionOption based on Base Plan ID
     */
    private fun getSubscriptionOption(product: StoreProduct, basePlanId: String): com.revenuecat.purchases.models.SubscriptionOption? {
        // Returns the first option, in the product's list order, whose ID contains the base plan
        // ID. It returns null when the product has no subscription options or none of them match,
        // and purchaseProduct then falls back to the package.
        return product.subscriptionOptions?.find { 
            it.id.contains(basePlanId, ignoreCase = true)
        }
    }

    /**
     * Data class for product information
     */
    data class ProductInfo(
        val title: String,
        val description: String,
        val price: String,
        val pricePerMonth: String,
        val currencyCode: String,
    )
}
