/*
 * Shows a paywall with two subscription choices: a weekly plan with a free trial (offer 1, the
 * default) and a monthly plan without a trial (offer 0). onCreate creates both billing helpers
 * with this activity, and their callbacks fill the SkuDetails fields. purchasePackage later reads
 * weeklyTrialSKU or monthlyNoTrialSKU, depending on selectedOffer. The displayed prices come from
 * appPreferences rather than from the fetched SkuDetails. The plan cards, the trial switch and
 * planChange keep selectedOffer and the visuals in step. After a purchase or a close, the "from"
 * extra decides whether to open MainActivity, invoke onHateAdClosed, or just finish.
 */
package com.drabelix.maker.invitationscardmaker.ui.pros

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.ActivityPremiumFourteenBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchaseLifetime
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.utils.ChristmasOfferSubscriptionDialog
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.extractCurrencySymbol
import com.drabelix.maker.invitationscardmaker.utils.extractNumericPrice
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.privacyPolicy
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.withDelay

/**
 * Implements both listener interfaces, so this one instance receives the subscription callbacks
 * and the lifetime-product callbacks.
 */
class PremiumActivityFourteen : BaseActivity(), SubscriptionPurchase.SubsPurchaseListener,
    SubscriptionPurchaseLifetime.SubsPurchaseListener {
    private val binding by lazy { ActivityPremiumFourteenBinding.inflate(layoutInflater) }
    /**
     * The SKU fields start null and are set only by the fetched callbacks at the end of the class;
     * purchasePackage shows an error toast while the one it needs is still null.
     */
    private var weeklySKU: SkuDetails? = null
    private var weeklyTrialSKU: SkuDetails? = null
    private var monthlySKU: SkuDetails? = null
    private var monthlyNoTrialSKU: SkuDetails? = null
    private var annuallyOfferSKU: SkuDetails? = null
    private var annuallySKU: SkuDetails? = null
    private var lifetimeSKU: SkuDetails? = null
    private var subscriptionPurchase: SubscriptionPurchase? = null
    private var productPurchaseForever: SubscriptionPurchaseLifetime? = null
    /**
     * Compared only against "splash" and "hateAds"; any other value, including the empty default,
     * leads to a plain finish.
     */
    private var fromScreen = ""

    // 0 = monthly without trial, 1 = weekly with free trial
    private var selectedOffer = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Each helper is given this activity, which implements its listener interface; the
        // overrides below are where their results arrive.
        subscriptionPurchase = SubscriptionPurchase(this, this)
        productPurchaseForever = SubscriptionPurchaseLifetime(this, this)

        // If the "from" extra is absent, the !! throws, and the exception is caught here, so
        // fromScreen keeps its empty default.
        try {
            if (intent != null) {
                fromScreen = intent.getStringExtra("from")!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The handler is set on SubscriptionPurchase itself rather than on an instance, so
        // assigning it here replaces whatever handler was set before.
        SubscriptionPurchase.purchaseListener = {
            logClickEvent(javaClass.simpleName,"plan_purchased")
            if (fromScreen == "splash") {
                startNewActivity(this, MainActivity::class.java)
                finish()
            } else if (fromScreen == "hateAds") {
                AdsExtensions.onHateAdClosed?.invoke()
                finish()
            } else {
                finish()
            }
        }

        backButtonAfterDelay()
        setupClicks()
        fetchAndSetValues()
    }

    private fun backButtonAfterDelay() {
        // The close button is only made visible after 2000 ms; until then the only way on is
        // through the purchase flow or system back.
        withDelay(2000) {
            binding.ivClose.beVisible()
        }
    }

    /**
     * The per-week line divides the numeric part of the monthly price by 4 and joins it with the
     * currency symbol. For example, a stored price whose number is 8 shows the symbol, then 8 / 4
     * = 2, then the week suffix. The quotient is concatenated without any rounding or formatting.
     */
    private fun fetchAndSetValues() {
        binding.tvPerMonthPrice.text =
            getString(R.string.only) + appPreferences.getMonthlyNoTrialPrice() + getString(R.string.month)
        binding.tvMonthlyPricePerWeek.text =
            getString(R.string._just) + " " + appPreferences.getMonthlyNoTrialPrice().extractCurrencySymbol() + " " + ((
                appPreferences.getMonthlyNoTrialPrice().extractNumericPrice()
            ) / 4) + getString(R.string._week)
        binding.tvPerWeekPrice.text =
            getString(R.string.then) + " " + appPreferences.getWeeklyTrialPrice() + getString(R.string._week)
        // The two prices fill the format arguments in this order: the weekly trial price first,
        // then the monthly price.
        val msg = getString(
            R.string.subscription_info_weekly_monthly_without_trial,
            appPreferences.getWeeklyTrialPrice(),
            appPreferences.getMonthlyNoTrialPrice()
        )
        binding.tvSubsDetails.text = msg
    }

    @SuppressLint("SetTextI18n")
    private fun setupClicks() {
        binding.tvPrivaciyPolicy.safeClickListener {
            privacyPolicy(
                "https://appmaker.example/privacy_policy.html"
            )
        }

        binding.tvTermsofUse.safeClickListener {
            privacyPolicy(
                "https://appmaker.example/terms_of_use.html"
            )
        }
        // Sets the offer-dialog flag before leaving, whichever path is taken. The splash path goes
        // straight to MainActivity with no interstitial; the other paths finish only inside the
        // interstitial's completion callback.
        binding.ivClose.safeClickListener {
            logClickEvent(javaClass.simpleName,"close_btn")
            ChristmasOfferSubscriptionDialog.showOfferDialog = true
            if (fromScreen == "splash") {
                startNewActivity(this, MainActivity::class.java)
                finish()
            } else if (fromScreen == "hateAds") {
                AdsExtensions.showInterstitialAdsFromFirebase(this, lifecycleScope) {
                    AdsExtensions.onHateAdClosed?.invoke()
                    finish()
                }
            } else {
                AdsExtensions.showInterstitialAdsFromFirebase(this, lifecycleScope) {
                    finish()
                }
            }
        }
        // Only flips the switch; the switch's change listener below then updates selectedOffer and
        // the visuals.
        binding.cardFreeTrial.safeClickListener(500) {
            binding.freeTrialSwitch.isChecked = !binding.freeTrialSwitch.isChecked
            logClickEvent(javaClass.simpleName,"free_trial_off")
        }

        // Tapping a card both records the choice and redraws the plan UI through planChange.
        binding.cardMonthlyPlan.safeClickListener(500) {
            selectedOffer = 0
            planChange(selectedOffer)
            logClickEvent(javaClass.simpleName,"purchase_weekly")
        }

        binding.cardWeeklyPlan.safeClickListener(500) {
            selectedOffer = 1
            planChange(selectedOffer)
            logClickEvent(javaClass.simpleName,"purchase_monthly_no_trial")
        }
        // planChange also sets this switch, but a CompoundButton only notifies its listener when
        // the checked state actually changes, so the two calls do not loop.
        binding.freeTrialSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedOffer = 1
                planChange(selectedOffer)
            } else {
                selectedOffer = 0
                planChange(selectedOffer)
                // Repeats the button text that planChange(0) has already set.
                binding.btnPurchase.text = getString(R.string.continu)
            }
        }

        binding.btnPurchase.safeClickListener {
            purchasePackage()
        }
    }

    /**
     * Each branch needs a non-null helper whose billing client is ready, plus the SKU for the
     * chosen offer; if any of these is missing, the same error toast is shown. The string passed
     * with the SKU labels the purchase for the helper.
     */
    private fun purchasePackage(){
        when (selectedOffer) {
            0->{
                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady) {
                    if (monthlyNoTrialSKU != null) {
                        subscriptionPurchase!!.purchaseProduct(
                            monthlyNoTrialSKU!!,
                            "purchased_monthly_notrial"
                        )
                    } else {
                        showToast(
                            getString(
                                R.string.something_went_wrong
                            )
                        )
                    }
                } else {
                    showToast(
                        getString(
                            R.string.something_went_wrong
                        )
                    )
                }
            }
            1->{
                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady) {
                    if (weeklyTrialSKU != null) {
                        subscriptionPurchase!!.purchaseProduct(
                            weeklyTrialSKU!!,
                            "purchased_weekly"
                        )
                    } else {
                        showToast(
                            getString(
                                R.string.something_went_wrong
                            )
                        )
                    }
                } else {
                    showToast(
                        getString(
                            R.string.something_went_wrong
                        )
                    )
                }
            }
        }
    }
    /**
     * Only 0 and 1 are handled; any other value leaves the UI unchanged. The selected card gets a
     * stroke of width 6 and the other a stroke of width 1. The no-payment text and check icon are
     * shown only for the trial plan.
     */
    private fun planChange(plan: Int) {
        if (plan == 0) {
            binding.btnPurchase.text = getString(R.string.continu)
            binding.freeTrialSwitch.isChecked = false
            binding.radioSelectMonthly.isChecked = true
            binding.radioWeeklySelected.isChecked = false

            // Set stroke color and width for the selected plan (monthly)
            binding.cardMonthlyPlan.setStrokeColor(Color.parseColor("#0788FF"))
            binding.cardMonthlyPlan.setStrokeWidth(6)

            // Reset stroke color and width for the unselected plan (weekly)
            binding.cardWeeklyPlan.setStrokeColor(Color.parseColor("#C2C0D5"))
            binding.cardWeeklyPlan.setStrokeWidth(1) // Reset stroke width
            binding.tvNoPaymentNow.beGone()
            binding.ivCheckBox.beGone()
        }

        if (plan == 1) {
            binding.btnPurchase.text = getString(R.string.start_free_trial)
            binding.freeTrialSwitch.isChecked = true
            binding.radioSelectMonthly.isChecked = false
            binding.radioWeeklySelected.isChecked = true

            // Set stroke color and width for the selected plan (weekly)
            binding.cardWeeklyPlan.setStrokeColor(Color.parseColor("#0788FF"))
            binding.cardWeeklyPlan.setStrokeWidth(6)

            // Reset stroke color and width for the unselected plan (monthly)
            binding.cardMonthlyPlan.setStrokeColor(Color.parseColor("#C2C0D5"))
            binding.cardMonthlyPlan.setStrokeWidth(1) // Reset stroke width
            binding.tvNoPaymentNow.beVisible()
            binding.ivCheckBox.beVisible()
        }
    }

    /**
     * Details delivered through this callback are not stored.
     */
    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {
    }

    /**
     * The monthly offer details are stored in annuallyOfferSKU.
     */
    override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {
        annuallyOfferSKU = skuDetails
    }

    override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
        weeklySKU = skuDetails
    }

    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {
        weeklyTrialSKU = skuDetails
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
     * These two callbacks keep the subscription flag in appPreferences in line with the helper's
     * check.
     */
    override fun alreadySubscribed() {
        appPreferences.setAppPurchased(true)
    }

    override fun notSubscribed() {
        appPreferences.setAppPurchased(false)
    }

    /**
     * The lifetime details may arrive as null, and the null is stored as-is.
     */
    override fun lifetimeProductDetailsFetched(mainSku: SkuDetails?) {
        lifetimeSKU = mainSku
    }

    /**
     * These two callbacks record lifetime ownership in its own preference flag, separate from the
     * subscription flag.
     */
    override fun productAlreadyPurchased() {
        appPreferences.setAppPurchasedLifetime(true)
    }

    override fun productNotPurchased() {
        appPreferences.setAppPurchasedLifetime(false)
    }
}
