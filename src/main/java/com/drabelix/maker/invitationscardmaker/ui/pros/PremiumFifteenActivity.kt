/*
 * Runs a paywall screen that offers weekly, monthly, monthly-with-trial, yearly and lifetime
 * plans, and starts the billing flow for whichever card is selected. onCreate decides which of the
 * monthly and yearly/lifetime cards are shown from preference flags and sets the initial
 * selection. It then fills the price labels from stored price strings. The two purchase helpers
 * report product details and ownership back through the listener overrides, which store SkuDetails
 * that purchasePackage later reads. After a purchase or a close, the "from" extra decides where to
 * go: MainActivity for splash, the hate-ads callback for hateAds, or PreviewActivity flags
 * otherwise, and the screen finishes.
 */
package com.drabelix.maker.invitationscardmaker.ui.pros

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.OpenApp
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.ActivityPremiumFifteenBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchaseLifetime
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.ui.PreviewActivity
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
 * Implements both helper listener interfaces because each helper is built with this activity as
 * its listener, so product details and ownership results for both subscriptions and the lifetime
 * product arrive here.
 */
class PremiumFifteenActivity : BaseActivity(), SubscriptionPurchaseLifetime.SubsPurchaseListener,
    SubscriptionPurchase.SubsPurchaseListener {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every view
     * reference after that line finds a laid-out binding.
     */
    private val binding: ActivityPremiumFifteenBinding by lazy {
        ActivityPremiumFifteenBinding.inflate(layoutInflater)
    }
    /**
     * Holds the "from" intent extra and is compared only with "splash" and "hateAds"; any other
     * value, or an empty string when the extra is missing, takes the default route that touches
     * PreviewActivity flags.
     */
    private var fromScreen: String = ""
    /**
     * Plan codes: 1 weekly, 2 monthly without trial, 3 monthly with trial, 4 yearly, 5 lifetime.
     * The initial 1 is overwritten in onCreate, because changeStyle(2) or changeStyle(3) also
     * assigns this field.
     */
    private var selectedOffer = 1
    /**
     * Each SkuDetails field stays null until its listener callback runs; purchasePackage shows an
     * error toast instead of buying when the needed field is still null.
     */
    private var annuallyOfferSKU: SkuDetails? = null
    private var weeklySKU: SkuDetails? = null
    private var weeklyTrialSKU: SkuDetails? = null
    private var monthlySKU: SkuDetails? = null
    private var monthlyNoTrialSKU: SkuDetails? = null
    private var annuallySKU: SkuDetails? = null
    private var lifetimeSKU: SkuDetails? = null
    private var subscriptionPurchase: SubscriptionPurchase? = null
    private var productPurchaseForever: SubscriptionPurchaseLifetime? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Both helpers receive the activity as context and as listener, so their callbacks can
        // fill the SKU fields at any time after this point.
        subscriptionPurchase = SubscriptionPurchase(this, this)
        productPurchaseForever = SubscriptionPurchaseLifetime(this, this)
        try {
            intent?.let {
                // The not-null assertion throws when the extra is absent, and the catch below
                // swallows it, leaving fromScreen as the empty string.
                fromScreen = it.getStringExtra("from")!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // purchaseListener is assigned on SubscriptionPurchase itself rather than on the instance,
        // so it replaces any earlier listener and holds a reference to this activity after a
        // purchase is reported.
        SubscriptionPurchase.purchaseListener = {
            logClickEvent(javaClass.simpleName, "plan_purchased")
            if (fromScreen == "splash") {
                startNewActivity(this, MainActivity::class.java)
                finish()
            } else {
                // Unlike the close path, no interstitial is shown here; the hate-ads callback runs
                // right away, followed by finish.
                if (fromScreen == "hateAds") {
                    AdsExtensions.onHateAdClosed?.invoke()
                    finish()
                } else {
                    // Clears isFromPremiumPro and sets proClosedNow so PreviewActivity can tell
                    // that the paywall it opened has closed.
                    if (PreviewActivity.isFromPremiumPro) {
                        PreviewActivity.isFromPremiumPro = false
                        PreviewActivity.proClosedNow = true
                    }
                    finish()
                }
            }
        }

        // The trial flag swaps which monthly card and badge are visible and preselects that card.
        // Code 3 selects the trial card and code 2 selects the plain monthly card, since
        // changeStyle also writes selectedOffer.
        if (appPreferences.getBoolean("is_monthly_free_trial_plan")){
            binding.cardMonthlyPlan.beGone()
            binding.tvMonthlyBestValue.beGone()
            binding.cardMonthlyFreeTrailPlan.beVisible()
            binding.tvMonthlyBestValue2.beVisible()
            changeStyle(3)
            binding.tvMonthlySubInfo.beGone()
        } else {
            binding.cardMonthlyPlan.beVisible()
            binding.tvMonthlyBestValue.beVisible()
            binding.cardMonthlyFreeTrailPlan.beGone()
            binding.tvMonthlyBestValue2.beGone()
            changeStyle(2)
            binding.tvMonthlyTrailSubInfo.beGone()
        }

        // With the lifetime flag set, the lifetime card replaces the yearly one, so code 4 cannot
        // be selected; otherwise the lifetime card is hidden and code 5 cannot be selected.
        if (appPreferences.getBoolean("is_life_time_plan",false)){
            binding.cardYearlyPlan.beGone()
            binding.cardLifeTimePlan.beVisible()
            binding.tvYearlySubInfo.beGone()
        } else {
            binding.cardLifeTimePlan.beGone()
            binding.tvLifeTimeSubInfo.beGone()
        }

        backButtonAfterDelay()
        setupClicks()
        fetchAndSetValues()
        animateButton()
    }

    /**
     * The shimmer view slides horizontally from -300 to 800 px at a constant speed and restarts
     * indefinitely, while the purchase button gets a separate shake effect.
     */
    private fun animateButton() {
        binding.btnPurchase.shakeButton()

        val shimmerAnim = ObjectAnimator.ofFloat(
            binding.shimmerView, "translationX", -300f, 800f
        )
        shimmerAnim.duration = 2000 // 2s shine
        shimmerAnim.repeatCount = ObjectAnimator.INFINITE
        shimmerAnim.interpolator = LinearInterpolator()
        shimmerAnim.start()
    }

    /**
     * The close icon becomes visible only after a 2000 ms delay, so the screen can be left through
     * ivClose only after that delay.
     */
    private fun backButtonAfterDelay() {
        withDelay(2000) {
            binding.ivClose.beVisible()
        }
    }

    /**
     * Resets the flag that purchasePackage sets to true before launching billing, so it does not
     * stay set once the screen is gone.
     */
    override fun onDestroy() {
        OpenApp.isInterstitialShown = false
        super.onDestroy()
    }

    /**
     * Fills every price label from stored price strings rather than from the fetched SkuDetails.
     * Per-unit figures divide the weekly price by 7, each monthly price by 4.0 and the yearly
     * price by 12. For example, a weekly price parsing to 28 shows 4 per day, and a yearly price
     * parsing to 24 shows 2 per month. The lifetime price has no per-unit label.
     */
    private fun fetchAndSetValues() {
        val weeklyPriceFromRemote = appPreferences.getWeeklyPrice()
        val monthlyNoTrailPriceFromRemote = appPreferences.getMonthlyNoTrialPrice()
        val monthlyPriceFromRemote = appPreferences.getMonthlyPrice()
        val yearlyPriceFromRemote = appPreferences.getYearlyPrice()
        val lifetimePriceFromRemote = appPreferences.getLifetimePrice()

        // The subscription info texts embed the raw price strings unchanged, each through its own
        // format resource.
        binding.tvWeeklySubInfo.text =
            getString(R.string.weekly_sub_info, weeklyPriceFromRemote)
        binding.tvMonthlySubInfo.text =
            getString(R.string.monthly_sub_info, monthlyNoTrailPriceFromRemote)
        binding.tvMonthlyTrailSubInfo.text =
            getString(R.string.monthly_trial_sub_info, monthlyPriceFromRemote)
        binding.tvYearlySubInfo.text =
            getString(R.string.yearly_sub_info, yearlyPriceFromRemote)
        binding.tvLifeTimeSubInfo.text =
            getString(R.string.lifetime_sub_info, lifetimePriceFromRemote)

        // Use the helper function to extract numeric prices and currency symbols
        val weeklyAmount = weeklyPriceFromRemote.extractNumericPrice()
        val monthlyNoTrailAmount = monthlyNoTrailPriceFromRemote.extractNumericPrice()
        val monthlyAmount = monthlyPriceFromRemote.extractNumericPrice()
        val yearAmount = yearlyPriceFromRemote.extractNumericPrice()

        // Extract currency symbol for formatting
        val currencySymbol = weeklyPriceFromRemote.extractCurrencySymbol()

        binding.tvWeeklyPrice.text = weeklyPriceFromRemote
        // The plain monthly card shows the no-trial price, and the free-trial card shows the price
        // returned by getMonthlyPrice.
        binding.tvMonthlyPrice.text = monthlyNoTrailPriceFromRemote
        binding.tvMonthlyFreeTrailPrice.text = monthlyPriceFromRemote
        binding.tvYearlyPrice.text = yearlyPriceFromRemote
        binding.tvLifeTimePrice.text = lifetimePriceFromRemote

        binding.tvWeeklyPricePerDay.text = "${(weeklyAmount / 7).formatAsCurrencyWith(currencySymbol)} " +
                getString(R.string._day)
        binding.tvMonthlyPricePerWeek.text = "${(monthlyNoTrailAmount / 4.0).formatAsCurrencyWith(currencySymbol)} " +
                getString(R.string._week)
        binding.tvMonthlyFreeTrailPricePerWeek.text = "${(monthlyAmount / 4.0).formatAsCurrencyWith(currencySymbol)} " +
                getString(R.string._week)
        binding.tvYearlyPricePerMonth.text = "${(yearAmount / 12).formatAsCurrencyWith(currencySymbol)} " +
                getString(R.string._month)

    }

    private fun setupClicks() = binding.run {
        tvPrivaciyPolicy.safeClickListener {
            privacyPolicy(
                this@PremiumFifteenActivity,
                "https://maker.example/privacy_policy.html"
            )
        }

        tvTermsofUse.safeClickListener {
            privacyPolicy(this@PremiumFifteenActivity, "https://maker.example/terms_of_use.html")
        }

        // Each card sets its code and restyles; changeStyle assigns the same code again, so the
        // two always agree.
        cardWeeklyPlan.setOnClickListener {
            selectedOffer = 1
            changeStyle(1)
        }

        cardMonthlyPlan.setOnClickListener {
            selectedOffer = 2
            changeStyle(2)
        }

        cardMonthlyFreeTrailPlan.setOnClickListener {
            selectedOffer = 3
            changeStyle(3)
        }

        cardYearlyPlan.setOnClickListener {
            selectedOffer = 4
            changeStyle(4)
        }

        cardLifeTimePlan.setOnClickListener {
            selectedOffer = 5
            changeStyle(5)
        }

        // Only this button starts billing, using whatever plan code selectedOffer holds at that
        // moment.
        btnPurchase.safeClickListener {
            logClickEvent(this@PremiumFifteenActivity.javaClass.simpleName, "btn_buy")
            purchasePackage()
        }

        // Sets showOfferDialog before leaving. The splash route opens MainActivity with no
        // interstitial, while the other two routes finish only inside the interstitial's
        // completion callback.
        ivClose.safeClickListener {
            OpenApp.isInterstitialShown = false
            logClickEvent(this@PremiumFifteenActivity.javaClass.simpleName, "close_btn")
            ChristmasOfferSubscriptionDialog.showOfferDialog = true
            if (fromScreen == "splash") {
                startNewActivity(this@PremiumFifteenActivity, MainActivity::class.java)
                finish()
            } else {
                if (fromScreen == "hateAds") {
                    AdsExtensions.showInterstitialAdsFromFirebase(this@PremiumFifteenActivity, lifecycleScope) {
                        AdsExtensions.onHateAdClosed?.invoke()
                        finish()
                    }
                } else {
                    AdsExtensions.showInterstitialAdsFromFirebase(this@PremiumFifteenActivity, lifecycleScope) {
                        if (PreviewActivity.isFromPremiumPro) {
                            PreviewActivity.isFromPremiumPro = false
                            PreviewActivity.proClosedNow = true
                        }
                        finish()
                    }

                }
            }
        }
    }

    /**
     * Resets all five cards to the unselected look: stroke 3, the unselected stroke colour and a
     * white background. It also puts back the default button text and hides the security icon and
     * the no-commitment text. It then highlights only the chosen card with stroke 4, the blue
     * stroke and the selected background. A code outside 1 to 5 leaves every card unselected and
     * selectedOffer unchanged. The best-value badges are only ever made visible here, never
     * hidden.
     */
    private fun changeStyle(offerSelection: Int) = binding.run {
        val whiteColor = getColor(R.color.white)
        val selectedStyle = getColor(R.color.selectedCardBGColor)
        cardWeeklyPlan.strokeWidth = 3
        cardMonthlyPlan.strokeWidth = 3
        cardMonthlyFreeTrailPlan.strokeWidth = 3
        cardYearlyPlan.strokeWidth = 3
        cardLifeTimePlan.strokeWidth = 3

        cardWeeklyPlan.strokeColor = getColor(R.color.unselected_stroke_color_thirteen)
        cardWeeklyPlan.setCardBackgroundColor(whiteColor)
        cardMonthlyPlan.strokeColor = getColor(R.color.unselected_stroke_color_thirteen)
        cardMonthlyPlan.setCardBackgroundColor(whiteColor)
        cardMonthlyFreeTrailPlan.strokeColor = getColor(R.color.unselected_stroke_color_thirteen)
        cardMonthlyFreeTrailPlan.setCardBackgroundColor(whiteColor)
        cardYearlyPlan.strokeColor = getColor(R.color.unselected_stroke_color_thirteen)
        cardYearlyPlan.setCardBackgroundColor(whiteColor)
        cardLifeTimePlan.strokeColor = getColor(R.color.unselected_stroke_color_thirteen)
        cardLifeTimePlan.setCardBackgroundColor(whiteColor)
        tvPurchaseBtn.text = getString(R.string.continu)
        ivSecurity.beInVisible()
        tvNoComitment.beGone()
        when (offerSelection) {
            1 -> {
                cardWeeklyPlan.strokeWidth = 4
                cardWeeklyPlan.strokeColor = getColor(R.color.newBlueButtonClr)
                cardWeeklyPlan.setCardBackgroundColor(selectedStyle)
                selectedOffer = 1
            }

            2 -> {
                cardMonthlyPlan.strokeWidth = 4
                cardMonthlyPlan.strokeColor = getColor(R.color.newBlueButtonClr)
                cardMonthlyPlan.setCardBackgroundColor(selectedStyle)
                tvMonthlyBestValue.beVisible()
                selectedOffer = 2
            }

            3 -> {
                cardMonthlyFreeTrailPlan.strokeWidth = 4
                cardMonthlyFreeTrailPlan.strokeColor = getColor(R.color.newBlueButtonClr)
                cardMonthlyFreeTrailPlan.setCardBackgroundColor(selectedStyle)
                tvMonthlyBestValue2.beVisible()
                // ifBlank turns an empty or whitespace preference value into null, so the elvis
                // operator falls back to the built-in trial label.
                tvPurchaseBtn.text =  appPreferences.getString("pro_13_trail_btn_text").ifBlank { null } ?: getString(R.string._3_day_free_trial)
                ivSecurity.beVisible()
                tvNoComitment.beVisible()
                selectedOffer = 3
            }

            4 -> {
                cardYearlyPlan.strokeWidth = 4
                cardYearlyPlan.strokeColor = getColor(R.color.newBlueButtonClr)
                cardYearlyPlan.setCardBackgroundColor(selectedStyle)
                selectedOffer = 4
            }

            5 -> {
                cardLifeTimePlan.strokeWidth = 4
                cardLifeTimePlan.strokeColor = getColor(R.color.newBlueButtonClr)
                cardLifeTimePlan.setCardBackgroundColor(selectedStyle)
                selectedOffer = 5
            }
        }
    }

    /**
     * Every branch needs three things in order: a non-null helper, a ready billing client, and a
     * fetched SkuDetails. If any is missing, the same error toast appears. Codes 1 to 4 go through
     * subscriptionPurchase and code 5 through the lifetime helper. The second argument differs per
     * plan.
     */
    private fun purchasePackage() {

        when (selectedOffer) {
            1 -> {
                subscriptionPurchase?.let {
                    if (it.isBillingClientReady()) {
                        val productDetails = weeklySKU
                        productDetails?.let { skuDetails ->
                            OpenApp.isInterstitialShown = true
                            subscriptionPurchase!!.purchaseProduct(skuDetails, "purchased_weekly")
                        } ?: showToast(this, getString(R.string.something_went_wrong))
                    } else {
                        showToast(this, getString(R.string.something_went_wrong))
                    }
                } ?: showToast(this, getString(R.string.something_went_wrong))
            }

            2 -> {
                subscriptionPurchase?.let {
                    if (it.isBillingClientReady()) {
                        val productDetails = monthlyNoTrialSKU
                        productDetails?.let { skuDetails ->
                            OpenApp.isInterstitialShown = true
                            subscriptionPurchase!!.purchaseProduct(skuDetails, "purchased_monthly_notrial")
                        } ?: showToast(this, getString(R.string.something_went_wrong))
                    } else {
                        showToast(this, getString(R.string.something_went_wrong))
                    }
                } ?: showToast(this, getString(R.string.something_went_wrong))
            }
            3 -> {
                subscriptionPurchase?.let {
                    if (it.isBillingClientReady()) {
                        val productDetails = monthlySKU
                        productDetails?.let { skuDetails ->
                            OpenApp.isInterstitialShown = true
                            subscriptionPurchase!!.purchaseProduct(skuDetails, "purchased_monthly")
                        } ?: showToast(this, getString(R.string.something_went_wrong))
                    } else {
                        showToast(this, getString(R.string.something_went_wrong))
                    }
                } ?: showToast(this, getString(R.string.something_went_wrong))
            }

            4 -> {
                subscriptionPurchase?.let {
                    if (it.isBillingClientReady()) {
                        val productDetails = annuallySKU
                        productDetails?.let { skuDetails ->
                            OpenApp.isInterstitialShown = true
                            subscriptionPurchase!!.purchaseProduct(skuDetails, "purchased_yearly")
                        } ?: showToast(this, getString(R.string.something_went_wrong))
                    } else {
                        showToast(this, getString(R.string.something_went_wrong))
                    }
                } ?: showToast(this, getString(R.string.something_went_wrong))
            }

            5 -> {
                productPurchaseForever?.let {
                    if (it.isBillingClientReady()) {
                        val productDetails = lifetimeSKU
                        productDetails?.let { skuDetails ->
                            OpenApp.isInterstitialShown = true
                            productPurchaseForever!!.purchaseProduct(skuDetails, "purchased_lifetime")
                        } ?: showToast(this, getString(R.string.something_went_wrong))
                    } else {
                        showToast(this, getString(R.string.something_went_wrong))
                    }
                } ?: showToast(this, getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Listener callbacks only store the delivered details; nothing is refreshed on screen, because
     * prices come from preferences.
     */
    override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
        weeklySKU = skuDetails
    }

    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {

    }

    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {
        weeklyTrialSKU = skuDetails
    }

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
     * Writes the subscription ownership result into the app preferences each time the helper
     * reports it, both true and false.
     */
    override fun alreadySubscribed() {
        appPreferences.setAppPurchased(true)
    }

    override fun notSubscribed() {
        appPreferences.setAppPurchased(false)
    }

    /**
     * A null value here leaves lifetimeSKU null, so choosing code 5 then shows the error toast.
     */
    override fun lifetimeProductDetailsFetched(mainSku: SkuDetails?) {
        lifetimeSKU = mainSku
    }

    /**
     * Lifetime ownership is stored separately from the subscription flag, through
     * setAppPurchasedLifetime.
     */
    override fun productAlreadyPurchased() {
        appPreferences.setAppPurchasedLifetime(true)
    }

    override fun productNotPurchased() {
        appPreferences.setAppPurchasedLifetime(false)
    }
}
