/*
 * A paywall screen where the user picks one of up to five plans and starts a purchase. onCreate
 * builds two billing helpers and passes the activity as the listener to both. Their detail
 * callbacks fill the SkuDetails fields, and purchasePackage reads the field that matches
 * selectedOffer. The prices shown come from strings stored in appPreferences, not from the
 * SkuDetails. Preference flags decide which monthly card and which of the yearly or lifetime cards
 * is visible. Every exit path goes to MainActivity when the screen was opened with "from" set to
 * "splash", and otherwise just finishes.
 */
package com.drabelix.maker.invitationscardmaker.ui.pros

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.ActivityPremiumThirteenBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchaseLifetime
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.utils.ChristmasOfferSubscriptionDialog
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.extractCurrencySymbol
import com.drabelix.maker.invitationscardmaker.utils.extractNumericPrice
import com.drabelix.maker.invitationscardmaker.utils.formatAsCurrencyWith
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.privacyPolicy
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.shakeButton
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.withDelay

/**
 * Implements both listener interfaces, so one instance receives the product callbacks of the
 * subscription helper and of the lifetime helper.
 */
class PremiumActivityThirteen : BaseActivity(), SubscriptionPurchase.SubsPurchaseListener,
    SubscriptionPurchaseLifetime.SubsPurchaseListener {
    /**
     * Stays null until lifetimeProductDetailsFetched runs, and that callback may itself pass null;
     * while null, choosing plan 5 only shows the error toast.
     */
    private var lifetimeSKU: SkuDetails? = null
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityPremiumThirteenBinding by lazy {
        ActivityPremiumThirteenBinding.inflate(layoutInflater)
    }

    /**
     * Each SKU field is null until its callback arrives from the helper; a purchase attempt on a
     * plan whose field is still null shows the error toast instead.
     */
    private var weeklySKU: SkuDetails? = null
    private var monthlySKU: SkuDetails? = null
    private var monthlyNoTrialSKU: SkuDetails? = null
    private var annuallySKU: SkuDetails? = null
    private var annuallyOfferSKU: SkuDetails? = null
    private var subscriptionPurchase: SubscriptionPurchase? = null
    private var productPurchaseForever: SubscriptionPurchaseLifetime? = null
    /**
     * Plan codes used by changeStyle and purchasePackage: 1 weekly, 2 monthly without trial, 3
     * monthly with trial, 4 yearly, 5 lifetime. onCreate overwrites the default 1 through
     * changeStyle(2) or changeStyle(3).
     */
    private var selectedOffer = 1
    /**
     * Empty unless the "from" extra is read; any value other than "splash" takes the plain finish
     * path on exit.
     */
    private var fromScreen = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        logClickEvent(javaClass.simpleName, "user_on")

        // Both helpers get this activity as context and as listener, so their callbacks can fill
        // the SKU fields at any point after these lines.
        subscriptionPurchase = SubscriptionPurchase(this@PremiumActivityThirteen, this)
        productPurchaseForever = SubscriptionPurchaseLifetime(this@PremiumActivityThirteen, this)
        // If the "from" extra is missing, getStringExtra returns null and the !! throws; the catch
        // swallows it and fromScreen stays empty, so the screen behaves as if it was not opened
        // from the splash.
        try {
            intent?.let {
                fromScreen = it.getStringExtra("from")!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // purchaseListener is assigned on the SubscriptionPurchase type rather than on the
        // instance, so it is shared, and the last screen to assign it replaces the lambda set by
        // any earlier one.
        SubscriptionPurchase.purchaseListener = {
            if (fromScreen == "splash") {
                startNewActivity(this@PremiumActivityThirteen, MainActivity::class.java)
                finish()
            } else {
                finish()
            }
        }
        // Only one monthly card is shown. changeStyle preselects that card, and the info text that
        // belongs to the hidden card is removed.
        if (appPreferences.getBoolean("is_monthly_free_trial_plan")) {
            binding.cardMonthlyPlan.beGone()
            binding.cardMonthlyFreeTrailPlan.beVisible()
            changeStyle(3)
            binding.tvMonthlySubInfo.beGone()
        } else {
            binding.cardMonthlyPlan.beVisible()
            binding.cardMonthlyFreeTrailPlan.beGone()
            changeStyle(2)
            binding.tvMonthlyTrailSubInfo.beGone()
        }
        // Shows either the yearly card or the lifetime card, hides the info text of the other, and
        // leaves the preselection unchanged.
        if (appPreferences.getBoolean("is_life_time_plan")) {
            binding.cardYearlyPlan.beGone()
            binding.cardLifeTimePlan.beVisible()
            binding.tvYearlySubInfo.beGone()
        } else {
            binding.cardYearlyPlan.beVisible()
            binding.cardLifeTimePlan.beGone()
            binding.tvLifeTimeSubInfo.beGone()
        }
        // The close button only appears after a short delay
        withDelay(2000) {
            binding.btnClosePro.beVisible()
        }
        fetchAndSetValues()
        setupClicks()
        animateButton()
    }

    /**
     * Fills each plan's label and price from the stored price strings and derives per-unit prices.
     * For example, a weekly price of "$4.99" gives 4.99 / 7 ≈ 0.713, a monthly price of 9.99 gives
     * 9.99 / 4.0 ≈ 2.50, and a yearly price of 29.99 gives 29.99 / 12 ≈ 2.50, each then formatted
     * with the symbol.
     */
    private fun fetchAndSetValues() {
        val weekly = appPreferences.getWeeklyPrice()
        val monthlyNoTrial = appPreferences.getMonthlyNoTrialPrice()
        val monthly = appPreferences.getMonthlyPrice()
        val yearly = appPreferences.getYearlyPrice()
        val lifetime = appPreferences.getLifetimePrice()

        binding.tvWeeklySubInfo.text = getString(R.string.weekly_sub_info, weekly)
        binding.tvMonthlySubInfo.text = getString(R.string.monthly_sub_info, monthlyNoTrial)
        binding.tvMonthlyTrailSubInfo.text = getString(R.string.monthly_trial_sub_info, monthly)
        binding.tvYearlySubInfo.text = getString(R.string.yearly_sub_info, yearly)
        binding.tvLifeTimeSubInfo.text = getString(R.string.lifetime_sub_info, lifetime)

        val weeklyVal = weekly.extractNumericPrice()
        val monthlyNoTrialVal = monthlyNoTrial.extractNumericPrice()
        val monthlyVal = monthly.extractNumericPrice()
        val yearlyVal = yearly.extractNumericPrice()

        // The symbol is taken from the weekly string only and is reused for every per-unit price
        // below.
        val symbol = weekly.extractCurrencySymbol()

        binding.tvWeeklyPrice.text = weekly
        binding.tvMonthlyPrice.text = monthlyNoTrial
        // The trial card shows the text "then", the monthly price and the month suffix, while its
        // per-week line below uses the same monthly value.
        binding.tvMonthlyFreeTrailPrice.text =
            getString(R.string.then) + " " + monthly + " " + getString(R.string._month)
        binding.tvYearlyPrice.text = yearly
        binding.tvLifeTimePrice.text = lifetime

        binding.tvWeeklyPricePerDay.text =
            weeklyVal.div(7).formatAsCurrencyWith(symbol) + " " + getString(R.string._day)
        // A month is counted as four weeks for both monthly cards. The lifetime plan gets no
        // per-unit line.
        binding.tvMonthlyPricePerWeek.text =
            monthlyNoTrialVal.div(4.0).formatAsCurrencyWith(symbol) + " " + getString(R.string._week)
        binding.tvMonthlyFreeTrailPricePerWeek.text =
            monthlyVal.div(4.0).formatAsCurrencyWith(symbol) + " " + getString(R.string._week)
        binding.tvYearlyPricePerMonth.text =
            yearlyVal.div(12).formatAsCurrencyWith(symbol) + " " + getString(R.string._month)
    }


    /**
     * Wires the links, the plan cards, the purchase button and the close button.
     */
    private fun setupClicks() {
        binding.tvPrivaciyPolicy.safeClickListener {
            privacyPolicy(
                this@PremiumActivityThirteen,
                "https://apphost.example/privacy_policy.html"
            )
        }
        binding.tvTermsofUse.safeClickListener {
            privacyPolicy(
                this@PremiumActivityThirteen,
                "https://apphost.example/terms_of_use.html"
            )
        }
        // Each card click stores its code and restyles the cards; changeStyle also writes the same
        // code.
        binding.cardWeeklyPlan.setOnClickListener {
            selectedOffer = 1
            changeStyle(1)
        }
        binding.cardMonthlyPlan.setOnClickListener {
            selectedOffer = 2
            changeStyle(2)
        }
        binding.cardMonthlyFreeTrailPlan.setOnClickListener {
            selectedOffer = 3
            changeStyle(3)
        }
        binding.cardYearlyPlan.setOnClickListener {
            selectedOffer = 4
            changeStyle(4)
        }
        binding.cardLifeTimePlan.setOnClickListener {
            selectedOffer = 5
            changeStyle(5)
        }

        // The purchase runs whichever plan selectedOffer holds at click time.
        binding.btnPurchase.safeClickListener {
            logClickEvent(javaClass.simpleName, "btn_buy")
            purchasePackage()
        }

        // Every close path sets ChristmasOfferSubscriptionDialog.showOfferDialog to true before
        // leaving. The "main" branch and the default branch both just finish.
        binding.btnClosePro.safeClickListener {
            logClickEvent(javaClass.simpleName, "btn_close")
            ChristmasOfferSubscriptionDialog.showOfferDialog = true
            when (fromScreen) {
                "splash" -> {
                    startNewActivity(this@PremiumActivityThirteen, MainActivity::class.java)
                    finish()
                }

                "main" -> {
                    finish()
                }

                else -> {
                    finish()
                }
            }
        }
    }

    /**
     * First resets all five cards to the unselected stroke, width and white background, restores
     * the button text and hides the trial extras, then highlights the chosen card. A value outside
     * 1 to 5 leaves every card unselected and selectedOffer unchanged.
     */
    private fun changeStyle(selection: Int) {
        binding.cardWeeklyPlan.strokeWidth = 2
        binding.cardMonthlyPlan.strokeWidth = 2
        binding.cardMonthlyFreeTrailPlan.strokeWidth = 2
        binding.cardYearlyPlan.strokeWidth = 2
        binding.cardLifeTimePlan.strokeWidth = 2
        binding.cardWeeklyPlan.strokeColor = getColor(R.color.unselected_stroke_color_thirteen)
        binding.cardMonthlyPlan.strokeColor = getColor(R.color.unselected_stroke_color_thirteen)
        binding.cardMonthlyFreeTrailPlan.strokeColor =
            getColor(R.color.unselected_stroke_color_thirteen)
        binding.cardYearlyPlan.strokeColor = getColor(R.color.unselected_stroke_color_thirteen)
        binding.cardLifeTimePlan.strokeColor = getColor(R.color.unselected_stroke_color_thirteen)
        binding.cardWeeklyPlan.setCardBackgroundColor(getColor(R.color.white))
        binding.cardMonthlyPlan.setCardBackgroundColor(getColor(R.color.white))
        binding.cardMonthlyFreeTrailPlan.setCardBackgroundColor(getColor(R.color.white))
        binding.cardYearlyPlan.setCardBackgroundColor(getColor(R.color.white))
        binding.cardLifeTimePlan.setCardBackgroundColor(getColor(R.color.white))

        binding.tvPurchaseBtn.text = getString(R.string.continu)
        binding.ivSecurity.beInVisible()
        binding.tvNoComitment.beInVisible()

        when (selection) {
            1 -> {
                binding.cardWeeklyPlan.strokeWidth = 4
                binding.cardWeeklyPlan.strokeColor = getColor(R.color.selected_stroke_color_thirteen)
                binding.cardWeeklyPlan.setCardBackgroundColor(getColor(R.color.selected_bg_color_thirteen))
                selectedOffer = 1
            }

            2 -> {
                binding.cardMonthlyPlan.strokeWidth = 4
                binding.cardMonthlyPlan.strokeColor =
                    getColor(R.color.selected_stroke_color_thirteen)
                binding.cardMonthlyPlan.setCardBackgroundColor(getColor(R.color.selected_bg_color_thirteen))
                // The best-value badges are only made visible here; the reset above does not hide
                // them again.
                binding.tvMonthlyBestValue.beVisible()
                selectedOffer = 2
            }

            3 -> {
                binding.cardMonthlyFreeTrailPlan.strokeWidth = 4
                binding.cardMonthlyFreeTrailPlan.strokeColor =
                    getColor(R.color.selected_stroke_color_thirteen)
                binding.cardMonthlyFreeTrailPlan.setCardBackgroundColor(getColor(R.color.selected_bg_color_thirteen))
                binding.tvMonthlyBestValue2.beVisible()
                // Uses the stored button text when present and not blank; a null or blank value
                // falls back to the bundled free-trial string.
                binding.tvPurchaseBtn.text = appPreferences.getString("pro_13_trail_btn_text")
                    ?.takeIf { it.isNotBlank() } ?: getString(R.string._3_day_free_trial)
                binding.ivSecurity.beVisible()
                binding.tvNoComitment.beVisible()
                selectedOffer = 3
            }

            4 -> {
                binding.cardYearlyPlan.strokeWidth = 4
                binding.cardYearlyPlan.strokeColor = getColor(R.color.selected_stroke_color_thirteen)
                binding.cardYearlyPlan.setCardBackgroundColor(getColor(R.color.selected_bg_color_thirteen))
                selectedOffer = 4
            }
            5 -> {
                binding.cardLifeTimePlan.strokeWidth = 4
                binding.cardLifeTimePlan.strokeColor =
                    getColor(R.color.selected_stroke_color_thirteen)
                binding.cardLifeTimePlan.setCardBackgroundColor(getColor(R.color.selected_bg_color_thirteen))
                selectedOffer = 5
            }
        }
    }


    /**
     * Each case needs its helper to exist, its billing client to be ready and its SKU to have been
     * fetched; otherwise the case shows a toast. Plans 1 to 4 go through subscriptionPurchase and
     * plan 5 goes through productPurchaseForever, and the second argument is a fixed tag for each
     * plan. Any other selectedOffer value does nothing.
     */
    private fun purchasePackage() {
        when (selectedOffer) {
            1 -> {
                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady() && weeklySKU != null) {
                    subscriptionPurchase!!.purchaseProduct(weeklySKU!!, "purchased_weekly")
                } else {
                    showToast(getString(R.string.something_went_wrong))
                }
            }

            2 -> {
                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady() && monthlyNoTrialSKU != null) {
                    subscriptionPurchase!!.purchaseProduct(
                        monthlyNoTrialSKU!!,
                        "purchased_monthly_notrial"
                    )
                } else {
                    showToast(getString(R.string.something_went_wrong))
                }
            }

            3 -> {
                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady() && monthlySKU != null) {
                    subscriptionPurchase!!.purchaseProduct(monthlySKU!!, "purchased_monthly")
                } else {
                    showToast(getString(R.string.something_went_wrong))
                }
            }

            4 -> {
                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady() && annuallySKU != null) {
                    subscriptionPurchase!!.purchaseProduct(annuallySKU!!, "purchased_yearly")
                } else {
                    showToast(getString(R.string.something_went_wrong))
                }
            }

            5 -> {
                if (productPurchaseForever != null && productPurchaseForever!!.isBillingClientReady() && lifetimeSKU != null) {
                    productPurchaseForever!!.purchaseProduct(lifetimeSKU!!, "purchased_lifetime")
                } else {
                    showToast(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * The monthly offer product is stored in annuallyOfferSKU.
     */
    override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {
        annuallyOfferSKU = skuDetails
    }

    /**
     * Each of these callbacks only records the details, so the matching plan becomes purchasable
     * once its callback has run.
     */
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
     * Writes the helper's subscription status into preferences, true here and false in
     * notSubscribed.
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
     * The lifetime status is kept in a separate preference from the subscription status.
     */
    override fun productAlreadyPurchased() {
        appPreferences.setAppPurchasedLifetime(true)
    }

    override fun productNotPurchased() {
        appPreferences.setAppPurchasedLifetime(false)

    }

    /**
     * This screen ignores these two products; their empty bodies just satisfy the interface.
     */
    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {
    }

    /**
     * The qualified super forwards to the body declared in
     * SubscriptionPurchase.SubsPurchaseListener.
     */
    override fun weeklyOneWeekOfferProductDetailsFetched(details: SkuDetails) {
        super<SubscriptionPurchase.SubsPurchaseListener>.weeklyOneWeekOfferProductDetailsFetched(
            details
        )
    }

    override fun weeklyOfferDialogProductDetailsFetched(details: SkuDetails) {
        super<SubscriptionPurchase.SubsPurchaseListener>.weeklyOfferDialogProductDetailsFetched(
            details
        )
    }

    /**
     * Shakes the purchase button once, then moves the shimmer view from -300 to 800 px on the x
     * axis. Each pass takes 2000 ms at constant speed and repeats indefinitely.
     */
    private fun animateButton() {
        binding.btnPurchase.shakeButton()
        val shimmer = ObjectAnimator.ofFloat(binding.shimmerView, "translationX", -300f, 800f)
        shimmer.duration = 2000
        shimmer.repeatCount = ValueAnimator.INFINITE
        shimmer.interpolator = LinearInterpolator()
        shimmer.start()
    }

    /**
     * Back from the splash flow opens MainActivity first. Otherwise the default back handling
     * runs. Unlike the close button, back does not set showOfferDialog.
     */
    override fun onBackPressed() {
        if (fromScreen == "splash") {
            startNewActivity(this@PremiumActivityThirteen, MainActivity::class.java)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
