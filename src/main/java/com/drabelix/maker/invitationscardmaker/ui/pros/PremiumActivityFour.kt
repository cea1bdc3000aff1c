/*
 * Shows a subscription paywall with a yearly and a monthly plan, fills in price, per-month and
 * savings text from price strings cached in app preferences, and starts a purchase for the chosen
 * plan. Two billing helpers are created in onCreate and report back through the listener methods
 * at the bottom. Those methods store SkuDetails in fields and write ownership flags to
 * preferences. purchasePackage later reads those fields, so a tap before details arrive only shows
 * an error toast. Where the screen goes on purchase or close depends on the "from" intent extra.
 */
package com.drabelix.maker.invitationscardmaker.ui.pros

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.Glide
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.interstitial.AdmobInterstitial
import com.drabelix.maker.invitationscardmaker.ads.interstitial.callbacks.InterstitialOnLoadCallBack
import com.drabelix.maker.invitationscardmaker.ads.ump.isInternetAvailable
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.ActivityPremiumFourBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchaseLifetime
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.utils.ChristmasOfferSubscriptionDialog
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.privacyPolicy
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.withDelay
import java.util.Locale

/**
 * Implements both billing listener interfaces so that one activity receives product details and
 * ownership results from the subscription helper and the lifetime helper.
 */
class PremiumActivityFour : BaseActivity(), SubscriptionPurchase.SubsPurchaseListener,
    SubscriptionPurchaseLifetime.SubsPurchaseListener {
    /**
     * The SKU fields start null and are filled only by the fetched callbacks below;
     * purchasePackage checks them for null before buying.
     */
    private var monthlySKU: SkuDetails? = null
    private var weeklySKU: SkuDetails? = null

    private var monthlyNoTrialSKU: SkuDetails? = null
    private var lifetimeSKU: SkuDetails? = null
    private var annuallySKU: SkuDetails? = null
    private var annuallyOfferSKU: SkuDetails? = null
    private var subscriptionPurchase: SubscriptionPurchase? = null
    private var productPurchaseForever: SubscriptionPurchaseLifetime? = null

    /**
     * 0 means yearly, 1 monthly and 2 lifetime in purchasePackage. The default of 1 matches the
     * monthly plan that the start-free-trial text belongs to.
     */
    private var selectedOffer: Int = 1
    /**
     * Stays empty when the "from" extra is absent, which sends both exit paths to the plain finish
     * branch.
     */
    private var fromScreen = ""

    private val admobInterstitial: AdmobInterstitial by lazy {
        AdmobInterstitial()
    }
    private val binding: ActivityPremiumFourBinding by lazy {
        ActivityPremiumFourBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)

        // Both helpers take this activity as their listener, so the fetched callbacks can fire any
        // time after this point.
        subscriptionPurchase = SubscriptionPurchase(this, this)
        productPurchaseForever = SubscriptionPurchaseLifetime(this, this)


        // getStringExtra returns null when "from" is missing, and the !! then throws; the catch
        // swallows that, and fromScreen keeps its empty default.
        try {
            intent?.apply {
                fromScreen = getStringExtra("from")!!
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
        // fetchAndSetValues reads only preferences, not SKU fields, so the prices show even before
        // billing details arrive.
        setupViews()
        setupClicks()
        fetchAndSetValues()
        animateButton()
        backButtonAfterDelay()

        // Leave the paywall once a purchase completes
        SubscriptionPurchase.purchaseListener = {
            when (fromScreen) {
                "splash" -> {
                    // Coming from splash there is no screen underneath, so the main screen is
                    // started before this one finishes.
                    this@PremiumActivityFour.startNewActivity(MainActivity::class.java)
                    finish()
                }

                "hateAds" -> {
                    AdsExtensions.onHateAdClosed?.invoke()
                    finish()
                }

                else -> {
                    finish()
                }
            }
        }
    }

    /**
     * Reschedules the delayed reveal each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        backButtonAfterDelay()
    }

    private fun setupClicks() {
        binding.apply {
            tvPrivaciyPolicy.safeClickListener {
                privacyPolicy("https://app-maker.example/privacy_policy.html")
            }
            tvTermsofUse.safeClickListener {
                privacyPolicy("https://app-maker.example/terms_of_use.html")
            }

            // The 500 passed here and to the monthly button differs from the default used for buy
            // and close. The value is kept as is.
            btnOfferYearly.safeClickListener(500) {
                changeStyle(0)
                selectedOffer = 0
                btnBuy.text = getString(R.string.continu)
                tvNoComitment.text = getString(R.string.no_commitment_cancel_anytime)
            }
            btnOfferMonthly.safeClickListener(500) {
                changeStyle(1)
                selectedOffer = 1
                btnBuy.text = getString(R.string.start_free_trial)
                tvNoComitment.text = getString(R.string.no_payment_cancel_anytime)
            }

            // The plan bought is whatever selectedOffer holds at tap time.
            btnBuy.safeClickListener {
                purchasePackage()
            }
            btnClosePro.safeClickListener {
                // This static flag is set on every close path, before the branch on fromScreen.
                ChristmasOfferSubscriptionDialog.showOfferDialog = true
                when (fromScreen) {


                    "splash" -> {
                        // The ad load is started with IDs and flags from preferences. The
                        // callbacks are empty, so navigation below does not wait for the load
                        // result.
                        admobInterstitial.loadInterstitialAd(
                            this@PremiumActivityFour,
                            appPreferences.getInterstitialMainId(),
                            appPreferences.getBoolean("is_main_interstitial"),
                            appPreferences.isAppPurchased() || appPreferences.isAppPurchasedLifetime(),
                            isInternetAvailable(),
                            object : InterstitialOnLoadCallBack {
                                override fun onAdLoaded() {

                                }

                                override fun onAdFailedToLoad(adError: String) {

                                }

                                override fun onPreloaded() {

                                }


                            })
                        this@PremiumActivityFour.startNewActivity(MainActivity::class.java)
                        finish()
                    }

                    "hateAds" -> {
                        AdsExtensions.onHateAdClosed?.invoke()
                        finish()
                    }

                    else -> {
                        finish()
                    }
                }
            }
        }
    }

    private fun setupViews() {
        binding.apply {
            Glide.with(this@PremiumActivityFour).load(R.drawable.img_top_pro_four).into(imageView2)
            layoutUnlockTemplates.tvProFeature.text = getString(R.string.unlock_all_template)
            layoutRemoveWaterMark.tvProFeature.text = getString(R.string.no_watermark)
            layoutNoAds.tvProFeature.text = getString(R.string.ads_free)

        }
    }

    /**
     * Resets both cards and then strokes only the selected one, width 4 against 0. The security
     * icon is shown only for the monthly plan. Values other than 0 or 1 leave both strokes at
     * their reset widths.
     */
    private fun changeStyle(offerSelection: Int) {
        binding.apply {
            btnOfferMonthly.strokeWidth = 0
            btnOfferYearly.strokeWidth = 4
            containerMonthlyOffer.setBackgroundColor(getColor(android.R.color.transparent))
            containerYearlyOffer.setBackgroundColor(getColor(android.R.color.transparent))
            when (offerSelection) {
                0 -> {
                    btnOfferYearly.strokeWidth = 4
                    btnOfferMonthly.strokeWidth = 0
                    ivSecurity.beGone()
                }

                1 -> {
                    btnOfferMonthly.strokeWidth = 4
                    btnOfferYearly.strokeWidth = 0
                    ivSecurity.beVisible()
                }
            }
        }
    }

    /**
     * Each branch needs a ready billing client and a fetched SKU; failing either check gives the
     * same toast. A selectedOffer outside 0 to 2 does nothing.
     */
    private fun purchasePackage() {
        when (selectedOffer) {
            0 -> {
                // The yearly and monthly plans go through subscriptionPurchase, while lifetime
                // uses productPurchaseForever, each with its own readiness check.
                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady()) {
                    if (annuallySKU != null) {
                        subscriptionPurchase?.purchaseProduct(annuallySKU!!, "purchased_yearly")
                    } else {
                        showToast(getString(R.string.something_went_wrong))
                    }

                } else {
                    showToast(getString(R.string.something_went_wrong))
                }
            }

            1 -> {
                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady()) {
                    if (monthlySKU != null) {
                        subscriptionPurchase?.purchaseProduct(monthlySKU!!, "purchased_monthly")
                    } else {
                        showToast(getString(R.string.something_went_wrong))
                    }

                } else {
                    showToast(getString(R.string.something_went_wrong))
                }
            }

            2 -> {
                if (productPurchaseForever != null && productPurchaseForever!!.isBillingClientReady()) {
                    if (lifetimeSKU != null) {
                        productPurchaseForever?.purchaseProduct(
                            lifetimeSKU!!,
                            "purchased_lifetime"
                        )
                    } else {
                        showToast(getString(R.string.something_went_wrong))
                    }

                } else {
                    showToast(getString(R.string.something_went_wrong))
                }
            }

        }
    }

    /**
     * The !! calls require the monthly and yearly price strings to be non-null, and extractPrice
     * must find a number in both. Otherwise this throws during onCreate.
     */
    private fun fetchAndSetValues() {


        binding.tvPriceMonthly.text = appPreferences.getMonthlyPrice()
        val priceMonthlyWithSymbolString = appPreferences.getMonthlyPrice()!!

        // Taken from the monthly string only and reused for the per-month-of-year text.
        val currencySymbol = extractCurrencySymbol(priceMonthlyWithSymbolString)

        val priceMonthlyValue = extractPrice(appPreferences.getMonthlyPrice()!!)

        priceMonthlyValue?.let {
            val newMonthly = it
            val perDay = newMonthly / 30

            String.format(Locale.ENGLISH, "%.2f", perDay)
        }

        val priceYearlyValue = extractPrice(appPreferences.getYearlyPrice()!!)

        priceYearlyValue?.let {
            val newYearly = it
            val perDay = newYearly / 365

            String.format(Locale.ENGLISH, "%.2f", perDay)
        }

        // Example: a yearly price of 59.99 gives 59.99 / 12 = 4.999…, formatted as "5.00".
        val monthlyFromYear: String? = priceYearlyValue?.let {
            val priceForMonth = it / 12
            String.format(Locale.ENGLISH, "%.2f", priceForMonth)
        }

        binding.tvPriceMonthlyFromYear.text =
            getString(R.string.montha, currencySymbol, monthlyFromYear)


        // The savings compare twelve monthly payments with one yearly price. For example, 9.99 *
        // 12 = 119.88 against 59.99 is 49.96 percent, shown as 49.
        binding.tvPercent.text = getString(
            R.string.save_text, calculatePercentage(
                (priceMonthlyValue?.times(12))!!, priceYearlyValue!!
            )
        )

        binding.tvPrceYearly.text = appPreferences.getYearlyPrice()

        val priceInfoText = getString(
            R.string.subscription_info_yearly_monthly,
            appPreferences.getYearlyPrice(),
            appPreferences.getMonthlyPrice()

        )
        binding.tvSubsDetails.text = priceInfoText
    }

    /**
     * Returns 17f for an empty string or an unparsable match, and null when no digits are found.
     * Example: "$1,299.99" matches "1,299.99", loses its commas and becomes 1299.99f.
     */
    fun extractPrice(input: String): Float? {
        if (input.isEmpty()) return 17f

        // Decimals count only when there are exactly two: "4.9" matches just "4", and "1234"
        // matches "123" because each group before a comma is at most three digits.
        val pattern = Regex("\\d{1,3}(,\\d{3})*(\\.\\d{2})?")
        val matchResult = pattern.find(input)
        return try {
            // Formatting to two places and parsing back rounds the float to cents.
            matchResult?.value?.replace(",", "")?.toFloat()?.let {
                String.format(Locale.ENGLISH, "%.2f", it).toFloat()
            }
        } catch (e: NumberFormatException) {
            17f
        }
    }

    /**
     * Returns the first match, so "US$5" yields "$" because single symbols and codes are tried at
     * each position. It returns null when nothing matches and "$" for empty input.
     */
    fun extractCurrencySymbol(input: String): String? {
        if (input.isEmpty()) return "$"
        return try {
            // \p{Sc} is the Unicode currency-symbol class, and the listed codes catch prices
            // written with letters instead of a symbol.
            val pattern = Regex("[\\p{Sc}]|USD|CAD|EUR|GBP|JPY|CNY|INR|AUD|Rs|₹")
            val matchResult = pattern.find(input)
            matchResult.debug("CURRENCY")
            matchResult?.value
        } catch (e: Exception) {
            "$"
        }
    }

    fun calculatePercentage(originalPrice: Float, discountedPrice: Float): Int {

        originalPrice.debug("ORIGINAL PRICE")

        discountedPrice.debug("DISCOUNTED PRICE")

        // The result is relative to originalPrice, so the caller must pass the higher,
        // undiscounted total first.
        val percent = ((originalPrice - discountedPrice) / originalPrice) * 100
        percent.debug("PERCENTAGE")

        // toInt truncates toward zero, so 49.96 becomes 49 and never rounds up.
        return percent.toInt()
    }

    private fun animateButton() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.shake)
        binding.btnBuy.startAnimation(animation)
    }

    /**
     * The close button stays hidden until 2000 ms after each call, which happens in onCreate and
     * every onResume.
     */
    private fun backButtonAfterDelay() {
        withDelay(2000) {
            binding.btnClosePro.beVisible()
        }

    }

    /**
     * The callbacks only cache details; nothing is redrawn, since the prices shown come from
     * preferences.
     */
    override fun monthProductDetailsFetched(skuDetails: SkuDetails) {
        monthlySKU = skuDetails
    }

    override fun yearProductDetailsFetched(skuDetails: SkuDetails) {
        annuallySKU = skuDetails
    }

    /**
     * These two persist the subscription state that the close button's ad call reads.
     */
    override fun alreadySubscribed() {
        appPreferences.setAppPurchased(true)
    }

    override fun notSubscribed() {
        appPreferences.setAppPurchased(false)
    }

    /**
     * Despite the monthly name, the result is stored in annuallyOfferSKU.
     */
    override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {
        annuallyOfferSKU = skuDetails
    }

    override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
        weeklySKU = skuDetails
    }

    override fun monthNoTrialProductDetailsFetched(skuDetails: SkuDetails) {
        monthlyNoTrialSKU = skuDetails
    }

    /**
     * The only details callback with a nullable parameter, so lifetimeSKU may be set back to null.
     */
    override fun lifetimeProductDetailsFetched(mainSku: SkuDetails?) {
        lifetimeSKU = mainSku
    }

    /**
     * These store the separate lifetime flag, which is checked alongside the subscription flag
     * before loading ads.
     */
    override fun productAlreadyPurchased() {
        appPreferences.setAppPurchasedLifetime(true)
    }

    override fun productNotPurchased() {
        appPreferences.setAppPurchasedLifetime(false)
    }

    override fun onBackPressed() {
        // Back is disabled; the screen is left through the close button
    }

    /**
     * Required by the listener interface; these results are not stored here.
     */
    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {
    }

}
