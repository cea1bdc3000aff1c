/*
 * Shows a non-cancelable, full-width promotional dialog for a discounted monthly subscription and
 * starts the purchase when the offer button is tapped. The dialog shows itself from its
 * initializer, so onCreate runs during construction. There it builds the preferences helper and a
 * SubscriptionPurchase, which reports fetched SkuDetails and subscription status back through the
 * listener methods below. Prices on screen come from stored preferences, but the purchase needs
 * the offer SkuDetails delivered by monthlyOfferProductDetailsFetched. Invoking the shared
 * SubscriptionPurchase.purchaseListener dismisses the dialog and runs callBack.
 */
package com.drabelix.maker.invitationscardmaker.utils

import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.ump.isInternetAvailable
import com.drabelix.maker.invitationscardmaker.databinding.Christmas50OffDialogBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase

class ChristmasOfferSubscriptionDialog(
    private val context: AppCompatActivity,
    private val callBack: () -> Unit,
) : Dialog(context), SubscriptionPurchase.SubsPurchaseListener {
    private var monthlyNoTrialSKU: SkuDetails? = null
    private var monthlySKU: SkuDetails? = null
    private var weeklySKU: SkuDetails? = null
    private var annuallySKU: SkuDetails? = null
    private var monthlyOfferSKU: SkuDetails? = null

    private lateinit var appPreferences: AppPreferences
    private var subscriptionPurchaseOffer: SubscriptionPurchase? = null

    /**
     * Declared above init so the binding already exists when init calls setContentView, because
     * property initializers and init blocks run in source order.
     */
    private val binding: Christmas50OffDialogBinding =
        Christmas50OffDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps cannot close the dialog, so the delayed close button and
        // the purchase listener are the ways out.
        setCancelable(false)
        // The first show() makes Dialog run onCreate, so constructing the object is enough to
        // display it and run its setup.
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // appPreferences must be assigned before setupUI reads it and before SubscriptionPurchase
        // can call alreadySubscribed or notSubscribed, which write to it.
        appPreferences = AppPreferences(context)
        subscriptionPurchaseOffer = SubscriptionPurchase(context, this@ChristmasOfferSubscriptionDialog)

        // This is set through the class, so every SubscriptionPurchase shares one listener, and
        // assigning it here replaces whatever was set before.
        SubscriptionPurchase.purchaseListener = {
            dismiss()
            callBack()
        }

        animateButton()
        closeBtnWithDelay()
        setupUI()
        setupListeners()
    }

    private fun closeBtnWithDelay() {
        // The close button appears 2000 ms after creation.
        withDelay(2000) {
            binding.ivClose.beVisible()
        }
    }

    private fun animateButton() {
        val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake)
        binding.btnGetOffer.startAnimation(shakeAnimation)
    }
    private fun setupUI() {
        binding.tvFullPrice.text = appPreferences.getMonthlyPrice()
        // OR-ing the flag adds strike-through and keeps the paint flags that are already set.
        binding.tvFullPrice.paintFlags = binding.tvFullPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        binding.tvDiscountedPrice.text = "${appPreferences.getMonthlyOfferPrice()}${context.getString(R.string.month)}"
    }

    private fun setupListeners() {
        binding.tvTermsofUse.safeClickListener {
            val simpleName = javaClass.simpleName
            logClickEvent(simpleName, "terms_of_use")
            context.privacyPolicy("https://studio.example/terms_of_use.html")
        }
        binding.ivClose.safeClickListener {
            val simpleName = javaClass.simpleName
            logClickEvent(simpleName, "close_btn")
            dismiss()
        }
        binding.btnGetOffer.safeClickListener {
            val simpleName = javaClass.simpleName
            logClickEvent(simpleName, "get_offer")

            if (context.isInternetAvailable()) {
                purchasePackage()
            } else {
                context.showToast(context.getString(R.string.no_internet))
            }
        }
    }

    private fun purchasePackage() {
        // Each of the three checks falls back to the same toast: there is no purchase helper, the
        // billing client is not ready, or monthlyOfferProductDetailsFetched has not yet delivered
        // the offer SkuDetails.
        if (subscriptionPurchaseOffer != null) {
            if (subscriptionPurchaseOffer?.isBillingClientReady() == true) {
                if (monthlyOfferSKU != null) {
                    subscriptionPurchaseOffer?.purchaseProduct(
                        monthlyOfferSKU!!,
                        "purchased_weekly"
                    )
                } else {
                    context.showToast(context.getString(R.string.something_went_wrong))
                }
            } else {
                context.showToast(context.getString(R.string.something_went_wrong))
            }
        } else {
            context.showToast(context.getString(R.string.something_went_wrong))
        }
    }

    /**
     * Takes the first number in the text, allowing thousands commas and two decimals, then drops
     * the commas. For "$1,299.99" the match is "1,299.99", which gives 1299.99f. Returns null when
     * nothing matches.
     */
    private fun extractPrice(input: String): Float? {
        val priceRegex = Regex("\\d{1,3}(,\\d{3})*(\\.\\d{2})?")
        return priceRegex.find(input)?.value?.replace(",", "")?.toFloatOrNull()
    }

    /**
     * Returns the first currency sign or listed code found in the text, or null when none matches.
     * For example, "Rs 499" gives "Rs".
     */
    private fun extractCurrencySymbol(input: String): String? {
        val currencyRegex =
            Regex("[\\p{Sc}]|USD|CAD|EUR|GBP|JPY|CNY|INR|AUD|Rs|₹")
        return currencyRegex.find(input)?.value
    }

    /**
     * purchasePackage uses only this SkuDetails, so the offer button shows an error toast until it
     * arrives.
     */
    override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {
        monthlyOfferSKU = skuDetails
    }

    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
        weeklySKU = skuDetails
    }

    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun monthProductDetailsFetched(skuDetails: SkuDetails) {
        monthlySKU = skuDetails
    }

    override fun monthNoTrialProductDetailsFetched(skuDetails: SkuDetails) {
        monthlyNoTrialSKU = skuDetails
    }

    override fun yearProductDetailsFetched(skuDetails: SkuDetails) {
        annuallySKU = skuDetails
    }

    /**
     * Stores the subscription state reported by SubscriptionPurchase in preferences.
     */
    override fun alreadySubscribed() {
        appPreferences.setAppPurchased(true)
    }

    override fun notSubscribed() {
        appPreferences.setAppPurchased(false)
    }

    companion object {
        /**
         * It lives in the companion object, so all instances share one value.
         */
        var showOfferDialog: Boolean = false
    }

    /**
     * The result is truncated toward zero. Original 3.0 and discounted 2.0 give 33.33, returned as
     * 33, while 10.0 and 5.0 give 50.
     */
    private fun calculatePercentage(originalPrice: Float, discountedPrice: Float): Int {
        val discount = originalPrice - discountedPrice
        val percentage = (discount / originalPrice) * 100
        return percentage.toInt()
    }
}
