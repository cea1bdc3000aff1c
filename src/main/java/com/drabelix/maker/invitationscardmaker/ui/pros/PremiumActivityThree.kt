/*
 * Shows a paywall with yearly, monthly and lifetime plans, fills their price labels from stored
 * preference strings, and starts a billing purchase for the highlighted plan. onCreate builds two
 * billing helpers with this activity as their listener. Their product-detail callbacks fill the
 * SkuDetails fields that purchasePackage later reads, so a Buy tap before the matching callback
 * only shows an error toast. Tapping a plan card restyles the cards through changeStyle and sets
 * selectedOffer, which picks the product and helper used. On purchase, skip or back, a screen
 * opened with from = "splash" goes on to MainActivity, while other callers just leave the screen.
 */
package com.drabelix.maker.invitationscardmaker.ui.pros

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.ActivityPostSplashPremiumBinding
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

class PremiumActivityThree : BaseActivity(), SubscriptionPurchase.SubsPurchaseListener,
    SubscriptionPurchaseLifetime.SubsPurchaseListener {
    /**
     * Inflated lazily on first access, which is setContentView in onCreate; every later view
     * lookup goes through this same instance.
     */
    private val binding by lazy { ActivityPostSplashPremiumBinding.inflate(layoutInflater) }
    private var weeklySKU: SkuDetails? = null
    private var annuallyOfferSKU: SkuDetails? = null
    private var annuallySKU: SkuDetails? = null
    private var monthlySKU: SkuDetails? = null
    private var monthlyNoTrialSKU: SkuDetails? = null
    private var lifetimeSKU: SkuDetails? = null
    private var subscriptionPurchase: SubscriptionPurchase? = null
    private var productPurchaseForever: SubscriptionPurchaseLifetime? = null
    /**
     * Index of the highlighted plan, shared by changeStyle and purchasePackage; it starts at 1 so
     * Buy targets the monthly plan until another card is tapped, and the click handlers only ever
     * set 0, 1 or 2.
     */
    private var selectedOffer = 1  // 0=Annual, 1=Monthly, 2=Lifetime

    /**
     * Caller tag read from the "from" extra; only the value "splash" changes where the screen
     * leads on exit, and the empty default means a plain finish.
     */
    private var fromScreen = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)

        // Both helpers get this activity as context and as listener, so their detail and ownership
        // callbacks land in the overrides below.
        subscriptionPurchase = SubscriptionPurchase(this, this)
        productPurchaseForever = SubscriptionPurchaseLifetime(this, this)

        try {
            if (intent != null) {
                // A missing "from" extra makes !! throw, which the catch absorbs, leaving
                // fromScreen empty.
                fromScreen = intent.getStringExtra("from")!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // fetchAndSetValues reads only stored preferences, not the SkuDetails fields, so filling
        // the prices here does not wait for any billing callback.
        setupViews()
        setupClicks()
        fetchAndSetValues()
        animateButton()

        // This is set through the class name, not through the instance built above, so the last
        // screen to assign it is the one that receives the call.
        SubscriptionPurchase.purchaseListener = {
            if (fromScreen == "splash") {
                startNewActivity(MainActivity::class.java)
                finish()
            } else finish()
        }
    }

    private fun setupViews() {

    }

    private fun setupClicks() {
        binding.tvPrivaciyPolicy.safeClickListener {
            privacyPolicy("https://app-vendor.example/privacy_policy.html")
        }
        binding.tvTermsofUse.safeClickListener {
            privacyPolicy("https://app-vendor.example/terms_of_use.html")
        }
        // Each plan card sets the highlight, the index purchasePackage reads, the Buy label and
        // the terms text together so the four stay in step; only the monthly card switches the
        // label to the free-trial string.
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
        // Same exit rule as the purchase listener and back press: from splash it opens
        // MainActivity before finishing.
        binding.tvContinueWithFreePlan.safeClickListener {
            if (fromScreen == "splash") {
                startNewActivity(MainActivity::class.java)
                finish()
            } else finish()
        }

    }

    /**
     * Resets all three cards to the unselected look (stroke width 4, transparent background, black
     * text), then gives only the chosen card no stroke, the gradient background and white text;
     * the lifetime card has no per-day price view, so two texts are recoloured there instead of
     * three.
     */
    private fun changeStyle(offerSelection: Int) {
        binding.btnOfferMonthly.strokeWidth = 4
        binding.btnOfferYearly.strokeWidth = 4
        binding.btnOfferLifetime.strokeWidth = 4
        binding.containerMonthlyOffer.setBackgroundColor(getColor(android.R.color.transparent))
        binding.containerYearlyOffer.setBackgroundColor(getColor(android.R.color.transparent))
        binding.containerLifetimeOffer.setBackgroundColor(getColor(android.R.color.transparent))
        binding.tvTitleMonthly.setTextColor(getColor(R.color.black))
        binding.tvPriceDailyFromMonth.setTextColor(getColor(R.color.black))
        binding.tvPrceMonthly.setTextColor(getColor(R.color.black))
        binding.tvTitleYearly.setTextColor(getColor(R.color.black))
        binding.tvPriceDailyFromYear.setTextColor(getColor(R.color.black))
        binding.tvPrceYearly.setTextColor(getColor(R.color.black))
        binding.tvTitleLifeTime.setTextColor(getColor(R.color.black))
        binding.tvPrceLifeTime.setTextColor(getColor(R.color.black))
        when (offerSelection) { // 0= Annual, 1=Monthly, 2=Lifetime
            0 -> {
                binding.btnOfferYearly.strokeWidth = 0
                binding.containerYearlyOffer.setBackgroundResource(R.drawable.bg_gradient_soft_edges)
                binding.tvTitleYearly.setTextColor(getColor(R.color.white))
                binding.tvPriceDailyFromYear.setTextColor(getColor(R.color.white))
                binding.tvPrceYearly.setTextColor(getColor(R.color.white))
            }

            1 -> {
                binding.btnOfferMonthly.strokeWidth = 0
                binding.containerMonthlyOffer.setBackgroundResource(R.drawable.bg_gradient_soft_edges)
                binding.tvTitleMonthly.setTextColor(getColor(R.color.white))
                binding.tvPriceDailyFromMonth.setTextColor(getColor(R.color.white))
                binding.tvPrceMonthly.setTextColor(getColor(R.color.white))
            }

            2 -> {
                binding.btnOfferLifetime.strokeWidth = 0
                binding.containerLifetimeOffer.setBackgroundResource(R.drawable.bg_gradient_soft_edges)
                binding.tvTitleLifeTime.setTextColor(getColor(R.color.white))
                binding.tvPrceLifeTime.setTextColor(getColor(R.color.white))
            }
        }
    }

    /**
     * Routes the two subscription plans through subscriptionPurchase and the lifetime plan through
     * productPurchaseForever, passing a tag string with the product; a helper that is null or not
     * ready, or a SkuDetails field no callback has filled yet, ends in the same
     * something-went-wrong toast.
     */
    private fun purchasePackage() {
        when (selectedOffer) {
            0 -> {

                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady()) {
                    annuallySKU?.let {
                        subscriptionPurchase!!.purchaseProduct(
                            it,
                            "purchased_yearly",
                        )
                    } ?: showToast(
                        getString(R.string.something_went_wrong)
                    )
                } else showToast(
                    getString(R.string.something_went_wrong),
                )

            }

            1 -> {
                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady()) {
                    monthlySKU?.let {
                        subscriptionPurchase!!.purchaseProduct(
                            it,
                            "purchased_monthly",
                        )
                    } ?: showToast(
                        getString(R.string.something_went_wrong)
                    )
                } else showToast(
                    getString(R.string.something_went_wrong),
                )
            }

            2 -> {
                if (productPurchaseForever != null && productPurchaseForever!!.isBillingClientReady()) {
                    lifetimeSKU?.let {
                        productPurchaseForever!!.purchaseProduct(
                            it,
                            "purchased_lifetime"
                        )
                    } ?: showToast(
                        getString(R.string.something_went_wrong)
                    )
                } else showToast(
                    getString(R.string.something_went_wrong),
                )
            }
        }
    }

    /**
     * Builds every price label from the stored price strings; the daily figures divide by 30 and
     * 365, and the yearly per-day line reuses the symbol found in the monthly string.
     */
    private fun fetchAndSetValues() {
        binding.tvPrceMonthly.text = "Then " + appPreferences.monthlyPrice + "/month"

        val monthlyPriceSymbol = extractCurrencySymbol(appPreferences.monthlyPrice!!)
        val monthlyPrice = extractPrice(appPreferences.monthlyPrice!!)
        // For a monthly price of 9.99 this gives 9.99 / 30 = 0.333, formatted as 0.33, so with
        // symbol "$" the label reads "$ 0.33/day".
        val monthlyPriceDaily = monthlyPrice?.run {
            String.format(Locale.ENGLISH, "%.2f", (this / 30))
        }
        binding.tvPriceDailyFromMonth.text = "$monthlyPriceSymbol $monthlyPriceDaily" + "/day"

        val yearlyPrice = extractPrice(appPreferences.yearlyPrice!!)
        val yearPriceDaily = yearlyPrice?.run {
            String.format(Locale.ENGLISH, "%.2f", (this / 365))
        }
        binding.tvPriceDailyFromYear.text = "$monthlyPriceSymbol $yearPriceDaily" + "/day"


        // Compares twelve months against one year: monthly 9.99 and yearly 59.99 give (119.88 -
        // 59.99) / 119.88 * 100 = 49.96, shown as Save 49%.
        val percentageSave = calculatePercentage(monthlyPrice!!.times(12), yearlyPrice!!)
        binding.tvPercent.text = "Save $percentageSave%"

        // year section
        binding.tvPrceYearly.text = appPreferences.yearlyPrice + "/year"

        // lifetime selection
        binding.tvPrceLifeTime.text = appPreferences.lifetimePrice + "/lifetime"
    }

    /**
     * Returns the first number found in a price string, with grouping commas removed and rounded
     * to two decimals; an empty string or an unparsable match yields 17, and a string with no
     * digits yields null.
     */
    fun extractPrice(input: String): Float? {
        if (input.isEmpty()) return 17f

        // Matches one to three digits, any number of comma-led groups of three, and an optional
        // two-digit fraction, so "$1,299.99/month" yields 1,299.99.
        val pattern = "\\d{1,3}(,\\d{3})*(\\.\\d{2})?"
        val regex = Regex(pattern)

        val matchResult = regex.find(input)

        return matchResult?.let {
            try {
                // Commas are dropped before parsing so 1,299.99 becomes 1299.99; the
                // format-and-parse round trip rounds to two decimals with a dot separator whatever
                // the device locale.
                val priceStr = it.value.replace(",", "") // Remove commas
                val price = priceStr.toFloat()
                String.format(
                    Locale.ENGLISH,
                    "%.2f", price
                ).toFloat()
            } catch (e: NumberFormatException) {
                17f
            }
        } // No match found
    }

    /**
     * Returns the first currency sign or listed code in the string, such as "USD" from "USD 4.99";
     * an empty input or a thrown exception gives "$", and no match gives null.
     */
    fun extractCurrencySymbol(input: String): String? {
        return try {
            if (input.isEmpty()) return "$"
            // \p{Sc} is the Unicode currency-symbol class; find scans left to right, so whichever
            // token starts earliest in the input is returned.
            val currencyRegex = Regex("[\\p{Sc}]|USD|CAD|EUR|GBP|JPY|CNY|INR|AUD|Rs|₹")
            val matchResult = currencyRegex.find(input)
            debug(matchResult, "CURRENCY")
            matchResult?.value
        } catch (e: Exception) {
            "$"
        }
    }

    /**
     * Percentage by which discountedPrice lies below originalPrice, cut toward zero by toInt, so
     * 49.96 becomes 49 and a higher discounted price gives a negative result.
     */
    fun calculatePercentage(originalPrice: Float, discountedPrice: Float): Int {
        debug(originalPrice, "ORIGINAL PRICE")
        debug(discountedPrice, "DISCOUNTED PRICE")
        val percentage = (originalPrice - discountedPrice) / (originalPrice) * 100
        debug(percentage, "PERCENTAGE")
        return percentage.toInt()
    }

    /**
     * Plays the shake animation once on the Buy button when the screen opens.
     */
    private fun animateButton() {
        binding.btnBuy.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
    }

    /**
     * Reveals the close button two seconds after being called.
     */
    private fun backButtonAfterDelay() {
        withDelay(2000) {
            binding.btnClosePro.beVisible()
        }
    }

    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {
        annuallyOfferSKU = skuDetails
    }

    override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
        weeklySKU = skuDetails
    }

    /**
     * monthlySKU and annuallySKU are the fields purchasePackage reads for offers 1 and 0; until
     * these callbacks run, those choices show the error toast.
     */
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
     * Ownership callbacks from the subscription helper write appPurchased, while those from the
     * lifetime helper write appPurchasedLifetime, so the two flags are kept apart.
     */
    override fun alreadySubscribed() {
        appPreferences.appPurchased = true
    }

    override fun notSubscribed() {
        appPreferences.appPurchased = false
    }

    /**
     * The lifetime helper may deliver null, which leaves offer 2 on the error toast.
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

    override fun weeklyOfferDialogProductDetailsFetched(skuDetails: SkuDetails) {
        super.weeklyOfferDialogProductDetailsFetched(skuDetails)
    }

    override fun weeklyOneWeekOfferProductDetailsFetched(skuDetails: SkuDetails) {
        super.weeklyOneWeekOfferProductDetailsFetched(skuDetails)
    }

    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {
    }

    /**
     * From splash, back opens MainActivity and finishes instead of returning; other callers get
     * the default back behaviour.
     */
    override fun onBackPressed() {
        if (fromScreen == "splash") {
            startNewActivity(MainActivity::class.java)
            finish()
        } else super.onBackPressed()
    }


}
