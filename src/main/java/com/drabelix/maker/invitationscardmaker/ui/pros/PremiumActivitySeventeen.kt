/*
 * Shows a paywall with three plans (a yearly plan with a free trial, a monthly plan and a lifetime
 * plan), lets the user pick one and buys it through RevenueCatManager. onCreate creates the
 * manager with this activity as its listener, asks it to load products, fills in prices stored in
 * appPreferences and preselects the trial offer. The listener callbacks store each loaded Package
 * in a field, and purchasePackage picks one of those fields using selectedOffer. Closing the
 * screen, pressing back and a successful purchase each route by the "from" extra: "splash" opens
 * MainActivity, "hateAds" invokes AdsExtensions.onHateAdClosed, and other values just finish.
 */
package com.drabelix.maker.invitationscardmaker.ui.pros

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.ActivityPremiumSeventeenBinding
import com.drabelix.maker.invitationscardmaker.inapp.RevenueCatManager
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.ui.PreviewActivity
import com.drabelix.maker.invitationscardmaker.utils.ChristmasOfferSubscriptionDialog
import com.drabelix.maker.invitationscardmaker.utils.privacyPolicy
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.revenuecat.purchases.Package

class PremiumActivitySeventeen : BaseActivity(),
    RevenueCatManager.SubscriptionListener {

    private val binding : ActivityPremiumSeventeenBinding by lazy {
        ActivityPremiumSeventeenBinding.inflate(layoutInflater)
    }
    /**
     * Taken from the "from" intent extra. It stays empty when the extra is missing, and an empty
     * value takes the else branches below.
     */
    private var fromScreen: String = ""

    private var yearlyTrialPackage: Package? = null
    private var monthlyPackage: Package? = null
    private var lifetimePackage: Package? = null

    private var revenueCatManager: RevenueCatManager? = null
    /**
     * Offer codes used throughout: 2 is the yearly trial, 1 is lifetime and 0 is monthly. It
     * starts at 2 to match the updateUIForOffer(2) call at the end of onCreate.
     */
    private var selectedOffer = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Must be created before loadAvailableProducts. Loaded packages come back through the
        // SubscriptionListener overrides further down.
        revenueCatManager = RevenueCatManager(this, this)
        try {
            intent?.let { fromScreen = it.getStringExtra("from") ?: "" }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        revenueCatManager?.loadAvailableProducts()
        // The labels use prices already saved in appPreferences, not prices read from the Package
        // objects loaded here.
        fetchAndSetValues()
        updateSubscriptionDetailsText()
        setupClicks()
        updateUIForOffer(2)
    }




    private fun fetchAndSetValues() {
        binding.tvLifeTimePrice.text = "${appPreferences.lifetimePrice} • ${getString(R.string.lifetime)}"
        binding.tvPerMonthPrice.text = "${appPreferences.monthlyNoTrialPrice} • ${getString(R.string.monthly)}"
        binding.tvYearlyPrice.text = "${getString(R.string.then)} ${appPreferences.yearlyPrice} ${getString(R.string.yearly)}"
    }






    private fun setupClicks() = binding.apply {
        tvPrivaciyPolicy.safeClickListener {
            privacyPolicy("https://legal-pages.example/privacy_policy.html")
        }
        tvTermsofUse.safeClickListener {
            privacyPolicy("https://legal-pages.example/terms_of_use.html")
        }

        ivClose.safeClickListener {
            logClickEvent(this@PremiumActivitySeventeen.javaClass.simpleName, "close_btn")
            // Sets this flag on every close path, before the route is chosen.
            ChristmasOfferSubscriptionDialog.showOfferDialog = true
            when (fromScreen) {
                "splash" -> {
                    startNewActivity(MainActivity::class.java)
                    finish()
                }
                "hateAds" -> {
                    // For "hateAds", the callback and finish run only once the interstitial call
                    // hands control back through its lambda.
                    AdsExtensions.showInterstitialAdsFromFirebase(this@PremiumActivitySeventeen, lifecycleScope) {
                        AdsExtensions.onHateAdClosed?.invoke()
                        finish()
                    }
                }
                else -> {
                    // Only when PreviewActivity set isFromPremiumPro: the flag is cleared and
                    // proClosedNow is raised. A purchase clears the flag but does not set
                    // proClosedNow.
                    if (PreviewActivity.isFromPremiumPro) {
                        PreviewActivity.isFromPremiumPro = false
                        PreviewActivity.proClosedNow = true
                    }
                    finish()
                }
            }
        }


        // Acts only while the switch is off. Setting the switch to true also fires the listener
        // below, so offer 2 is applied twice.
        cardFreeTrial.safeClickListener(500L) {
            if (freeTrialSwitch.isChecked.not()){
                freeTrialSwitch.isChecked = true
                selectedOffer = 2
                updateUIForOffer(selectedOffer)
                logClickEvent(this@PremiumActivitySeventeen.javaClass.simpleName, "free_trial_on")
            }
        }
        // Only the on state is handled. The monthly and lifetime cards set selectedOffer
        // themselves before they turn the switch off.
        freeTrialSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedOffer = 2
                updateUIForOffer(selectedOffer)
            }
        }
        cardMonthlyPlan.safeClickListener(500L) {
            selectedOffer = 0
            // Turning the switch off fires its listener with false, which does nothing, so
            // selectedOffer stays 0.
            freeTrialSwitch.isChecked = false
            updateUIForOffer(selectedOffer)
            logClickEvent(this@PremiumActivitySeventeen.javaClass.simpleName, "purchase_monthly")

        }
        cardLifeTimePlan.safeClickListener(500L) {
            selectedOffer = 1
            freeTrialSwitch.isChecked = false
            updateUIForOffer(selectedOffer)
            logClickEvent(this@PremiumActivitySeventeen.javaClass.simpleName, "purchase_lifetime")

        }

        btnPurchase.safeClickListener {
            purchasePackage()

        }
    }


    /**
     * The parameter shadows the field, and callers pass the field. The chosen card gets a #F44672
     * stroke of width 6 and the other card gets #C2C0D5 at width 1. For offer 2 neither card is
     * highlighted, and the no-payment text and check icon are shown. Any other value leaves the UI
     * unchanged. radioWeeklySelected is the radio that marks the lifetime plan.
     */
    private fun updateUIForOffer(selectedOffer: Int) = binding.apply{
        when (selectedOffer) {
            2 -> {
                btnPurchase.text = getString(R.string.start_free_trial)
                radioSelectMonthly.isChecked = false
                radioWeeklySelected.isChecked = false
                cardMonthlyPlan.strokeColor = "#C2C0D5".toColorInt()
                cardMonthlyPlan.strokeWidth = 1
                cardLifeTimePlan.strokeColor = "#C2C0D5".toColorInt()
                cardLifeTimePlan.strokeWidth = 1
                tvNoPaymentNow.beVisible()
                ivCheckBox.beVisible()

            }
            1 -> {
                btnPurchase.text = getString(R.string.continu)
                radioSelectMonthly.isChecked = false
                radioWeeklySelected.isChecked = true
                cardLifeTimePlan.strokeColor = "#F44672".toColorInt()
                cardLifeTimePlan.strokeWidth = 6
                cardMonthlyPlan.strokeColor = "#C2C0D5".toColorInt()
                cardMonthlyPlan.strokeWidth = 1
                tvNoPaymentNow.beGone()
                ivCheckBox.beGone()

            }
            0 -> {
                btnPurchase.text = getString(R.string.continu)
                radioSelectMonthly.isChecked = true
                radioWeeklySelected.isChecked = false
                cardMonthlyPlan.strokeColor = "#F44672".toColorInt()
                cardMonthlyPlan.strokeWidth = 6
                cardLifeTimePlan.strokeColor = "#C2C0D5".toColorInt()
                cardLifeTimePlan.strokeWidth = 1
                tvNoPaymentNow.beGone()
                ivCheckBox.beGone()
            }
        }

    }

    /**
     * Maps selectedOffer to a stored package. The result is null if its load callback has not run
     * yet; for example, tapping purchase on the monthly plan before onMonthlyNoTrialProductLoaded
     * shows the toast and returns.
     */
    private fun purchasePackage() {
        val selectedPackage = when (selectedOffer) {
            2 -> yearlyTrialPackage
            1 -> lifetimePackage
            0 -> monthlyPackage
            else -> null
        }
        if (selectedPackage == null) {
            // Handle error here
            this.showToast(getString(R.string.something_went_wrong))
            return
        }

        // The lambda shows the same toast. A successful purchase is reported through
        // onPurchaseSuccess instead.
        revenueCatManager?.purchaseProduct(selectedPackage) {
            // Handle error here
            this.showToast(getString(R.string.something_went_wrong))
        }
    }



    /**
     * Subscription status reported by the manager is written directly into
     * appPreferences.appPurchased.
     */
    override fun onSubscriptionActive() {
        appPreferences.appPurchased = true
    }

    override fun onSubscriptionInactive() {
        appPreferences.appPurchased = false
    }

    /**
     * Routes the same way as the close button, except that "hateAds" finishes without showing an
     * interstitial.
     */
    override fun onPurchaseSuccess() {
        appPreferences.appPurchased = true
        logClickEvent(javaClass.simpleName, "plan_purchased")

        when (fromScreen) {
            "splash" -> {
                startNewActivity(MainActivity::class.java)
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

    /**
     * Ignored, because no offer code maps to a weekly package.
     */
    override fun onWeeklyProductLoaded(packageOffer: Package) {

    }

    override fun onMonthlyNoTrialProductLoaded(packageOffer: Package) {
        monthlyPackage = packageOffer
    }

    override fun onYearlyProductLoaded(packageOffer: Package) {
        yearlyTrialPackage = packageOffer

    }

    override fun onLifetimeProductLoaded(packageOffer: Package) {
        lifetimePackage = packageOffer
        // Every time the lifetime package arrives, appPurchasedLifetime is reset to false.
        appPreferences.appPurchasedLifetime = false
    }

    /**
     * The message is not shown; the user sees one generic toast for every error.
     */
    override fun onError(message: String?) {
        this.showToast(getString(R.string.something_went_wrong))
    }

    /**
     * Builds the plan disclosure text from the same stored prices as fetchAndSetValues, so both
     * places show the same figures.
     */
    private fun updateSubscriptionDetailsText() = binding.apply{
        val monthlyPrice = appPreferences.monthlyNoTrialPrice
        val lifetimePrice = appPreferences.lifetimePrice
        val yearlyPrice = appPreferences.yearlyPrice


        val text = buildString {
            // Monthly subscription info
            append(getString(R.string.monthly_sub_info, monthlyPrice))
            append("\n")

            // Lifetime one-time payment info
            append(getString(R.string.lifetime_one_time_payment, lifetimePrice))
            append("\n")

            // Yearly subscription info
            append(getString(R.string.yearly_with_trial_3_day_free_trial_then_year, yearlyPrice))
            // The blank line separates the three price lines from the renewal terms. Those terms
            // are appended with no separator, so any spacing between them must come from the
            // string resources.
            append("\n\n")

            append(getString(R.string.auto_renewal_can_be_turned_off_at_any_time_from_your_account_settings))
            append(getString(R.string.payment_will_be_charged_to_your_itunes_google_play_account_at_confirmation_of_purchase))
            append(getString(R.string.subscription_automatically_renews_unless_auto_renew_is_turned_off_at_least_24_hours_before_the_end_of_the_current_period))

        }

        tvSubsDetails.text = text
    }

    /**
     * Handles only the "splash" route. super.onBackPressed() is not called, so for any other
     * fromScreen a back press leaves this screen open.
     */
    override fun onBackPressed() {
        when (fromScreen) {
            "splash" -> {
                startNewActivity(MainActivity::class.java)
                finish()
            }

        }
    }
}
