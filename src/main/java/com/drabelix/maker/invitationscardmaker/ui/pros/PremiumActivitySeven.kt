/*
 * Runs a paywall screen that offers weekly, monthly and yearly subscription plans and starts a
 * billing purchase for the chosen one. Prices come from stored preferences, and per-week figures
 * are derived from them. The selected plan lives in selectedOffer, which the plan checkboxes,
 * their cards and the free-trial switch keep in step through linked listeners. The billing helpers
 * report product details through the listener callbacks at the end of the class, which fill the
 * SKU fields that purchasePackage needs. Closing the screen or a completed purchase either opens
 * MainActivity, when the screen was launched from "splash", or just finishes.
 */
package com.drabelix.maker.invitationscardmaker.ui.pros

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.ActivityPremiumSevenBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchaseLifetime
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.utils.ChristmasOfferSubscriptionDialog
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.privacyPolicy
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.withDelay
import java.util.Locale

class PremiumActivitySeven : BaseActivity(), SubscriptionPurchase.SubsPurchaseListener,
    SubscriptionPurchaseLifetime.SubsPurchaseListener {
    /**
     * Inflated lazily on first access, which happens in onCreate when setContentView hands its
     * root to the window.
     */
    private val binding: ActivityPremiumSevenBinding by lazy {
        ActivityPremiumSevenBinding.inflate(layoutInflater)
    }
    /**
     * Each SKU stays null until its billing callback stores it; until then purchasePackage shows
     * an error toast instead of buying that plan.
     */
    private var lifetimeSKU: SkuDetails? = null
    private var monthlySKU: SkuDetails? = null
    private var annuallySKU: SkuDetails? = null
    private var weeklySKU: SkuDetails? = null
    private var annuallyOfferSKU: SkuDetails? = null
    private var monthlyNoTrialSKU: SkuDetails? = null
    /**
     * Index 0 is weekly, 1 monthly and 2 yearly, matching the order of the checkbox and card lists
     * and the branches in setTexts and purchasePackage.
     */
    private var selectedOffer = 1 // Default to monthly (index 1)


    private var productPurchaseForever: SubscriptionPurchaseLifetime? = null
    private var subscriptionPurchase: SubscriptionPurchase? = null
    /**
     * Only the value "splash" matters: it makes leaving the screen open MainActivity instead of
     * only finishing.
     */
    private var fromScreen = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // The checkbox listeners are registered before setupFreeTrialSwitch, because each side
        // changes the other: a checked plan sets the switch, and the switch checks a plan.
        setupCheckBoxes()
        fetchAndSetValues() // Fetch and set values to fixed views
        setupClicks()
        setTexts()


        backButtonAfterDelay()
        animateButton()

        setupFreeTrialSwitch()
        // Both helpers get this activity as context and as listener, so the SKU and ownership
        // callbacks below arrive here.
        subscriptionPurchase = SubscriptionPurchase(this, this)
        productPurchaseForever = SubscriptionPurchaseLifetime(this, this)

        try {
            if (intent != null) {
                // If the extra is missing, getStringExtra returns null and the !! throws
                // NullPointerException, which the catch swallows, so fromScreen stays empty and
                // the non-splash path is taken.
                fromScreen = intent.getStringExtra("from")!!

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The listener is assigned on SubscriptionPurchase itself rather than on the instance, and
        // it uses the same splash-or-finish navigation as the close button.
        SubscriptionPurchase.purchaseListener = {

            if (fromScreen == "splash") {
                startNewActivity(this, MainActivity::class.java)
                finish()
            } else {
                finish()
            }

        }
    }

    private fun setupFreeTrialSwitch() {
        // No loop results from the two-way linking because a CompoundButton only calls its
        // listener when its checked state actually changes. Each toggle also calls
        // setupCheckBoxes, which replaces the checkbox listeners with equivalent ones.
        binding.freeTrialSwitch.setOnCheckedChangeListener { _, isChecked ->
            // If the Switch is toggled on, select monthly plan
            if (isChecked) {
                binding.monthlyPlan.isChecked = true
                setupCheckBoxes()
            } else {
                // If toggled off while monthly is selected, fall back to weekly
                if (selectedOffer == 1) {
                    // Checking weekly runs its checkbox listener, which sets selectedOffer to 0,
                    // unchecks monthly and updates the texts.
                    binding.weeklyPlan.isChecked = true
                }
                setupCheckBoxes()
            }
        }
    }

    private fun setTexts() {
        // Only the monthly plan gets the free-trial button and wording; any other value leaves the
        // texts unchanged.
        when (selectedOffer) {
            0 -> {
                binding.btnBuy.text = getString(R.string.continu)
                binding.tvSubsDetails.text = getString(R.string.terms_desc2)
                binding.tvNoComitment.text = getString(R.string.no_commitment_cancel_anytime)
            }

            1 -> {
                binding.btnBuy.text = getString(R.string.start_free_trial)
                binding.tvSubsDetails.text = getString(R.string.terms_desc1)
                binding.tvNoComitment.text = getString(R.string.no_payment_cancel_anytime)
            }

            2 -> {
                binding.btnBuy.text = getString(R.string.continu)
                binding.tvSubsDetails.text = getString(R.string.terms_desc3)
                binding.tvNoComitment.text = getString(R.string.no_commitment_cancel_anytime)
            }
        }
    }

    private fun setupClicks() {

        with(binding) {
            tvPrivaciyPolicy.safeClickListener {
                logClickEvent(this@PremiumActivitySeven.javaClass.simpleName, "privacy_policy")

                privacyPolicy(this@PremiumActivitySeven, "https://app.example/privacy_policy.html")
            }
            tvTermsofUse.safeClickListener {
                logClickEvent(this@PremiumActivitySeven.javaClass.simpleName, "terms_of_use")

                privacyPolicy(
                    this@PremiumActivitySeven, "https://app.example/terms_of_use.html"
                )
            }
            btnBuy.safeClickListener {
                logClickEvent(this@PremiumActivitySeven.javaClass.simpleName, "btn_purchase_package")

                purchasePackage()
            }

            closeButton.safeClickListener {
                logClickEvent(this@PremiumActivitySeven.javaClass.simpleName, "close_btn")
                // Set on every close, before either navigation branch runs.
                ChristmasOfferSubscriptionDialog.showOfferDialog = true
                if (fromScreen == "splash") {
                    startNewActivity(this@PremiumActivitySeven, MainActivity::class.java)
                    finish()
                } else {
                    finish()
                }

            }

        }
    }

    private fun animateButton() {
        val animShake =
            AnimationUtils.loadAnimation(
                this,
                R.anim.shake
            )
        // Started once in onCreate with no repeat set here, so the shake runs as defined in
        // R.anim.shake.
        binding.btnBuy.startAnimation(animShake)

    }

    private fun backButtonAfterDelay() {
        // The close button is revealed only after this delay. Because onBackPressed is overridden
        // to do nothing, a back press cannot leave the screen before then.
        withDelay(2000) {

            binding.closeButton.beVisible()
        }

    }

    private fun fetchAndSetValues() {


        // Example: monthlyPrice "$9.99" gives currency "$" and price 9.99, so 9.99 / 4 = 2.4975,
        // formatted as "2.50" per week.
        binding.tvPrceMonthly.text = appPreferences.monthlyPrice
        val currency = extractCurrencySymbol(appPreferences.monthlyPrice)
        var price = extractPrice(appPreferences.monthlyPrice)
        var weekylPrice: String? = null

        if (price != null) {
            val weeklyCalculatedPrice = price / 4

            weekylPrice = String.format(Locale.ENGLISH, "%.2f", weeklyCalculatedPrice)

        }
        binding.tvPriceMonthlyPerWeek.text = getString(R.string.week, currency, weekylPrice)
        // The yearly price uses the currency taken from the monthly string. For example, 49.99 /
        // 52 = 0.9613, which shows as "0.96".
        var yearPrice = extractPrice(appPreferences.yearlyPrice)
        var yearlyPricePerWeek: String? = null

        if (yearPrice != null) {
            val yearlyWeeklyCalculatedPrice = yearPrice / 52

            yearlyPricePerWeek = String.format(Locale.ENGLISH, "%.2f", yearlyWeeklyCalculatedPrice)

        }

        binding.tvPriceYearlyPerWeek.text =
            getString(R.string.week, currency, yearlyPricePerWeek)
        if (price != null) {
            price = price * 12
        }
        binding.tvPrceYearly.text = appPreferences.yearlyPrice
        binding.tvPriceWeekly.text =appPreferences.weeklyPrice
    }

    /**
     * Takes the first number in the string, with optional comma thousand groups and an optional
     * dot followed by exactly two digits. For example, "$1,299.00" gives 1299.0. An empty string
     * gives 17.0, a string with no digits gives null, and the value is rounded to two decimals
     * through a format round-trip.
     */
    fun extractPrice(input: String): Float? {
        if (input.isEmpty()) return 17.0f

        val regex = "\\d{1,3}(,\\d{3})*(\\.\\d{2})?".toRegex()

        val matchResult = regex.find(input) ?: return null
        return try {
            val price = matchResult.value.replace(",", "").toFloat()
            String.format(Locale.ENGLISH, "%.2f", price).toFloat()

        } catch (e: NumberFormatException) {
            17.0f
        }
    }

    fun extractCurrencySymbol(input: String): String? {
        // Returns the first match, which is either any Unicode currency symbol or one of the
        // listed codes. For example, "INR 499" gives "INR". An empty input gives "$", and an input
        // with no match gives null.
        if (input.isEmpty()) return "$"

        return try {
            val regex = "[\\p{Sc}]|USD|CAD|EUR|GBP|JPY|CNY|INR|AUD|Rs|₹".toRegex()

            val matchResult = regex.find(input)
            debug(matchResult, "CURRENCY")
            matchResult?.value
        } catch (e: Exception) {
            "$"
        }
    }

    fun calculatePercentage(originalPrice: Float, discountedPrice: Float): Int {
        debug(originalPrice, "ORIGINAL PRICE")

        debug(discountedPrice, "DISCOUNTED PRICE")
        // Example: 100 and 75 give 25, and 33.3 is cut to 33 by toInt. With originalPrice 0 the
        // float division does not throw; it yields NaN, which toInt turns into 0, or an infinity,
        // which toInt clamps to the Int limit.
        val percentage = ((originalPrice - discountedPrice) / originalPrice * 100).toFloat()
        debug(percentage, "PERCENTAGE")
        return percentage.toInt()
    }


    private fun setupCheckBoxes() {
        // The list order fixes the plan index stored in selectedOffer.
        val checkBoxes = listOf(
            binding.weeklyPlan, binding.monthlyPlan, binding.yearlyPlan
        )

        val cards = listOf(
            binding.cardWeeklyPlan, binding.cardMonthlyPlan, binding.cardYearlyPlan
        )

        checkBoxes.forEachIndexed { index, checkBox ->
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectedOffer = index
                    // Unchecking the others runs their listeners with isChecked false, and those
                    // calls are ignored. This keeps at most one plan checked.
                    checkBoxes.filter { it != checkBox }.forEach { it.isChecked = false }

                    // Switch on only for Monthly
                    binding.freeTrialSwitch.isChecked = index != 0 && index != 2


                    setTexts() // Update UI based on selection
                }
            }
        }

        // If the tapped card's checkbox is already checked, its listener does not fire.
        // selectedOffer is set directly here so it is still correct in that case.
        cards.forEachIndexed { index, card ->
            card.setOnClickListener {
                selectedOffer = index
                checkBoxes[index].isChecked = true // Triggers update in checkbox listener
            }
        }
    }

    private fun purchasePackage() {
        // Every branch needs the billing client to be ready and the matching SKU to be fetched;
        // otherwise it shows a toast. The string passed with the SKU differs per plan.
        when (selectedOffer) {
            0 -> {

                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady()) {
                    if (weeklySKU != null) {
                        subscriptionPurchase!!.purchaseProduct(weeklySKU!!, "purchased_weekly")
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
                        subscriptionPurchase!!.purchaseProduct(monthlySKU!!, "purchased_monthly")

                    } else {
                        showToast(getString(R.string.something_went_wrong))
                    }
                } else {
                    showToast(getString(R.string.something_went_wrong))
                }


            }

            2 -> {

                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady()) {
                    if (annuallySKU != null) {
                        subscriptionPurchase!!.purchaseProduct(annuallySKU!!, "purchased_yearly")
                    } else {
                        showToast(getString(R.string.something_went_wrong))
                    }
                } else {
                    showToast(getString(R.string.something_went_wrong))
                }


            }
        }
    }

    //CALLBACKS OF BILLING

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

    override fun alreadySubscribed() {
        // Records the subscription state reported by SubscriptionPurchase in preferences;
        // notSubscribed below clears it.
        appPreferences.appPurchased = true

    }

    override fun notSubscribed() {
        appPreferences.appPurchased = false

    }

    override fun lifetimeProductDetailsFetched(mainSku: SkuDetails?) {
        lifetimeSKU = mainSku
    }


    override fun productAlreadyPurchased() {
        // The lifetime ownership flag is kept separately from the subscription flag set by
        // alreadySubscribed.
        appPreferences.appPurchasedLifetime = true
    }

    override fun productNotPurchased() {
        appPreferences.appPurchasedLifetime = false
    }

    /**
     * Not calling super means a back press neither finishes the activity nor runs the default back
     * handling.
     */
    override fun onBackPressed() {
        // do nothing
    }

    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {
    }


}
