/*
 * Shows a paywall that offers weekly and monthly subscriptions, fills its price labels from stored
 * price strings, and starts a purchase for the highlighted plan. onCreate builds the two billing
 * helpers with this activity as their listener, reads the "from" extra and installs a purchase
 * callback, then wires the clicks and fills the texts. The helpers report product details through
 * the listener methods, which store SkuDetails fields that purchasePackage reads later, so a
 * purchase starts only once the billing client is ready and the matching details have arrived. The
 * shared selectedOffer value ties together the card highlight, the button text and the product
 * bought. fromScreen decides where the screen goes on close or after a purchase.
 */
package com.drabelix.maker.invitationscardmaker.ui.pros

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.Glide
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.ActivityPremiumEightBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchaseLifetime
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.utils.ChristmasOfferSubscriptionDialog
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.privacyPolicy
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.withDelay
import java.util.Locale

/**
 * Implements both listener interfaces so that each billing helper created in onCreate reports its
 * product details and ownership status back here.
 */
class PremiumActivityEight : BaseActivity(), SubscriptionPurchase.SubsPurchaseListener, SubscriptionPurchaseLifetime.SubsPurchaseListener{
    private val binding by lazy { ActivityPremiumEightBinding.inflate(layoutInflater) }
    private var subscriptionPurchase: SubscriptionPurchase? = null
    private var weeklySKU: SkuDetails ?= null
    private var annuallyOfferSKU: SkuDetails ?= null
    private var lifetimeSKU: SkuDetails ?= null
    private var annuallySKU: SkuDetails ?= null
    private var monthlySKU: SkuDetails ?= null
    private var monthlyNoTrialSKU: SkuDetails ?= null
    /**
     * Holds 0 for weekly, 1 for monthly and 2 for yearly, as read by purchasePackage and setTexts;
     * it starts at 1 so the monthly card is preselected, matching changeStyle(1) at the end of
     * onCreate.
     */
    private var selectedOffer = 1
    /**
     * Assigned in onCreate right after the subscription helper, so it is set before any callback
     * from it can arrive.
     */
    private lateinit var productPurchaseForever:SubscriptionPurchaseLifetime

    private var fromScreen = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        logClickEvent(this::class.java.simpleName, "user_on")

        Glide.with(this)
            .load(R.drawable.eight_pro_ic)
            .into(binding.ivIcon)
        subscriptionPurchase = SubscriptionPurchase(this, this)
        productPurchaseForever = SubscriptionPurchaseLifetime(this, this)
        try {
            val intent = intent
            if (intent != null) {
                // If the extra is absent, !! throws and the catch below keeps fromScreen empty, so
                // the close and purchase handlers take their default branches.
                fromScreen = intent.getStringExtra("from")!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The callback is stored on SubscriptionPurchase, not on the instance, and captures this
        // activity. Whenever it runs, splash opens MainActivity, hateAds runs the pending hate-ads
        // callback, and any other source just closes.
        SubscriptionPurchase.purchaseListener = {
            logClickEvent(this::class.java.simpleName, "plan_purchased")
            when (fromScreen) {
                "splash" -> {
                    // If opened from splash, navigate to MainActivity
                    startNewActivity(this, MainActivity::class.java)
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
        setupClicks()
        fetchAndSetValues()
        setupClicks()
        setTexts()
        backButtonAfterDelay()
        animateButton()
        // Highlights the monthly card to match the initial selectedOffer of 1; it also overwrites
        // the button and description texts that setTexts has just set.
        changeStyle(1)
    }

    /**
     * Both cards are reset to the plain look first so that only one stays highlighted. A selection
     * other than 0 or 1 leaves both cards plain and the texts unchanged.
     */
    private fun changeStyle(selection: Int) {
        binding.cardWeeklyPlan.strokeWidth = 0
        binding.cardWeeklyPlan.setCardBackgroundColor(getColor(R.color.bright_gray))
        binding.cardMonthlyPlan.strokeWidth = 0
        binding.cardMonthlyPlan.setCardBackgroundColor(getColor(R.color.bright_gray))

        when (selection) {
            1 -> {
                binding.cardMonthlyPlan.strokeWidth = 4
                binding.cardMonthlyPlan.setCardBackgroundColor(getColor(R.color.selectedCardbg))

                binding.tvContinue.text = getString(R.string.start_free_trial)
                binding.tvPlanDescription.text = getString(R.string.no_payment_cancel_anytime)
            }

            0 -> {
                binding.cardWeeklyPlan.strokeWidth = 4
                binding.cardWeeklyPlan.setCardBackgroundColor(getColor(R.color.selectedCardbg))

                binding.tvContinue.text = getString(R.string.continu)
                binding.tvPlanDescription.text = getString(R.string.no_commitment_cancel_anytime)
            }
        }

    }

    /**
     * Values 0 and 2 share the "continue" wording; only 1, the trial plan, shows the free-trial
     * texts.
     */
    private fun setTexts() {
        when (selectedOffer) {
            1 -> {
                binding.tvContinue.text = getString(R.string.start_free_trial)
                binding.tvPlanDescription.text = getString(R.string.no_payment_cancel_anytime)
            }
            0 -> {
                binding.tvContinue.text = getString(R.string.continu)
                binding.tvPlanDescription.text = getString(R.string.no_commitment_cancel_anytime)
            }
            2 -> {
                binding.tvContinue.text = getString(R.string.continu)
                binding.tvPlanDescription.text = getString(R.string.no_commitment_cancel_anytime)
            }
        }
    }
    private fun setupClicks() {
        // Open Privacy Policy link
        binding.tvPrivaciyPolicy.safeClickListener {
            privacyPolicy(this, "https://vendor.example/privacy_policy.html")
        }
        binding.tvTermsofUse.safeClickListener {
            privacyPolicy(this, "https://vendor.example/terms_of_use.html")
        }

        // Handle close button click
        binding.ivClose.safeClickListener {
            logClickEvent(this::class.java.simpleName, "btn_close")
            // The flag is set before leaving, whatever the source screen.
            ChristmasOfferSubscriptionDialog.showOfferDialog = true
            // Defaults to false when the extra is missing.
            val fromHomeItem = intent.getBooleanExtra("secondTime", false)// Retrieve the flag

            when (fromScreen) {
                "main" -> finish()
                "splash" -> {
                    // When coming from splash with secondTime set, the screen goes straight to
                    // MainActivity and skips the interstitial.
                    if (fromHomeItem) {
                        startNewActivity(this, MainActivity::class.java)
                        finish()
                        return@safeClickListener
                    }

                    // Navigation sits inside the callback so that it happens only after the ad
                    // flow hands control back.
                    AdsExtensions.showInterstitialAdsFromFirebase(this, lifecycleScope) {
                        startNewActivity(this, MainActivity::class.java)
                        finish()
                    }
                }

                "hateAds" -> {
                    AdsExtensions.showInterstitialAdsFromFirebase(this, lifecycleScope) {
                        AdsExtensions.onHateAdClosed?.invoke()
                        finish()
                    }
                }

                else -> {
                    // Default action for any other source
                    AdsExtensions.showInterstitialAdsFromFirebase(this, lifecycleScope) {
                        finish()
                    }
                }
            }

        }

        // The look and selectedOffer are updated together so the button text and the product
        // bought stay in step.
        binding.cardWeeklyPlan.safeClickListener(500) {
            changeStyle(0)
            selectedOffer = 0
        }

        binding.cardMonthlyPlan.safeClickListener(500) {
            changeStyle(1)
            selectedOffer = 1
        }

        // Handle continue button click for subscription purchase
        binding.btnContinue.safeClickListener {
            logClickEvent(this::class.java.simpleName, "btn_buy")
            purchasePackage()
        }
    }

    private fun animateButton() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.shake)
        binding.btnContinue.startAnimation(animation)
    }

    /**
     * The close icon appears only after withDelay(2000) fires; because back is disabled, until
     * then the user can leave only by purchasing.
     */
    private fun backButtonAfterDelay() {
        withDelay(2000) {
            beVisible(binding.ivClose)
        }
    }

    private fun fetchAndSetValues() {
        // Labels come from the price strings saved in appPreferences, not from the fetched
        // SkuDetails.
        binding.tvPriceMonthly.text = appPreferences.monthlyPrice
        val currencySymbol = extractCurrencySymbol(appPreferences.monthlyPrice)
        val originalMonthlyPrice = extractPrice(appPreferences.monthlyPrice)


        // Splits the monthly price over four weeks, e.g. "$9.99" gives 9.99/4 = 2.4975, formatted
        // as "2.50"; a null price stays null through the ?. chain.
        val monthlyPerWeekD = originalMonthlyPrice?.div(4)
        val monthlyPerWeek = monthlyPerWeekD?.let {
            String.format(Locale.ENGLISH, "%.2f", it)
        }

        val discountedMonthlyPrice = extractPrice(appPreferences.yearlyPrice)
        // Spreads the yearly price over 52 weeks, e.g. "$49.99" gives 0.9613, formatted as "0.96".
        val mAnnually = discountedMonthlyPrice?.div(52)
        val mAnnuallyrice = mAnnually?.let {
            String.format(Locale.ENGLISH, "%.2f", it)
        }
        // Twelve months of the monthly price, e.g. 9.99 × 12 = 119.88.
        val mQuartelyrice = originalMonthlyPrice?.times(12)
        val weeklyPrice = extractPrice(appPreferences.weeklyPrice)
        binding.tvPriceWeekly.text = appPreferences.weeklyPrice
        // Spreads the weekly price over seven days, e.g. "$6.99" gives 0.99857, formatted as
        // "1.00".
        val weeklyPerWeekD = weeklyPrice?.div(7)
        val weeklyPerWeekStr = weeklyPerWeekD?.let {
            String.format(Locale.ENGLISH, "%.2f", it)
        }
        // The symbol and the amount are joined with a space, giving for example "$ 1.00" followed
        // by the day string.
        binding.tvPriceWeeklyPerWeek.text = extractCurrencySymbol(appPreferences.weeklyPrice) + " $weeklyPerWeekStr" + getString(R.string.day)
        // The weekly and monthly price strings fill the format arguments in that order.
        val subsDetails = getString(
            R.string.subscription_info_weekly_monthly,
            appPreferences.weeklyPrice,
            appPreferences.monthlyPrice
        )
        binding.tvSubsDetails.text = subsDetails

    }
    /**
     * Takes the first number in the input: up to three digits, optional comma groups of three, and
     * an optional two-digit decimal part. For example, "US$1,299.99/month" matches "1,299.99",
     * which becomes "1299.99" once the commas are dropped. Empty input and a parse failure both
     * give 17.0f, and input with no digits gives null.
     */
    fun extractPrice(input: String): Float? {
        if(input.isEmpty()){
            return 17.0f
        }
        val regex = Regex("""\d{1,3}(,\d{3})*(\.\d{2})?""")  // Match numbers with commas and decimal precision
        val matchResult = regex.find(input)
        if (matchResult == null) {
            return null
        }
        val matchedValue = matchResult.value.replace(",", "")

        return try {
            // The round trip through format rounds to two decimals with a dot separator, whatever
            // the device locale.
            String.format(Locale.ENGLISH, "%.2f", matchedValue.toFloat()).toFloat()
        } catch (e: NumberFormatException) {
            17.0f
        }


    }
    /**
     * Returns the first Unicode currency symbol (the \p{Sc} class) or listed code, e.g. "€4.99"
     * gives "€" and "INR 299" gives "INR". It returns null when nothing matches and "$" for empty
     * input or a thrown exception.
     */
    fun extractCurrencySymbol(input: String): String? {
        if(input.isEmpty()){
            return "$"
        }
        return try {
            val regex = Regex("""[\p{Sc}]|USD|CAD|EUR|GBP|JPY|CNY|INR|AUD|Rs|₹""")
            val matchResult = regex.find(input)
            debug(matchResult, "CURRENCY")
            matchResult?.value
        } catch (e:Exception){
            "$"
        }
    }
    /**
     * Gives the drop from the original to the discounted price as a percentage truncated toward
     * zero; for example, 10.0 and 7.5 give 25.0, which becomes 25.
     */
    fun calculatePercentage(originalPrice: Float, discountedPrice: Float): Int {
        debug(originalPrice, "ORIGINAL PRICE")
        debug(discountedPrice, "DISCOUNTED PRICE")
        // Calculate the percentage difference
        val percentage = ((originalPrice - discountedPrice) / originalPrice) * 100
        // Return as an integer
        debug(percentage, "PERCENTAGE")
        return percentage.toInt()
    }

    /**
     * Without a super call the system back action does nothing, so the close icon and a completed
     * purchase are the only exits.
     */
    override fun onBackPressed() {
        // Prevent back press
    }

    /**
     * Each branch first checks the billing client, then the SkuDetails field filled by the
     * matching listener callback, and shows the same error toast if either check fails. The tag
     * string passed on names the plan bought. Any value other than 0, 1 or 2 does nothing.
     */
    private fun purchasePackage() {
        when(selectedOffer){
            2 -> {
                if (subscriptionPurchase == null || subscriptionPurchase?.isBillingClientReady() == false) {
                    showToast(this, getString(R.string.something_went_wrong))
                }else{
                    // Determine which SKU to use based on plan type
                    val sku = if (annuallySKU != null) annuallySKU else null
                    if (sku != null) {
                        subscriptionPurchase?.purchaseProduct(sku!!, "purchased_yearly")
                    } else {
                        showToast(this, getString(R.string.something_went_wrong))
                    }

                }
            }
            1 -> {
                if (subscriptionPurchase == null || subscriptionPurchase?.isBillingClientReady() == false) {
                    showToast(this, getString(R.string.something_went_wrong))
                }else{
                    // Determine which SKU to use based on plan type
                    val sku = if (monthlySKU != null) monthlySKU else null
                    if (sku != null) {
                        subscriptionPurchase?.purchaseProduct(sku!!, "purchased_monthly")
                    } else {
                        showToast(this, getString(R.string.something_went_wrong))
                    }

                }

            }
            0 -> {
                if (subscriptionPurchase == null || subscriptionPurchase?.isBillingClientReady() == false) {
                    showToast(this, getString(R.string.something_went_wrong))
                }else{
                    // Determine which SKU to use based on plan type
                    val sku = if (weeklySKU != null) weeklySKU else null
                    if (sku != null) {
                        subscriptionPurchase?.purchaseProduct(sku!!, "purchased_weekly")
                    } else {
                        showToast(this, getString(R.string.something_went_wrong))
                    }

                }

            }

        }


    }


    /**
     * These details are not kept.
     */
    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {

    }
    override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {
        annuallyOfferSKU = skuDetails
    }
    /**
     * This is the field read by the weekly branch of purchasePackage.
     */
    override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
        weeklySKU = skuDetails
    }

    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {
    }

    /**
     * This is the field read by the monthly branch of purchasePackage.
     */
    override fun monthProductDetailsFetched(skuDetails: SkuDetails) {
        monthlySKU = skuDetails
    }

    override fun monthNoTrialProductDetailsFetched(skuDetails: SkuDetails) {
        monthlyNoTrialSKU = skuDetails
    }

    /**
     * This is the field read by the yearly branch of purchasePackage.
     */
    override fun yearProductDetailsFetched(skuDetails: SkuDetails) {
        annuallySKU = skuDetails
    }

    /**
     * Subscription status reported by the helper is saved in appPurchased, while lifetime status
     * goes to the separate appPurchasedLifetime flag below.
     */
    override fun alreadySubscribed() {
        appPreferences.appPurchased = true
    }

    override fun notSubscribed() {
        appPreferences.appPurchased = false
    }

    /**
     * The parameter is nullable, so this callback can set lifetimeSKU back to null.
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
}
