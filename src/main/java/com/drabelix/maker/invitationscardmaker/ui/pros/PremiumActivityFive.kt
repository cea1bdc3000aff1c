/*
 * Shows a premium upgrade screen for a monthly subscription, backed by two billing helpers that
 * report product details and ownership back through listener callbacks. onCreate builds both
 * helpers with this activity as listener, reads the caller tag, wires the clicks, fills the
 * monthly price text, shakes the buy button and reveals the close button after a delay. Detail
 * callbacks cache SkuDetails in fields that purchasePackage later reads, so a purchase can only
 * start once the matching callback has run and the helper reports a ready client. Ownership
 * callbacks write purchase flags into appPreferences, and closing the screen opens MainActivity
 * first when the caller tag is "splash".
 */
package com.drabelix.maker.invitationscardmaker.ui.pros

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.ActivityPremiumFiveBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchaseLifetime
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.utils.ChristmasOfferSubscriptionDialog
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.privacyPolicy
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.withDelay

class PremiumActivityFive : BaseActivity(),
    SubscriptionPurchase.SubsPurchaseListener, SubscriptionPurchaseLifetime.SubsPurchaseListener {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, and reused
     * afterwards.
     */
    private val binding: ActivityPremiumFiveBinding by lazy {
        ActivityPremiumFiveBinding.inflate(layoutInflater)
    }

    // 0 = yearly, 1 = monthly, 2 = lifetime
    private var selectedOffer = 1

    /**
     * Stays empty when the "from" extra is missing, so the exit paths then just finish.
     */
    private var fromScreen = ""
    /**
     * Both helpers are null until onCreate builds them, which is why purchasePackage checks for
     * null.
     */
    private var subscriptionPurchase: SubscriptionPurchase? = null
    private var productPurchaseForever: SubscriptionPurchaseLifetime? = null
    /**
     * Filled by yearProductDetailsFetched and read by offer 0.
     */
    private var annuallySKU: SkuDetails? = null
    private var monthlySKU: SkuDetails? = null

    /**
     * Filled by monthlyOfferProductDetailsFetched, despite the annual field name.
     */
    private var annuallyOfferSKU: SkuDetails? = null
    private var weeklySKU: SkuDetails? = null
    private var lifetimeSKU: SkuDetails? = null
    private var monthlyNoTrialSKU: SkuDetails? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Built before anything else reads them, each with this activity as context and listener.
        subscriptionPurchase = SubscriptionPurchase(this, this)
        productPurchaseForever = SubscriptionPurchaseLifetime(this, this)
        try {
            val intent = intent
            if (intent != null) {
                // The non-null assertion throws when the extra is absent; the catch below absorbs
                // it and fromScreen keeps its empty default.
                fromScreen = intent.getStringExtra("from")!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setupClicks()
        fetchAndSetValues()
        animateButton()
        backButtonAfterDelay()
        // The callback is stored on a static property, so each new instance of this screen
        // replaces the previous one.
        SubscriptionPurchase.purchaseListener = {
            if (fromScreen == "splash") {
                startNewActivity(this, MainActivity::class.java)
                finish()
            } else {
                finish()
            }
        }

    }

    private fun setupClicks() = binding.apply {
        tvPrivaciyPolicy.safeClickListener {
            this@PremiumActivityFive.privacyPolicy("https://studio-one.example/privacy_policy.html")

        }
        tvTermsofUse.safeClickListener {
            this@PremiumActivityFive.privacyPolicy("https://studio-one.example/terms_of_use.html")
        }

        btnBuy.safeClickListener {
            // Only this click assigns selectedOffer, always to 1, so the monthly branch is the one
            // this screen triggers.
            selectedOffer = 1
            purchasePackage()
        }

        btnClosePro.safeClickListener {
            // Raises the shared showOfferDialog flag before leaving.
            ChristmasOfferSubscriptionDialog.showOfferDialog = true
            if (fromScreen == "splash") {
                startNewActivity(this@PremiumActivityFive, MainActivity::class.java)
                finish()
            } else {
                finish()
            }
        }

    }


    /**
     * Picks the helper and the cached SKU for selectedOffer. A helper that is null or not ready,
     * or a SKU that has not been fetched yet, shows a toast instead of a purchase. A value outside
     * 0 to 2 matches no branch and does nothing.
     */
    private fun purchasePackage() {
        when (selectedOffer) {
            0 -> {
                // For example, tapping buy before yearProductDetailsFetched has run leaves
                // annuallySKU null, so the user sees the toast.
                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady()) {
                    if (annuallySKU != null) {
                        subscriptionPurchase!!.purchaseProduct(
                            annuallySKU!!,
                            "purchased_yearly"
                        )
                    } else {
                        showToast(this, getString(R.string.something_went_wrong))
                    }
                } else {
                    showToast(this, getString(R.string.something_went_wrong))

                }
            }


            1 -> {
                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady()) {
                    if (monthlySKU != null) {
                        // The second argument is a tag string passed along with the SKU to the
                        // helper.
                        subscriptionPurchase!!.purchaseProduct(
                            monthlySKU!!,
                            "purchased_monthly"
                        )
                    } else {
                        showToast(this, getString(R.string.something_went_wrong))
                    }
                } else {
                    showToast(this, getString(R.string.something_went_wrong))

                }

            }

            2 -> {
                if (productPurchaseForever != null && productPurchaseForever!!.isBillingClientReady()) {
                    if (lifetimeSKU != null) {
                        productPurchaseForever!!.purchaseProduct(
                            lifetimeSKU!!,
                            "purchased_lifetime"
                        )
                    } else {
                        showToast(this, getString(R.string.something_went_wrong))
                    }
                } else {
                    showToast(this, getString(R.string.something_went_wrong))

                }
            }


        }
    }

    /**
     * The price comes from the value stored in appPreferences, not from monthlySKU, so the text
     * shows whatever price was last saved.
     */
    private fun fetchAndSetValues() = binding.apply {
        tvPriceMonthly.text = getString(R.string.month_premium, appPreferences.monthlyPrice)

        tvSubsDetails.text =
            "${getString(R.string.subscription_info_monthly, appPreferences.monthlyPrice)}"


    }

    private fun animateButton() {
        binding.btnBuy.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.shake
            )
        )
    }


    private fun backButtonAfterDelay() {
        // The close button becomes visible only after 2000 ms.
        withDelay(2000) {
            binding.btnClosePro.beVisible()
        }
    }


    override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {
        annuallyOfferSKU = skuDetails
    }


    override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
        weeklySKU = skuDetails

    }

    /**
     * This detail callback is ignored here.
     */
    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {


    }

    /**
     * This detail callback is ignored here.
     */
    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {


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
     * Records that the subscription helper found an active subscription.
     */
    override fun alreadySubscribed() {
        appPreferences.appPurchased = true
    }

    /**
     * Clears the subscription flag when the helper finds none.
     */
    override fun notSubscribed() {
        appPreferences.appPurchased = false
    }

    /**
     * A null value leaves lifetimeSKU null, which sends offer 2 to its toast.
     */
    override fun lifetimeProductDetailsFetched(mainSku: SkuDetails?) {
        this.lifetimeSKU = mainSku
    }

    /**
     * Records a lifetime purchase, kept in a flag separate from the subscription flag.
     */
    override fun productAlreadyPurchased() {
        appPreferences.appPurchasedLifetime = true
    }

    override fun productNotPurchased() {
        appPreferences.appPurchasedLifetime = false

    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }


    /**
     * When cameFroHateAds is set, runs the pending ad follow-up action and prints any exception it
     * throws; otherwise it calls finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (AdsExtensions.cameFroHateAds) {
            try {
                AdsExtensions.performActionAfterAds?.invoke()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        } else {
            finish()
        }
    }


}
