/*
 * Shows a subscription paywall dialog as soon as it is constructed, fills in stored price strings
 * and lets the user pick a weekly, monthly or yearly offer before launching a purchase through
 * SubscriptionPurchase. Product details arrive later through listener callbacks that fill the
 * SkuDetails fields, and purchasePackage reads those fields, so tapping buy before they arrive
 * shows an error toast instead. Subscription-state callbacks write purchase flags into
 * AppPreferences. The close button, revealed after two seconds, and the static purchaseListener
 * both dismiss the dialog and then run callBack.
 */
package com.drabelix.maker.invitationscardmaker.utils

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.SkuDetails
import com.google.android.material.card.MaterialCardView
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.DialogNewProBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchaseLifetime
import java.util.Locale

/**
 * Implements both billing listener interfaces so the SubscriptionPurchase and
 * SubscriptionPurchaseLifetime helpers created in onCreate report product details and ownership
 * back to this dialog.
 */
class SubscriptionDialog(private val context: AppCompatActivity,
    private val callBack: () -> Unit) : Dialog(context),
    SubscriptionPurchase.SubsPurchaseListener,
    SubscriptionPurchaseLifetime.SubsPurchaseListener {

    private val binding: DialogNewProBinding = DialogNewProBinding.inflate(LayoutInflater.from(context))

    /**
     * Offer codes are 0 weekly, 1 monthly and 2 yearly, shared by the card click listeners,
     * selectOffer and purchasePackage; the default of 1 matches the monthly card highlighted in
     * setupUI.
     */
    private var selectedOffer = 1 // Default to monthly offer

    private lateinit var appPreferences: AppPreferences
    private var subscriptionPurchase: SubscriptionPurchase? = null
    private lateinit var productPurchaseForever: SubscriptionPurchaseLifetime
    private var weeklySKU: SkuDetails? = null
    private var monthlySKU: SkuDetails? = null
    private var monthlyNoTrialSKU: SkuDetails? = null

    private var lifetimeSKU: SkuDetails? = null
    private var annuallySKU: SkuDetails? = null
    private var annuallyOfferSKU: SkuDetails? = null
    init {

        // Calling show() at the end of init makes Android run onCreate, so the fields initialised
        // there are set up during construction.
        setContentView(binding.root)

        val margin = 20 // margin in dp
        // Leaves a 20 dp gap on each side; for example, widthPixels 1080 at density 3 gives 1080 -
        // 2 * 60 = 960 px.
        val width = context.resources.displayMetrics.widthPixels - (2 * (margin * context.resources.displayMetrics.density)).toInt()

        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background lets the layout's own card shape show instead of the
        // default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)

        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before setupUI, which reads the stored prices from it.
        appPreferences = AppPreferences(context)

        subscriptionPurchase = SubscriptionPurchase(context, this)
        productPurchaseForever = SubscriptionPurchaseLifetime(context, this)
        // This is a static listener, so assigning it replaces any listener set earlier; after a
        // completed purchase it closes this dialog and runs callBack.
        SubscriptionPurchase.purchaseListener = {
            dismiss()
            callBack()
        }
        withDelay(2000L) {
            binding.closeButton.beVisible()
        }

        animateButton()
        setupUI()
        setupListeners()



    }

    private fun animateButton() {
        val shakeAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.shake)
        binding.btnBuy.startAnimation(shakeAnim)
    }

    private fun setupUI() {

        binding.tvPriceDailyFromYear.text=appPreferences.yearlyPrice
        binding.tvPriceDailyFromMonth.text=appPreferences.monthlyPrice
        binding.tvPrceWeekly.text=appPreferences.weeklyPrice

        // For example, "$59.99" yields 59.99 and "₹1,299.00" yields 1299.0 once the thousands
        // separator is removed.
        val yearlyPrice = extractPrice(appPreferences.yearlyPrice)
        val monthlyPrice = extractPrice(appPreferences.monthlyPrice)

        // Per-week equivalents divide the yearly price by 52 and the monthly price by 4; for
        // example, 59.99 / 52 formats as "1.15" and 9.99 / 4 as "2.50". The !! throws if the
        // stored price is null.
        binding.tvPrceYearly.text=context.getString(R.string.week,extractCurrencySymbol(appPreferences.yearlyPrice!!),String.format(Locale.ENGLISH,"%.2f",yearlyPrice?.div(52)))
        binding.tvPrceMonthly.text=context.getString(R.string.week,extractCurrencySymbol(appPreferences.monthlyPrice!!),String.format(Locale.ENGLISH,"%.2f",monthlyPrice?.div(4)))

        // Highlights the card only; the buy button and terms text keep whatever the layout defines
        // until the user taps a card.
        binding.btnOfferMonthly.selectCard()

    }

    private fun setupListeners() {


        binding.tvPrivaciyPolicy.safeClickListener {
            logClickEvent(this@SubscriptionDialog.javaClass.simpleName, "privacy_policy")
            context.privacyPolicy("https://apps.example/privacy_policy.html")
        }
        binding.tvTermsofUse.safeClickListener {
            logClickEvent(this@SubscriptionDialog.javaClass.simpleName, "terms_of_use")
            context.privacyPolicy("https://apps.example/terms_of_use.html")
        }

        binding.btnOfferWeekly.setOnClickListener { selectOffer(0) }
        binding.btnOfferMonthly.setOnClickListener { selectOffer(1) }
        binding.btnOfferYearly.setOnClickListener { selectOffer(2) }

        binding.btnBuy.safeClickListener {
            logClickEvent(this@SubscriptionDialog.javaClass.simpleName, "btn_buy")
            purchasePackage()
        }

        binding.closeButton.safeClickListener {
            dismiss()
            callBack()
        }
    }

    /**
     * A value outside 0..2 is still stored but changes no UI, and purchasePackage then falls
     * through to its else toast.
     */
    private fun selectOffer(offer: Int) {
        selectedOffer = offer

        when (offer) {
            0 -> {
                binding.btnOfferWeekly.selectCard()
                binding.btnBuy.text = context.getString(R.string.continu)
                binding.tvSubsDetails.text = context.getString(R.string.terms_desc2)
            }
            1 -> {
                binding.btnOfferMonthly.selectCard()
                binding.btnBuy.text = context.getString(R.string.start_free_trial)
                binding.tvSubsDetails.text = context.getString(R.string.terms_desc1)
            }
            2 -> {
                binding.btnOfferYearly.selectCard()
                binding.btnBuy.text = context.getString(R.string.continu)
                binding.tvSubsDetails.text = context.getString(R.string.terms_desc3)
            }
        }
    }

    /**
     * Clears the stroke on all three cards before outlining this one, so one card stays
     * highlighted at a time.
     */
    private fun MaterialCardView.selectCard() {
        listOf(binding.btnOfferMonthly, binding.btnOfferYearly, binding.btnOfferWeekly).forEach {
            it.strokeWidth = 0
        }
        strokeWidth = 3
        strokeColor = this@SubscriptionDialog.context.getColor(R.color.newProsS)
    }

    /**
     * Each branch checks that the billing client is ready and that the matching SkuDetails has
     * been fetched, then passes a tag string with the purchase. On failure it shows the
     * something_went_wrong toast through ownerActivity. In the monthly branch, a null monthlySKU
     * skips the whole block, so no toast appears.
     */
    private fun purchasePackage() {
        when (selectedOffer) {
            0 -> {
                if (subscriptionPurchase?.isBillingClientReady() == true) {
                    if (weeklySKU != null) {
                        subscriptionPurchase?.purchaseProduct(weeklySKU!!, "purchased_weekly")

                            } else {
                        ownerActivity?.getString(R.string.something_went_wrong)?.let {
                            ownerActivity?.showToast(it) }
                        }
                } else {
                    ownerActivity?.getString(R.string.something_went_wrong)?.let {
                        ownerActivity?.showToast(it) }
                }
            }
            1 -> {
                if (monthlySKU != null)
                    if (subscriptionPurchase?.isBillingClientReady() == true) {
                        if (monthlySKU != null) {
                            subscriptionPurchase?.purchaseProduct(monthlySKU!!,"purchased_monthly")

                        }
                        else {
                            ownerActivity?.getString(R.string.something_went_wrong)?.let { ownerActivity?.showToast(it) }
                        }
                    }
                    else {
                        ownerActivity?.getString(R.string.something_went_wrong)?.let { ownerActivity?.showToast(it) }
                    }
            }
            2 -> {
                if (subscriptionPurchase?.isBillingClientReady() == true) {
                    if (annuallySKU != null) {
                        subscriptionPurchase?.purchaseProduct(annuallySKU!!, "purchased_yearly")

                    } else {
                        ownerActivity?.getString(R.string.something_went_wrong)?.let { ownerActivity?.showToast(it) }
                    }
                } else {
                    ownerActivity?.getString(R.string.something_went_wrong)?.let { ownerActivity?.showToast(it) }
                }
            }
            else -> context.showToast(context.getString(R.string.something_went_wrong))
        }
    }


    /**
     * The regex takes the first group of 1 to 3 digits, followed by optional comma-separated
     * groups of three and two optional decimals. It returns null when nothing matches or the match
     * cannot be parsed.
     */
    private fun extractPrice(priceString: String): Float? {
        val regex = "\\d{1,3}(,\\d{3})*(\\.\\d{2})?".toRegex()
        val matchResult = regex.find(priceString)
        return matchResult?.value?.replace(",", "")?.toFloatOrNull()
    }

    /**
     * At each position the single currency-sign class is tried first, then the listed codes, so
     * "$9.99" gives "$" and "USD 9.99" gives "USD". The result is null when none is found.
     */
    private fun extractCurrencySymbol(priceString: String): String? {
        val regex = "[\\p{Sc}]|USD|CAD|EUR|GBP|JPY|CNY|INR|AUD|Rs|₹".toRegex()
        val matchResult = regex.find(priceString)
        return matchResult?.value
    }

    override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {
        annuallyOfferSKU=skuDetails
    }

    /**
     * The weekly, monthly and yearly callbacks fill the three fields that purchasePackage reads;
     * until they fire, buying that offer shows the error toast.
     */
    override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
         weeklySKU=skuDetails
    }

    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {


    }

    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {

    }

    override fun monthProductDetailsFetched(skuDetails: SkuDetails) {
        monthlySKU=skuDetails

    }

    override fun monthNoTrialProductDetailsFetched(skuDetails: SkuDetails) {
       monthlyNoTrialSKU=skuDetails
    }

    override fun yearProductDetailsFetched(skuDetails: SkuDetails) {
        annuallySKU=skuDetails
    }


    /**
     * The subscription helper reports existing ownership here, and the result is stored as the
     * app-purchased flag.
     */
    override fun alreadySubscribed() {
        appPreferences.setAppPurchased(true)

    }

    override fun notSubscribed() {
        appPreferences.setAppPurchased(false)
    }

    /**
     * The lifetime helper may report null, and that null is stored as is.
     */
    override fun lifetimeProductDetailsFetched(mainSku: SkuDetails?) {
        lifetimeSKU = mainSku

    }

    /**
     * The lifetime ownership result is kept in a separate preference flag from the subscription
     * one.
     */
    override fun productAlreadyPurchased() {
        appPreferences.setAppPurchasedLifetime(true)

    }

    override fun productNotPurchased() {
        appPreferences.setAppPurchasedLifetime(false)
    }

    /**
     * Returns the drop as a whole percentage, truncated toward zero; for example, 12.99 and 9.99
     * give 3 / 12.99 * 100 ≈ 23.09, which becomes 23.
     */
    private fun calculatePercentage(originalPrice: Float, discountedPrice: Float): Int {
        return ((originalPrice - discountedPrice) / originalPrice * 100).toInt()
    }


}
