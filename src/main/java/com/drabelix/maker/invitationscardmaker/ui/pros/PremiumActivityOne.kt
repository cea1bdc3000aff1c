/*
 * Shows a paywall with yearly, monthly and lifetime offers, lets the user pick one, and starts a
 * billing purchase for the picked offer. Two billing helpers are created in onCreate with this
 * activity as their listener. Their Fetched callbacks store SkuDetails in fields, and
 * purchasePackage later reads the field that matches selectedOffer. Displayed prices come from
 * stored preference strings, which are parsed into per-day figures and a savings percentage. The
 * close button, back press and purchase listener all check fromScreen, so a screen opened from
 * "splash" starts MainActivity before finishing.
 */
package com.drabelix.maker.invitationscardmaker.ui.pros

import android.os.Bundle
import android.view.animation.AnimationUtils
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.ActivityPremiumBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchaseLifetime
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.privacyPolicy
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.withDelay
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import java.util.Locale

/**
 * Billing callbacks can arrive at any time after the helpers are built, so every SkuDetails field
 * stays null until its callback runs, and purchasePackage must cope with that.
 */
class PremiumActivityOne : BaseActivity(), SubscriptionPurchase.SubsPurchaseListener,
    SubscriptionPurchaseLifetime.SubsPurchaseListener {
    private val binding by lazy { ActivityPremiumBinding.inflate(layoutInflater) }
    /**
     * Read from the "from" intent extra. Only the exact value "splash" changes how the screen
     * exits.
     */
    private var fromScreen = ""
    /**
     * 0 is yearly, 1 is monthly and 2 is lifetime. It starts at 1, so Buy purchases the monthly
     * plan until another card is tapped.
     */
    private var selectedOffer = 1
    private var annuallySKU: SkuDetails? = null
    private var weeklySKU: SkuDetails? = null
    private var monthlySKU: SkuDetails? = null
    private var monthlyNoTrialSKU: SkuDetails? = null
    private var annuallyOfferSKU: SkuDetails? = null
    private var subscriptionPurchase: SubscriptionPurchase? = null

    private var lifetimeSKU: SkuDetails? = null
    private var productPurchaseForever: SubscriptionPurchaseLifetime? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Both helpers exist before any click can reach purchasePackage, which null-checks them
        // anyway.
        subscriptionPurchase = SubscriptionPurchase(this, this)
        productPurchaseForever = SubscriptionPurchaseLifetime(this, this)
        try {
            val intent = this.intent
            if (intent != null) {
                // If the extra is missing, !! throws. The catch below then leaves fromScreen
                // empty, which gives the non-splash exit behaviour.
                fromScreen = intent.getStringExtra("from")!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setupViews()
        setupClicks()
        fetchAndSetValues()
        animateButton()
        backButtonAfterDelay()

        // Assigned on the SubscriptionPurchase class rather than an instance, so the lambda
        // captures whichever activity set it last. It repeats the splash-aware exit used by the
        // close button.
        SubscriptionPurchase.purchaseListener = {
            if (fromScreen == "splash") {
                startNewActivity(MainActivity::class.java)
                finish()
            } else {
                finish()
            }
        }
    }

    private fun setupClicks() {
        binding.tvPrivaciyPolicy.safeClickListener {
            privacyPolicy("https://app-legal.example/privacy_policy.html")
        }
        binding.tvTermsofUse.safeClickListener {
            privacyPolicy("https://app-legal.example/terms_of_use.html")
        }
        // Each offer card does three things in order: restyles the cards, records its index for
        // purchasePackage, and swaps the Buy label and terms text to match.
        binding.btnOfferYearly.safeClickListener {
            changeStyle(0)
            selectedOffer = 0
            binding.btnBuy.text = getString(R.string.continu)
            binding.tvSubsDetails.text = getString(R.string.terms_desc2)
        }
        binding.btnOfferMonthly.safeClickListener {
            changeStyle(1)
            selectedOffer = 1
            binding.btnBuy.text = getString(R.string.start_free_trial)
            binding.tvSubsDetails.text = getString(R.string.terms_desc1)
        }

        binding.btnOfferLifetime.safeClickListener {
            changeStyle(2)
            selectedOffer = 2
            binding.btnBuy.text = getString(R.string.continu)
            binding.tvSubsDetails.text = getString(R.string.terms_desc3)
        }

        binding.btnBuy.safeClickListener {
            purchasePackage()
        }
        // Mirrors onBackPressed, except that the non-splash case calls finish directly.
        binding.btnClosePro.safeClickListener {
            if (fromScreen == "splash") {
                startNewActivity(MainActivity::class.java)
                finish()
            } else {
                finish()
            }
        }
    }

    private fun setupViews() {
        binding.layoutUnlockTemplates.tvProFeature.text = getString(R.string.unlock_template)
        binding.layoutBgs.tvProFeature.text = getString(R.string.backgrounds_unclok)
        binding.layoutRemoveWaterMark.tvProFeature.text = getString(R.string.remove_watermark)
        binding.layoutNoAds.tvProFeature.text = getString(R.string.no_ads)
        binding.layoutSaveHighQuality.tvProFeature.text = getString(R.string.save_high_quality)
    }

    /**
     * First resets all three cards to the unselected look: stroke 4, transparent background and
     * black text. Then it highlights only the chosen index. A value other than 0, 1 or 2 leaves
     * every card unselected.
     */
    private fun changeStyle(offerSelection: Int) {
        binding.apply {
            btnOfferMonthly.strokeWidth = 4
            btnOfferYearly.strokeWidth = 4
            btnOfferLifetime.strokeWidth = 4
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

            when (offerSelection) {
                0 -> {
                    btnOfferYearly.strokeWidth = 0
                    containerYearlyOffer.setBackgroundResource(R.drawable.bg_gradient_soft_edges)
                    tvTitleYearly.setTextColor(getColor(R.color.white))
                    tvPriceDailyFromYear.setTextColor(getColor(R.color.white))
                    tvPrceYearly.setTextColor(getColor(R.color.white))
                }

                1 -> {
                    btnOfferMonthly.strokeWidth = 0
                    containerMonthlyOffer.setBackgroundResource(R.drawable.bg_gradient_soft_edges)
                    tvTitleMonthly.setTextColor(getColor(R.color.white))
                    tvPriceDailyFromMonth.setTextColor(getColor(R.color.white))
                    tvPrceMonthly.setTextColor(getColor(R.color.white))
                }

                2 -> {
                    btnOfferLifetime.strokeWidth = 0
                    containerLifetimeOffer.setBackgroundResource(R.drawable.bg_gradient_soft_edges)
                    tvTitleLifeTime.setTextColor(getColor(R.color.white))
                    tvPrceLifeTime.setTextColor(getColor(R.color.white))
                }
            }
        }
    }

    /**
     * Yearly and monthly go through subscriptionPurchase, and lifetime goes through
     * productPurchaseForever. Each branch needs its helper to be non-null and ready before it buys
     * the stored SKU with a tag string. The return inside let skips the trailing toast, so that
     * toast shows only while the SKU is still null. Any other selectedOffer value does nothing.
     */
    private fun purchasePackage() {
        when (selectedOffer) {
            0 -> {
                if (subscriptionPurchase == null || !subscriptionPurchase!!.isBillingClientReady()) {
                    showToast(getString(R.string.something_went_wrong))
                    return
                }
                annuallySKU?.let {
                    subscriptionPurchase!!.purchaseProduct(it, "purchased_yearly")
                    return
                }
                showToast(getString(R.string.something_went_wrong))
            }

            1 -> {
                if (subscriptionPurchase == null || !subscriptionPurchase!!.isBillingClientReady()) {
                    showToast(getString(R.string.something_went_wrong))
                    return
                }

                monthlySKU?.let {
                    subscriptionPurchase!!.purchaseProduct(it, "purchased_monthly")
                    return
                }
                showToast(getString(R.string.something_went_wrong))
            }
            2 ->{
                if (productPurchaseForever == null || !productPurchaseForever!!.isBillingClientReady()) {
                    showToast(getString(R.string.something_went_wrong))
                    return
                }

                lifetimeSKU?.let {
                    productPurchaseForever!!.purchaseProduct(it, "purchased_lifetime")
                    return
                }
                showToast(getString(R.string.something_went_wrong))
            }

        }
    }

    /**
     * Uses the preference price strings, not the SkuDetails. Worked example: a monthly price of
     * "$9.99" gives 9.99 / 30 = 0.333, shown as "$ 0.33/day". A yearly price of "$59.99" gives
     * 59.99 / 365 = 0.164, shown as "$ 0.16/day". The savings figure is (9.99 × 12 − 59.99) /
     * 119.88 × 100 = 49.96, which truncates to "Save 49%".
     */
    private fun fetchAndSetValues() {
        binding.tvPrceMonthly.text = "Then ${appPreferences.monthlyPrice}/month"
        val monthlyCurrency = extractCurrencySymbol(appPreferences.monthlyPrice!!)
        val formattedMothlyValue = extractPrice(appPreferences.monthlyPrice!!)
        val formattedMothlyValueFormatted: String? = formattedMothlyValue?.let {
            String.format(Locale.ENGLISH, "%.2f", it.div(30))
        }


        binding.tvPriceDailyFromMonth.text = "$monthlyCurrency $formattedMothlyValueFormatted/day"

        // Despite its name, this holds the parsed yearly price.
        val monthlyPrice = extractPrice(appPreferences.yearlyPrice!!)
        val yearlyPrice = monthlyPrice?.div(365)
        val formattedYearlyValueFormatted: String? = yearlyPrice?.let {
            String.format(Locale.ENGLISH, "%.2f", it)
        }
        // The yearly per-day label reuses the currency symbol found in the monthly price string.
        binding.tvPriceDailyFromYear.text = "$monthlyCurrency $formattedYearlyValueFormatted/day"

        // The yearly benchmark is the unrounded parsed monthly price times 12, not the two-decimal
        // per-day text.
        val benchMark = formattedMothlyValue?.times(12)
        val percent = calculatePercentage(benchMark!!, monthlyPrice!!)

        binding.tvPercent.text = "Save $percent%"
        binding.tvPrceYearly.text = "${appPreferences.yearlyPrice}/year"
        binding.tvPrceLifeTime.text = "${appPreferences.lifetimePrice}/lifetime"

    }

    /**
     * Empty input returns 17f. Otherwise the regex's first match is taken, its commas are
     * stripped, and the result is rounded to two decimals. For example, "Rs 3,500.45" gives
     * 3500.45. If nothing matches, the result is null.
     */
    fun extractPrice(input: String): Float? {
        if (input.isEmpty()) return 17f

        // Regular expression to find a pattern like 19.99, 5.00, 3,500.45.
        val regex = """\d{1,3}(,\d{3})*(\.\d{2})?""".toRegex()

        // Find the first match of the pattern
        val matchResult = regex.find(input)

        return try {
            // Convert the matched string to a float, removing any commas before conversion
            matchResult?.value?.replace(",", "")?.toFloat()?.let {
                // Formatting with Locale.ENGLISH guarantees a dot decimal separator, so the round
                // trip through toFloat parses in any device locale.
                String.format(
                    Locale.ENGLISH,
                    "%.2f",
                    it
                ).toFloat()
            }  // Forces the dot separator
        } catch (e: NumberFormatException) {
            // Handle the case where the string can't be converted to a float
            17f
        }
    }

    /**
     * Empty input returns "$". Otherwise it returns the first Unicode currency-symbol character or
     * listed code found, or null if none occurs. For example, "USD 4.99" gives "USD".
     */
    fun extractCurrencySymbol(input: String): String? {
        if (input.isEmpty()) return "$"
        return try {
            // Regular expression to match common currency symbols and currency codes
            val regex = """[\p{Sc}]|USD|CAD|EUR|GBP|JPY|CNY|INR|AUD|Rs|₹""".toRegex()

            // Find the first match of the currency symbol
            val matchResult = regex.find(input)
            debug(matchResult, "CURRENCY")

            // Return the matched currency symbol or null if no match is found
            matchResult?.value
        } catch (e: Exception) {
            "$"
        }
    }


    /**
     * Computes the fraction saved relative to originalPrice as a percentage. toInt truncates
     * toward zero, so 49.96 becomes 49.
     */
    fun calculatePercentage(originalPrice: Float, discountedPrice: Float): Int {
        debug(originalPrice, "ORIGINAL PRICE")
        debug(discountedPrice, "DISCOUNTED PRICE")
        val percentage = ((originalPrice - discountedPrice) / originalPrice) * 100
        debug(percentage, "PERCENTAGE")
        return percentage.toInt()
    }

    private fun animateButton() {
        // Plays the shake animation once on the Buy button when the screen is created.
        binding.btnBuy.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
    }

    private fun backButtonAfterDelay() {
        // The close button becomes visible only when withDelay(2000) runs this block, not at
        // creation.
        withDelay(2000) { binding.btnClosePro.beVisible() }
    }

    override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {
        annuallyOfferSKU = skuDetails
    }

    override fun weeklyOneWeekOfferProductDetailsFetched(skuDetails: SkuDetails) {
        super.weeklyOneWeekOfferProductDetailsFetched(skuDetails)
    }

    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {

    }

    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {

    }


    override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
        weeklySKU = skuDetails
    }

    override fun weeklyOfferDialogProductDetailsFetched(skuDetails: SkuDetails) {
        super.weeklyOfferDialogProductDetailsFetched(skuDetails)
    }


    /**
     * This is the SKU the monthly branch of purchasePackage buys.
     */
    override fun monthProductDetailsFetched(skuDetails: SkuDetails) {
        monthlySKU = skuDetails
    }

    /**
     * Kept apart from monthlySKU, and purchasePackage never selects it.
     */
    override fun monthNoTrialProductDetailsFetched(skuDetails: SkuDetails) {
        monthlyNoTrialSKU = skuDetails
    }

    /**
     * This is the SKU the yearly branch of purchasePackage buys.
     */
    override fun yearProductDetailsFetched(skuDetails: SkuDetails) {
        annuallySKU = skuDetails
    }

    /**
     * The subscription helper's status callbacks write appPurchased. The lifetime flag below is
     * written only by the lifetime helper.
     */
    override fun alreadySubscribed() {
        appPreferences.appPurchased = true
    }

    override fun notSubscribed() {
        appPreferences.appPurchased = false
    }

    /**
     * This parameter may be null. A null value keeps lifetimeSKU null, so the lifetime branch
     * shows the error toast.
     */
    override fun lifetimeProductDetailsFetched(mainSku: SkuDetails?) {
        lifetimeSKU = mainSku
    }

    override fun productAlreadyPurchased() {
        appPreferences.appPurchasedLifetime = true
    }

    override fun productNotPurchased() {
        appPreferences.appPurchasedLifetime = false
    }

    /**
     * Unlike the close button, the non-splash case hands control to the default back handling
     * instead of calling finish.
     */
    override fun onBackPressed() {
        if (fromScreen == "splash") {
            startNewActivity(MainActivity::class.java)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
