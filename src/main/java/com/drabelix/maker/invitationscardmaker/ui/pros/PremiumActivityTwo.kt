/*
 * Runs a paywall screen that offers yearly, monthly and lifetime plans. onCreate builds two
 * billing helpers, and this activity is the listener for both; their callbacks store SkuDetails in
 * fields and write purchase flags to appPreferences. Tapping an offer records the plan in
 * selectedOffer, and purchasePackage starts the purchase with the stored SkuDetails for that plan.
 * The prices shown come from appPreferences strings, which are parsed to derive per-day prices and
 * a saving percentage. A purchaseListener assigned on SubscriptionPurchase closes the screen after
 * a purchase, opening MainActivity first when the screen was reached from "splash".
 */
package com.drabelix.maker.invitationscardmaker.ui.pros

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.ActivityProFeaturePremiumBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchaseLifetime
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.privacyPolicy
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.withDelay
import java.util.Locale

/**
 * Implements both listener interfaces so one instance receives the callbacks of the subscription
 * helper and of the lifetime helper.
 */
class PremiumActivityTwo : BaseActivity(), SubscriptionPurchase.SubsPurchaseListener,
    SubscriptionPurchaseLifetime.SubsPurchaseListener {

    private var subscriptionPurchase: SubscriptionPurchase ?= null
    private val binding: ActivityProFeaturePremiumBinding by lazy {
        ActivityProFeaturePremiumBinding.inflate(layoutInflater)
    }

    /**
     * 0 means yearly, 1 monthly and 2 lifetime; the default 1 makes Buy target the monthly plan
     * until another offer is tapped.
     */
    private var selectedOffer = 1
    private var productPurchaseForever: SubscriptionPurchaseLifetime ?= null
    /**
     * Stays empty unless the "from" extra is present; only the value "splash" changes how the
     * screen closes.
     */
    private var fromScreen = ""

    /**
     * Each of these stays null until the matching helper callback delivers details;
     * purchasePackage reads only monthlySKU, annuallySKU and lifetimeSKU.
     */
    private var monthlySKU: SkuDetails? = null
    private var annuallySKU: SkuDetails? = null
    private var monthlyNoTrialSKU: SkuDetails? = null
    private var weeklySKU: SkuDetails? = null
    private var annuallyOfferSKU: SkuDetails? = null
    private var lifetimeSKU: SkuDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Both helpers receive this activity as their context and as their listener, so their
        // detail and status callbacks land in the overrides below.
        subscriptionPurchase = SubscriptionPurchase(this, this)
        productPurchaseForever = SubscriptionPurchaseLifetime(this, this)
        try {
            intent?.let {
                // getStringExtra returns null when the extra is absent, and then !! throws a
                // NullPointerException; the catch below swallows it and fromScreen keeps "".
                fromScreen = it.getStringExtra("from")!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setupViews()
        setupClicks()
        fetchAndSetValues()
        animateButton()
        backButtonAfterDelay()
        // Assigned on the SubscriptionPurchase type rather than on an instance, so a later
        // assignment replaces this handler; its branching matches the close button.
        SubscriptionPurchase.purchaseListener = {
            if (fromScreen == "splash") {
                startNewActivity(MainActivity::class.java)
                finish()
            } else finish()
        }
    }

    /**
     * Each offer button restyles the cards, records the plan index used by purchasePackage, and
     * swaps the Buy label and terms text. Only the monthly plan shows the free-trial label.
     */
    private fun setupClicks() = with(binding) {
        tvPrivaciyPolicy.safeClickListener {
            privacyPolicy("https://vendor.example/privacy_policy.html")
        }
        tvTermsofUse.safeClickListener {
            privacyPolicy("https://vendor.example/terms_of_use.html")
        }
        btnOfferYearly.safeClickListener {
            changeStyle(0)
            selectedOffer = 0
            btnBuy.text = getString(R.string.continu)
            tvSubsDetails.text = getString(R.string.terms_desc2)
        }
        btnOfferMonthly.safeClickListener {
            changeStyle(1)
            selectedOffer = 1
            btnBuy.text = getString(R.string.start_free_trial)
            tvSubsDetails.text = getString(R.string.terms_desc1)
        }
        btnOfferLifetime.safeClickListener {
            changeStyle(2)
            selectedOffer = 2
            btnBuy.text = getString(R.string.continu)
            tvSubsDetails.text = getString(R.string.terms_desc3)
        }
        btnBuy.safeClickListener {
           purchasePackage()
        }
        // Without the "splash" origin the screen simply finishes, returning to whatever started
        // it.
        btnClosePro.safeClickListener {
            if (fromScreen == "splash") {
                startNewActivity(MainActivity::class.java)
                finish()
            } else finish()
        }
    }

    private fun setupViews() = with(binding) {
        layoutUnlockTemplates.tvProFeature.text = getString(R.string.unlock_template)
        layoutBgs.tvProFeature.text = getString(R.string.backgrounds_unclok)
        layoutRemoveWaterMark.tvProFeature.text = getString(R.string.remove_watermark)
        layoutNoAds.tvProFeature.text = getString(R.string.no_ads)
        layoutSaveHighQuality.tvProFeature.text = getString(R.string.save_high_quality)
    }

    /**
     * Resets all three cards to the unselected look first, then highlights only the chosen one.
     * For example, changeStyle(2) leaves monthly and yearly with a stroke of 4 and black text,
     * while lifetime gets a stroke of 0, the gradient background and white text. A value outside 0
     * to 2 leaves every card unselected.
     */
    private fun changeStyle(offerSelection: Int) {
        binding.apply {
            // Reset stroke, background and text colors for all offers
            btnOfferMonthly.setStrokeWidth(4)
            btnOfferYearly.setStrokeWidth(4)
            btnOfferLifetime.setStrokeWidth(4)
            containerMonthlyOffer.setBackgroundColor(getColor(android.R.color.transparent))
            containerYearlyOffer.setBackgroundColor(getColor(android.R.color.transparent))
            containerLifetimeOffer.setBackgroundColor(getColor(android.R.color.transparent))

            tvTitleMonthly.setTextColor(getColor(R.color.black))
            tvPriceDailyFromMonth.setTextColor(getColor(R.color.black))
            tvPrceMonthly.setTextColor(getColor(R.color.black))

            tvTitleYearly.setTextColor(getColor(R.color.black))
            tvPriceDailyFromYear.setTextColor(getColor(R.color.black))
            tvPrceYearly.setTextColor(getColor(R.color.black))

            tvTitleLifeTime.setTextColor(getColor(R.color.black))
            tvPrceLifeTime.setTextColor(getColor(R.color.black))

            // Set background for the selected offer
            when (offerSelection) {
                0 -> {
                    btnOfferYearly.setStrokeWidth(0)
                    containerYearlyOffer.setBackgroundResource(R.drawable.bg_gradient_soft_edges)
                    tvTitleYearly.setTextColor(getColor(R.color.white))
                    tvPriceDailyFromYear.setTextColor(getColor(R.color.white))
                    tvPrceYearly.setTextColor(getColor(R.color.white))
                }
                1 -> {
                    btnOfferMonthly.setStrokeWidth(0)
                    containerMonthlyOffer.setBackgroundResource(R.drawable.bg_gradient_soft_edges)
                    tvTitleMonthly.setTextColor(getColor(R.color.white))
                    tvPriceDailyFromMonth.setTextColor(getColor(R.color.white))
                    tvPrceMonthly.setTextColor(getColor(R.color.white))
                }
                2 -> {
                    btnOfferLifetime.setStrokeWidth(0)
                    containerLifetimeOffer.setBackgroundResource(R.drawable.bg_gradient_soft_edges)
                    tvTitleLifeTime.setTextColor(getColor(R.color.white))
                    tvPrceLifeTime.setTextColor(getColor(R.color.white))
                }
            }
        }
    }

    /**
     * Every branch checks that its helper exists and reports a ready billing client, then that the
     * plan's SkuDetails has arrived; a failure at either step shows the same toast and starts no
     * purchase. Lifetime goes through productPurchaseForever, and the other two go through
     * subscriptionPurchase.
     */
    private fun purchasePackage() {
        when (selectedOffer) {
            0 -> {
                if (subscriptionPurchase == null || !subscriptionPurchase!!.isBillingClientReady()) {
                    showToast(getString(R.string.something_went_wrong))
                } else {
                    if (annuallySKU != null) {
                        subscriptionPurchase!!.purchaseProduct(annuallySKU!!, "purchased_yearly")
                    } else {
                        showToast(getString(R.string.something_went_wrong))
                    }
                }
            }

            1 -> {
                if (subscriptionPurchase == null || !subscriptionPurchase!!.isBillingClientReady()) {
                    showToast(getString(R.string.something_went_wrong))
                } else {
                    if (monthlySKU != null) {
                        subscriptionPurchase!!.purchaseProduct(monthlySKU!!, "purchased_monthly")
                    } else {
                        showToast(getString(R.string.something_went_wrong))
                    }
                }
            }

            2 -> {
                if (productPurchaseForever == null || !productPurchaseForever!!.isBillingClientReady()) {
                    showToast(getString(R.string.something_went_wrong))
                } else {
                    if (lifetimeSKU != null){
                        productPurchaseForever!!.purchaseProduct(lifetimeSKU!!, "purchased_lifetime")
                    } else {
                        showToast(getString(R.string.something_went_wrong))
                    }
                }
            }
        }
    }

    /**
     * Worked example: a monthly price of "$9.99" gives the currency "$" and 9.99 / 30 = 0.333,
     * shown as "$ 0.33/day". A yearly price of "$59.99" gives 59.99 / 365 = 0.164, shown as
     * "0.16". The saving is (9.99 × 12 − 59.99) / 119.88 × 100 = 49.96, which is truncated to
     * "Save 49%". The currency symbol is taken from the monthly price only.
     */
    private fun fetchAndSetValues() {
        binding.tvPrceMonthly.text = "Then ${appPreferences.getMonthlyPrice()}/month"
        val currency = extractCurrencySymbol(appPreferences.getMonthlyPrice()!!)
        val monthlyPrice = extractPrice(appPreferences.getMonthlyPrice()!!)
        val dailyPriceMonthly = monthlyPrice?.div(30)
        val formattedValueMonthly = dailyPriceMonthly?.let {
            String.format(Locale.ENGLISH, "%.2f", dailyPriceMonthly)
        }
        binding.tvPriceDailyFromMonth.text = "$currency $formattedValueMonthly/day"
        val annuallyPrice = extractPrice(appPreferences.getYearlyPrice()!!)
        val dailyPriceAnnually = annuallyPrice?.div(365)
        val formattedValueAnnually = dailyPriceAnnually?.let {
            String.format(Locale.ENGLISH, "%.2f", dailyPriceAnnually)
        }
        binding.tvPriceDailyFromYear.text = "$currency $formattedValueAnnually/day"
        val originalPrice = monthlyPrice?.times(12)
        val discountedPrice = annuallyPrice
        val percentage = calculatePercentage(originalPrice!!, discountedPrice!!)
        binding.tvPercent.text = "Save $percentage%"
        binding.tvPrceYearly.text = "${appPreferences.getYearlyPrice()}/year"
        binding.tvPrceLifeTime.text = "${appPreferences.getLifetimePrice()}/lifetime"
    }

    /**
     * Returns 17f for empty input or a NumberFormatException, and null when no digits match. For
     * "$1,299.99" the regex finds "1,299.99", the commas are removed, and the result is 1299.99.
     * The format-and-parse round trip rounds the value to two decimals.
     */
    fun extractPrice(input: String): Float? {
        // If the input is empty, return a default price of 17
        if (input.isEmpty()) return 17f

        return try {
            // Find the price using a regex pattern (digits, thousands separators and decimal point)
            val regex = Regex("""\d{1,3}(,\d{3})*(\.\d{2})?""")
            val matchResult = regex.find(input)

            matchResult?.value?.replace(",", "")?.toFloat()?.let {
                // Return the price rounded to 2 decimal places
                String.format(Locale.ENGLISH, "%.2f",it).toFloat()
            }
        } catch (e: NumberFormatException) {
            // If there is a parsing error, return the default price
            17f
        }
    }

    /**
     * Returns the first match, which is either any Unicode currency symbol or one of the listed
     * codes. For "₹299.00" this is "₹". Input with no match yields null, and empty input yields
     * "$".
     */
    fun extractCurrencySymbol(input: String): String? {
        if (input.isEmpty()) return "$"
        return try {
            val regex = Regex("""[\p{Sc}]|USD|CAD|EUR|GBP|JPY|CNY|INR|AUD|Rs|₹""")
            val matchResult = regex.find(input)
            debug(matchResult,"CURRENCY")
            matchResult?.value
        } catch (e: Exception){
            "$"
        }
    }

    /**
     * Computes the percentage by which discountedPrice is below originalPrice. toInt truncates
     * toward zero, so 49.96 becomes 49, and a discounted price above the original gives a negative
     * number.
     */
    fun calculatePercentage(originalPrice: Float, discountedPrice: Float): Int {
        debug(originalPrice,"ORIGINAL PRICE")
        debug(discountedPrice,"DISCOUNTED PRICE")
        val percentage = ((originalPrice - discountedPrice) / originalPrice) * 100
        debug(percentage,"PERCENTAGE")
        return percentage.toInt()
    }

    private fun animateButton() {
        // Plays the shake animation once on the Buy button when the screen is created.
        binding.btnBuy.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
    }

    private fun backButtonAfterDelay() {
        // The close button is made visible only after 2000 ms, and it becomes visible through
        // beVisible.
        withDelay(2000) {
            binding.btnClosePro.beVisible()
        }
    }

    /**
     * Stores these details in annuallyOfferSKU, which is never read by purchasePackage.
     */
    override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {
        annuallyOfferSKU = skuDetails
    }

    override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
        weeklySKU = skuDetails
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
     * Writes the subscription flag, which is kept apart from the lifetime flag written by
     * productAlreadyPurchased.
     */
    override fun alreadySubscribed() {
        appPreferences.setAppPurchased(true)
    }

    override fun notSubscribed() {
        appPreferences.setAppPurchased(false)
    }

    override fun lifetimeProductDetailsFetched(mainSku: SkuDetails?) {
        lifetimeSKU = mainSku
    }

    /**
     * Lifetime status is stored through setAppPurchasedLifetime, separately from the subscription
     * status.
     */
    override fun productAlreadyPurchased() {
        appPreferences.setAppPurchasedLifetime(true)
    }

    override fun productNotPurchased() {
        appPreferences.setAppPurchasedLifetime(false)
    }

    /**
     * Because super is not called, the system back action does nothing here. The screen closes
     * only through the close button or the purchase handler.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    /**
     * The details from this callback and from weekTrialProductDetailsFetched are ignored on this
     * screen.
     */
    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {
    }
}
