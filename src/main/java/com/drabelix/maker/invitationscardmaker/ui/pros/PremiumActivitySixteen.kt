/*
 * Shows a subscription paywall with a weekly plan and a monthly plan with a free trial, and starts
 * a billing purchase for whichever one is selected. onCreate builds two billing helpers with this
 * activity as their listener. They report back whether a subscription or lifetime product is
 * owned, and they deliver product details; the weekly and monthly SkuDetails are kept for
 * purchasePackage to use later. selectedOffer is the shared state: card taps, the trial switch and
 * planChange keep it in step with the switch, radio buttons and card borders. The "from" extra
 * decides where a purchase or a close leads: the main screen, the hate-ads callback, or simply
 * finishing.
 */
package com.drabelix.maker.invitationscardmaker.ui.pros

import android.graphics.Color
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.ActivityPremiumSixteenBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchaseLifetime
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.ui.PreviewActivity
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

class PremiumActivitySixteen: BaseActivity(), SubscriptionPurchase.SubsPurchaseListener,
    SubscriptionPurchaseLifetime.SubsPurchaseListener {
    private val binding by lazy { ActivityPremiumSixteenBinding.inflate(layoutInflater) }
    private var subscriptionPurchase: SubscriptionPurchase? = null
    private lateinit var productPurchaseForever: SubscriptionPurchaseLifetime
    private var weeklySKU: SkuDetails? = null
    private var monthlySKU: SkuDetails? = null
    /**
     * Stays empty if the "from" extra is missing, because the !! throws and the catch swallows it;
     * both exit paths then fall to their else branch and just finish.
     */
    private var fromScreen = ""
    // 0 = weekly plan, 1 = monthly plan with free trial
    private var selectedOffer = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        subscriptionPurchase = SubscriptionPurchase(this, this)
        productPurchaseForever = SubscriptionPurchaseLifetime(this, this)
        try {
            intent?.let {
                fromScreen = it.getStringExtra("from")!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This listener is set through the class, not the instance, so it is shared state:
        // whichever screen assigned it last gets the purchase callback. It marks the app purchased
        // before routing by fromScreen.
        SubscriptionPurchase.purchaseListener = {
            appPreferences.appPurchased = true
            val activity = javaClass.simpleName
            logClickEvent(activity,"plan_purchased")
            when (fromScreen) {
                "splash" -> {
                    startNewActivity(this, MainActivity::class.java)
                    finish()
                }

                "hateAds" -> {
                    AdsExtensions.onHateAdClosed?.invoke()
                    finish()
                }

                else -> {
                    if (PreviewActivity.isFromPremiumPro) {
                        PreviewActivity.isFromPremiumPro = false
                    }
                    finish()
                }
            }
        }

        backButtonAfterDelay()
        setupClicks()
        fetchAndSetValues()

    }

    /**
     * Keeps the close button hidden for the first two seconds, so the paywall cannot be dismissed
     * right away.
     */
    private fun backButtonAfterDelay() = withDelay(2000) {
        binding.ivClose.beVisible()
    }

    private fun fetchAndSetValues() {
        // Prices are read from stored preferences rather than from the fetched SkuDetails, so the
        // text can be filled before billing answers.
        binding.tvPerMonthPrice.text = "${getString(R.string.only)} " + "${appPreferences.weeklyPrice}${getString(R.string._week)}"
        // Shows the monthly no-trial price as a per-week figure by dividing its numeric part by
        // four, e.g. a monthly price of 12 shows as 3 per week, with the currency symbol in front.
        binding.tvMonthlyPricePerWeek.text = "${getString(R.string._just)} " + "${appPreferences.monthlyNoTrialPrice.extractCurrencySymbol()} " +
                (appPreferences.monthlyNoTrialPrice.extractNumericPrice()/4) + "${getString(R.string._week)}"


        binding.tvPerWeekPrice.text = "${getString(R.string.then)} " + "${appPreferences.monthlyPrice}${getString(R.string._month)}"

        val strBuilder = getString(R.string.subscription_info_weekly_monthly,
            "${appPreferences.weeklyPrice}", "${appPreferences.monthlyPrice}")
        binding.tvSubsDetails.text = strBuilder
    }

    private fun setupClicks() = with(binding) {

        tvPrivaciyPolicy.safeClickListener {
            privacyPolicy(this@PremiumActivitySixteen, "https://cardmaker.example/privacy_policy.html")
        }

        tvTermsofUse.safeClickListener {
            privacyPolicy(this@PremiumActivitySixteen, "https://cardmaker.example/terms_of_use.html")
        }

        // Setting the offer-dialog flag lets another screen show its offer once the paywall is
        // closed. In the hate-ads case an interstitial is shown first, and the callback and finish
        // run only when it completes.
        ivClose.safeClickListener {
            val activity = this@PremiumActivitySixteen.javaClass.simpleName
            logClickEvent(activity,"close_btn")
            ChristmasOfferSubscriptionDialog.showOfferDialog = true
            when (fromScreen) {
                "splash" -> {
                    startNewActivity(this@PremiumActivitySixteen, MainActivity::class.java)
                    finish()
                }

                "hateAds" -> {
                    AdsExtensions.showInterstitialAdsFromFirebase(
                        this@PremiumActivitySixteen,
                        lifecycleScope
                    ) {
                        AdsExtensions.onHateAdClosed?.invoke()
                        finish()
                    }
                }

                else -> {
                    // proClosedNow is raised only when the paywall was opened from the preview
                    // screen, so that screen can tell it was closed without buying.
                    if (PreviewActivity.isFromPremiumPro) {
                        PreviewActivity.isFromPremiumPro = false
                        PreviewActivity.proClosedNow = true
                    }
                    finish()
                }
            }
        }

        // Only flips the switch; the switch's own listener then does the plan change, so this card
        // and the switch share one path.
        cardFreeTrial.safeClickListener(500L) {
            binding.freeTrialSwitch.isChecked = !binding.freeTrialSwitch.isChecked
            val activity = this@PremiumActivitySixteen.javaClass.simpleName
            logClickEvent(activity,"free_trial_off")
        }

        // This card selects offer 0, which purchasePackage maps to weeklySKU.
        cardMonthlyPlan.safeClickListener(500L) {
            selectedOffer = 0
            planChange(0)
            val activity = this@PremiumActivitySixteen.javaClass.simpleName
            logClickEvent(activity,"purchase_weekly")
        }

        // This card selects offer 1, which purchasePackage maps to monthlySKU, the trial plan.
        cardWeeklyPlan.safeClickListener(500L) {
            selectedOffer = 1
            planChange(1)
            val activity = this@PremiumActivitySixteen.javaClass.simpleName
            logClickEvent(activity,"purchase_monthly_trial")
        }

        // planChange also sets this switch. Android fires this listener only on a real state
        // change, so at most one nested planChange runs, with the same plan, and it stops there.
        freeTrialSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedOffer = 1
                planChange(1)
            } else {
                selectedOffer = 0
                planChange(0)
                binding.btnPurchase.text = getString(R.string.continu)
            }
        }

        btnPurchase.safeClickListener {
            purchasePackage()
        }

    }

    /**
     * Both branches need the billing helper to exist and be ready, and the matching SKU to have
     * arrived through the fetch callbacks below. A tap before then only shows a toast. The string
     * passed with the SKU is the tag the helper receives for that plan.
     */
    private fun purchasePackage() {
        when (selectedOffer) {
            0 -> {
                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady()) {
                    if (weeklySKU != null) {
                        subscriptionPurchase!!.purchaseProduct(
                            weeklySKU!!,
                            "purchased_weekly"
                        )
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
                        subscriptionPurchase!!.purchaseProduct(
                            monthlySKU!!,
                            "purchased_monthly_trial"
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
     * Any plan value other than 0 or 1 changes nothing. Plan 0 highlights cardMonthlyPlan with the
     * thick pink border and hides the no-payment note; plan 1 highlights cardWeeklyPlan and shows
     * it. The card that is not picked is reset to a thin grey border.
     */
    private fun planChange(plan: Int) = with(binding) {
        if (plan == 0) {
            btnPurchase.text = getString(R.string.continu)
            freeTrialSwitch.isChecked = false

            radioSelectMonthly.isChecked = true
            radioWeeklySelected.isChecked = false

            cardMonthlyPlan.strokeColor = Color.parseColor("#F44672")
            cardMonthlyPlan.strokeWidth = 6
            cardWeeklyPlan.strokeColor = Color.parseColor("#C2C0D5")
            cardWeeklyPlan.strokeWidth = 1

            tvNoPaymentNow.beGone()
            ivCheckBox.beGone()

        }
        if (plan == 1) {
            btnPurchase.text = getString(R.string.start_free_trial)
            freeTrialSwitch.isChecked = true

            radioSelectMonthly.isChecked = false
            radioWeeklySelected.isChecked = true

            cardWeeklyPlan.strokeColor = Color.parseColor("#F44672")
            cardWeeklyPlan.strokeWidth = 6
            cardMonthlyPlan.strokeColor = Color.parseColor("#C2C0D5")
            cardMonthlyPlan.strokeWidth = 1

            tvNoPaymentNow.beVisible()
            ivCheckBox.beVisible()

        }
    }
    
    /**
     * Called by the subscription helper with the stored ownership state, which lets other screens
     * read appPurchased without asking billing again.
     */
    override fun alreadySubscribed() {
        appPreferences.appPurchased = true
    }

    override fun notSubscribed() {
        appPreferences.appPurchased = false
    }


    /**
     * Same as above for the lifetime product, kept in a separate flag.
     */
    override fun productAlreadyPurchased() {
        appPreferences.appPurchasedLifetime = true
    }

    override fun productNotPurchased() {
        appPreferences.appPurchasedLifetime = false
    }

    /**
     * This screen offers no other products, so these detail callbacks are ignored.
     */
    override fun lifetimeProductDetailsFetched(mainSku: SkuDetails?) {}
    override fun yearProductDetailsFetched(skuDetails: SkuDetails) {}
    override fun monthNoTrialProductDetailsFetched(skuDetails: SkuDetails) {}
    override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {}
    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {}
    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {}

    /**
     * Until this arrives, choosing offer 0 and tapping purchase only shows the error toast.
     */
    override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
        weeklySKU = skuDetails
    }

    /**
     * Needed by offer 1; if it has not arrived, purchasing shows the error toast.
     */
    override fun monthProductDetailsFetched(skuDetails: SkuDetails) {
        monthlySKU = skuDetails
    }
}
