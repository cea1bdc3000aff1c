/*
 * Shows a paywall screen with three subscription choices, yearly, monthly and weekly, and sends
 * the chosen one to the billing helper. In onCreate the screen fills its price labels from prices
 * cached in appPreferences, starts an auto-scrolling image strip and creates the two billing
 * helpers with this activity as their listener. The helpers call back with SkuDetails, which are
 * kept in fields until the buy button reads them. The "from" intent extra decides the exit path:
 * when it is "splash", both purchase and the free-plan link open MainActivity; otherwise the
 * screen just finishes.
 */
package com.drabelix.maker.invitationscardmaker.ui.pros

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AnimationUtils

import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.adShowC
import com.drabelix.maker.invitationscardmaker.ads.interstitial.AdmobInterstitial
import com.drabelix.maker.invitationscardmaker.ads.interstitial.callbacks.InterstitialOnLoadCallBack
import com.drabelix.maker.invitationscardmaker.ads.ump.isInternetAvailable
import com.drabelix.maker.invitationscardmaker.databinding.ActivityPremiumSixBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchaseLifetime
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.ui.adapter.InfiniteSliderAdapter
import com.drabelix.maker.invitationscardmaker.utils.ChristmasOfferSubscriptionDialog
import com.drabelix.maker.invitationscardmaker.utils.applyRTLSupport
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.privacyPolicy
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.withDelay

import java.util.Locale

@Suppress("DEPRECATION")
class PremiumActivitySix : BaseActivity(),
    SubscriptionPurchase.SubsPurchaseListener,
    SubscriptionPurchaseLifetime.SubsPurchaseListener {
    /**
     * Created on first use, which happens only when the free-plan link is tapped while opened from
     * splash.
     */
    private val admobInterstitial by lazy {
        AdmobInterstitial()
    }
    private var subscriptionPurchase: SubscriptionPurchase? = null
    private var productPurchaseForever: SubscriptionPurchaseLifetime? = null
    /**
     * Each of these SKU fields stays null until the matching billing callback fills it, and
     * purchasePackage shows a toast instead of buying while the needed one is null.
     */
    private var weeklySKU: SkuDetails? = null
    private var monthlySKU: SkuDetails? = null
    private var monthlyNoTrialSKU: SkuDetails? = null
    private var annuallySKU: SkuDetails? = null
    private var annuallyOfferSKU: SkuDetails? = null
    private var lifetimeSKU: SkuDetails? = null
    /**
     * 0 is yearly, 1 is monthly and 2 is weekly, matching the changeStyle and purchasePackage
     * branches. It starts as monthly, but changeStyle is not called here, so the layout's own
     * initial styling shows until a card is tapped.
     */
    private var selectedOffer = 1
    private val binding: ActivityPremiumSixBinding by lazy {
        ActivityPremiumSixBinding.inflate(layoutInflater)
    }
    /**
     * Stays "" when the extra is missing, because the non-null assertion below throws and the
     * catch leaves it unset; "" takes the non-splash exit path.
     */
    private var fromScreen: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.main)
        applyRTLSupport(this)
        // The handler and autoScrollRunnable used here are declared lower in the class, but
        // property initializers run at construction, so they exist before onCreate.
        setupSlidesAdapter()
        setupClicks()
        animateButton()
        continueFreePlanButtonAfterDelay()
        // Reads only cached preference strings, so it does not wait for the billing helpers
        // created just after it.
        fetchAndSetValues()
        subscriptionPurchase = SubscriptionPurchase(this, this)
        productPurchaseForever = SubscriptionPurchaseLifetime(this, this)
        try {
            intent?.let {
                fromScreen = it.getStringExtra("from")!!
            }
        } catch (msg: Exception) {
            msg.printStackTrace()
        }
        // Set on a static member of SubscriptionPurchase, so the lambda keeps this activity and
        // uses its fromScreen when a purchase completes.
        SubscriptionPurchase.purchaseListener = {
            if (fromScreen == "splash") {
                startNewActivity(this, MainActivity::class.java);
                finish()
            } else {
                finish()
            }
        }
    }

    /**
     * The free-plan link stays hidden for the first two seconds, then appears with the same shake
     * animation used on the buy button.
     */
    private fun continueFreePlanButtonAfterDelay() {
        withDelay(2000L) {
            beVisible(binding.tvContinueWithFreePlan)
            binding.tvContinueWithFreePlan.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.shake
                )
            )
        }
    }

    /**
     * Builds the per-week figures from the cached price strings. For example, a monthly price of
     * "$9.99" gives 9.99 / 4 = 2.4975, shown as "2.50", and a yearly price of "$49.99" gives 49.99
     * / 52 ≈ 0.961, shown as "0.96". Both labels use the currency symbol taken from the monthly
     * price.
     */
    private fun fetchAndSetValues() {
        binding.tvPriceMonthly.text = appPreferences.monthlyPrice
        var currencySymbolValue = extractCurrencySymbol(appPreferences.monthlyPrice)
        var monthlyPriceValue = extractPrice(appPreferences.monthlyPrice)
        var weekPriceMonth =
            if (monthlyPriceValue != null) "${"%.2f".format(Locale.ENGLISH, monthlyPriceValue / 4)}" else null
        binding.tvPriceMonthlyPerWeek.text =
            getString(R.string.week, currencySymbolValue, weekPriceMonth)
        var annuallyPriceValue = extractPrice(appPreferences.yearlyPrice)
        var weekLyAnPriceMonth =
            if (annuallyPriceValue != null) "${"%.2f".format(Locale.ENGLISH, annuallyPriceValue / 52)}" else null
        binding.tvPriceYearlyPerWeek.text = getString(R.string.week, currencySymbolValue, weekLyAnPriceMonth)
        // A monthly price times 12 is the undiscounted yearly base; with 9.99 that is 119.88.
        var yearlyOriginalValue = if (monthlyPriceValue != null) monthlyPriceValue * 12 else null
        var finalYearlyPrice = yearlyOriginalValue!!
        var finalYearlyDisCountedPrice = annuallyPriceValue!!
        var percentage = calculatePercentage(finalYearlyPrice, finalYearlyDisCountedPrice)
        binding.tvPriceYearly.text = appPreferences.yearlyPrice
        binding.tvPrceWeekly.text = appPreferences.weeklyPrice
    }

    /**
     * Takes the first number in the string, allowing comma thousands groups and an optional
     * two-digit decimal part. For example, "₹1,299.00" matches "1,299.00", becomes "1299.00" and
     * then 1299.0. It returns null when no digits are found, and a fixed fallback for an empty
     * string or a parse failure.
     */
    fun extractPrice(input: String): Float? {
        if (input.isEmpty()) return 17f

        val regex = Regex("\\d{1,3}(,\\d{3})*(\\.\\d{2})?")
        val matchResult = regex.find(input)
        val result = matchResult?.value?.replace(",", "")
        return try {
            val floatValue = result?.toFloat()
            // Return only two decimal places
            floatValue?.let {
                // Rounds to two decimals by formatting with the English locale and parsing the
                // text back. The English locale keeps the decimal point a '.', so toFloat can read
                // it.
                String.format(Locale.ENGLISH, "%.2f", it).toFloat()
            }
        } catch (e: NumberFormatException) {
            17f
        }
    }

    /**
     * The first match in the string wins. Any Unicode currency-symbol character matches, as do the
     * listed codes, so "$9.99" gives "$" and "Rs 199" gives "Rs". It returns null when nothing
     * matches and "$" for an empty string.
     */
    fun extractCurrencySymbol(input: String): String? {
        if (input.isEmpty()) return "$"
        return try {
            val regex = Regex("[\\p{Sc}]|USD|CAD|EUR|GBP|JPY|CNY|INR|AUD|Rs|₹")
            val matchResult = regex.find(input)
            debug(matchResult, "CURRENCY")
            matchResult?.value
        } catch (e: Exception) {
            "$"
        }
    }

    /**
     * Returns the percentage saved, cut down to a whole number. For example, (119.88 - 49.99) /
     * 119.88 * 100 ≈ 58.3, which becomes 58. The caller divides by originalPrice, so a zero
     * original price gives a non-finite float before the conversion to Int.
     */
    fun calculatePercentage(originalPrice: Float, discountedPrice: Float): Int {
        debug(originalPrice, "ORIGINAL PRICE")
        debug(discountedPrice, "DISCOUNTED PRICE")
        val discount = originalPrice - discountedPrice
        var percentage = ((discount / originalPrice) * 100).toFloat()
        debug(percentage, "PERCENTAGE")
        return percentage.toInt()
    }

    private fun setupSlidesAdapter() {
        val sliderImages = listOf(
            R.drawable.fonts_slide_ic,
            R.drawable.backgrounds_slide_ic,
            R.drawable.invitations_slide_ic,
            R.drawable.greetings_slide_ic,
            R.drawable.shapes_slide_ic
        )
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        val adapter = InfiniteSliderAdapter(sliderImages)
        binding.recyclerView.adapter = adapter
        // Returning true consumes every touch, so the user cannot drag the strip; only the
        // runnable moves it.
        binding.recyclerView.setOnTouchListener { _, _ -> true }
        // Starting near the middle of the adapter's range leaves a very large number of positions
        // to scroll through in one direction.
        binding.recyclerView.scrollToPosition(Int.MAX_VALUE / 2) // Start from the middle point
        handler.post(autoScrollRunnable)

    }

    private fun setupClicks() {
        binding.tvPrivaciyPolicy.safeClickListener {
            logClickEvent(this::class.java.simpleName, "privacy_policy")
            // Both links use the same privacyPolicy helper, which receives only a different
            // address.
            privacyPolicy(this, "https://appmaker.example/privacy_policy.html")
        }
        binding.tvTermsofUse.safeClickListener {
            logClickEvent(this::class.java.simpleName, "terms_of_use")
            privacyPolicy(this, "https://appmaker.example/terms_of_use.html")
        }
        // Each offer card sets the highlight, selectedOffer and the texts under the button
        // together. Monthly is the only card that labels the button as a free trial and uses the
        // no-payment notice.
        binding.btnOfferYearly.safeClickListener(500) {
            changeStyle(0);
            selectedOffer = 0
            binding.btnBuy.text = getString(R.string.continu)
            binding.tvNoComitment.text = getString(R.string.no_commitment_cancel_anytime)
            binding.tvSubsDetails.text = getString(R.string.terms_desc2)
        }
        binding.btnOfferMonthly.safeClickListener(500) {
            changeStyle(1)
            selectedOffer = 1
            binding.btnBuy.text =  getString(R.string.start_free_trial)
            binding.tvNoComitment.text = getString(R.string.no_payment_cancel_anytime)
            binding.tvSubsDetails.text = getString(R.string.terms_desc1)
        }
        binding.btnOfferWeekly.safeClickListener(500) {
            changeStyle(2)
            selectedOffer = 2
            binding.btnBuy.text = getString(R.string.continu)
            binding.tvNoComitment.text = getString(R.string.no_commitment_cancel_anytime)
            binding.tvSubsDetails.text = getString(R.string.terms_desc3)
        }
        binding.btnBuy.safeClickListener {
            logClickEvent(this::class.java.simpleName, "purchase")
            purchasePackage()
        }
        binding.tvContinueWithFreePlan.safeClickListener {
            logClickEvent(this::class.java.simpleName, "btn_continue_free_plan")
            // Sets a static flag on the dialog class before either exit path.
            ChristmasOfferSubscriptionDialog.showOfferDialog = true
            if (fromScreen == "splash") {
                // Begins loading an interstitial with empty callbacks and opens MainActivity at
                // once without waiting for the load. The purchase flags in appPreferences and the
                // network state are passed in for the ad helper to use.
                admobInterstitial.loadInterstitialAd(
                    this@PremiumActivitySix,
                    appPreferences.getInterstitialMainId(),
                    appPreferences.getBoolean("is_main_interstitial"),
                    appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime,
                    isInternetAvailable(this@PremiumActivitySix),
                    object : InterstitialOnLoadCallBack {
                        override fun onPreloaded() {}
                        override fun onAdFailedToLoad(adError: String) {}
                        override fun onAdLoaded() {}
                    })
                adShowC = 1
                startNewActivity(this, MainActivity::class.java); finish()
            } else {
                finish()
            }
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Moves the strip 10 px every 50 ms, about 200 px per second, and reposts itself until its
     * callbacks are removed from the handler.
     */
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            binding.recyclerView.smoothScrollBy(10, 0)  // Smooth scroll instead of jumping
            handler.postDelayed(this, 50)  // Adjust delay based on scroll speed
        }
    }


    /**
     * First sets all three cards to the unselected look (4 px stroke, transparent background,
     * black text), then highlights only the selected card. Because of this reset, exactly one card
     * shows as selected for 0, 1 or 2, and none for any other value. The weekly card has no
     * per-week label, so it changes only two text colours.
     */
    private fun changeStyle(offerSelection: Int) {
        binding.btnOfferMonthly.strokeWidth = 4
        binding.btnOfferYearly.strokeWidth = 4
        binding.btnOfferWeekly.strokeWidth = 4
        binding.containerMonthlyOffer.setBackgroundColor(getColor(android.R.color.transparent))
        binding.containerYearlyOffer.setBackgroundColor(getColor(android.R.color.transparent))
        binding.containerWeeklyOffer.setBackgroundColor(getColor(android.R.color.transparent))
        binding.tvTitleMonthly.setTextColor(getColor(R.color.black))
        binding.tvPriceMonthlyPerWeek.setTextColor(getColor(R.color.black))
        binding.tvPriceMonthly.setTextColor(getColor(R.color.black))
        binding.tvTitleYearly.setTextColor(getColor(R.color.black))
        binding.tvPriceYearlyPerWeek.setTextColor(getColor(R.color.black))
        binding.tvPriceYearly.setTextColor(getColor(R.color.black))
        binding.tvTitleWeekly.setTextColor(getColor(R.color.black))
        binding.tvPrceWeekly.setTextColor(getColor(R.color.black))
        when (offerSelection) {
            0 -> {
                binding.btnOfferYearly.strokeWidth = 0
                binding.containerYearlyOffer.setBackgroundResource(R.drawable.pro_six_btn_bg)
                binding.tvTitleYearly.setTextColor(getColor(R.color.white))
                binding.tvPriceYearlyPerWeek.setTextColor(getColor(R.color.white))
                binding.tvPriceYearly.setTextColor(getColor(R.color.white))

            }

            1 -> {
                binding.btnOfferMonthly.strokeWidth = 0
                binding.containerMonthlyOffer.setBackgroundResource(R.drawable.pro_six_btn_bg)
                binding.tvTitleMonthly.setTextColor(getColor(R.color.white))
                binding.tvPriceMonthlyPerWeek.setTextColor(getColor(R.color.white))
                binding.tvPriceMonthly.setTextColor(getColor(R.color.white))

            }
            2 -> {
                binding.btnOfferWeekly.strokeWidth = 0
                binding.containerWeeklyOffer.setBackgroundResource(R.drawable.pro_six_btn_bg)
                binding.tvTitleWeekly.setTextColor(getColor(R.color.white))
                binding.tvPrceWeekly.setTextColor(getColor(R.color.white))
            }
        }
    }

    private fun animateButton() {
        binding.btnBuy.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
    }

    override fun onResume() {
        super.onResume()
        // Removing before posting keeps only one scroll chain on the handler. After each resume,
        // scrolling starts again after 3 seconds.
        handler.removeCallbacks(autoScrollRunnable)
        handler.postDelayed(autoScrollRunnable, 3000)
    }

    override fun onPause() {
        super.onPause()
        // Stops the self-reposting chain while the screen is not in front.
        handler.removeCallbacks(autoScrollRunnable)
    }
    /**
     * Every branch needs both a ready billing client and the SkuDetails that the callbacks
     * delivered for that plan; either one missing gives the same generic toast. The string passed
     * with the SKU differs for each plan.
     */
    private fun purchasePackage() {
        when (selectedOffer) {
            0 -> {
                // yearly
                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady()) {
                    annuallySKU?.let {
                        subscriptionPurchase!!.purchaseProduct(it, "purchased_yearly")
                    } ?: showToast(getString(R.string.something_went_wrong))
                } else {
                    showToast(getString(R.string.something_went_wrong))
                }
            }

            1 -> {
                // monthly
                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady()) {
                    monthlySKU?.let {
                        subscriptionPurchase!!.purchaseProduct(it, "purchased_monthly")
                    } ?: showToast(getString(R.string.something_went_wrong))
                } else {
                    showToast(getString(R.string.something_went_wrong))
                }
            }
            2 -> {
                // weekly
                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady()) {
                    weeklySKU?.let {
                        subscriptionPurchase!!.purchaseProduct(it, "purchased_weekly")
                    } ?: showToast(getString(R.string.something_went_wrong))
                } else {
                    showToast(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Billing callbacks only store the received SkuDetails for purchasePackage, which reads the
     * weekly, monthly and yearly fields.
     */
    override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
        weeklySKU = skuDetails
    }

    /**
     * The weekly-trial and other weekly callbacks are part of the listener contract and are left
     * empty here.
     */
    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {

    }

    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {

    }

    /**
     * The monthly offer details are stored in annuallyOfferSKU, which nothing shown reads.
     */
    override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {
        annuallyOfferSKU = skuDetails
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
     * These two callbacks keep appPreferences.isAppPurchased in step with the subscription state
     * the helper reports.
     */
    override fun alreadySubscribed() {
        appPreferences.isAppPurchased = true
    }

    override fun notSubscribed() {
        appPreferences.isAppPurchased = false
    }

    /**
     * The lifetime details can be null and are stored as received, though purchasePackage never
     * offers a lifetime plan.
     */
    override fun lifetimeProductDetailsFetched(mainSku: SkuDetails?) {
        lifetimeSKU = mainSku
    }

    /**
     * Keeps the lifetime flag, which is read apart from isAppPurchased when the interstitial
     * loads.
     */
    override fun productAlreadyPurchased() {
        appPreferences.isAppPurchasedLifetime = true
    }

    override fun productNotPurchased() {
        appPreferences.isAppPurchasedLifetime = false
    }

    /**
     * Does not call super, so the back key does nothing; leaving the screen goes through purchase
     * or the free-plan link.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
