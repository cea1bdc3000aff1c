/*
 * Shows a premium paywall that sells a monthly subscription with an optional free trial, and sends
 * the user on when they buy or close the screen. onCreate creates the two billing helpers with
 * this activity as their listener. Their callbacks store SkuDetails in the fields below and write
 * subscription state to appPreferences. purchasePackage later reads those fields, so a purchase
 * goes ahead only after the matching details have arrived. The "from" extra, read at start,
 * decides where a purchase or close leads: MainActivity for "splash", the hate-ads callback for
 * "hateAds", and otherwise simply finishing.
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
import com.drabelix.maker.invitationscardmaker.databinding.ActivityPremiumTenBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchaseLifetime
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.utils.ChristmasOfferSubscriptionDialog
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.privacyPolicy
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.withDelay

class PremiumActivityTen : BaseActivity(), SubscriptionPurchase.SubsPurchaseListener, SubscriptionPurchaseLifetime.SubsPurchaseListener {

    private val binding by lazy { ActivityPremiumTenBinding.inflate(layoutInflater) }
    private var monthlySKU: SkuDetails? = null
    private var monthlyNoTrialSKU: SkuDetails? = null
    private var weeklySKU: SkuDetails? = null
    private var annuallySKU: SkuDetails? = null
    private var lifetimeSKU: SkuDetails? = null
    private var annuallyOfferSKU: SkuDetails? = null
    private var subscriptionPurchase: SubscriptionPurchase? = null
    private var productPurchaseForever: SubscriptionPurchaseLifetime? = null
    /**
     * Chooses the branch in purchasePackage: 0 is yearly, 1 is monthly (trial or no-trial, set by
     * the switch), 2 is lifetime. btnBuy sets it to 1 before every purchase.
     */
    private var selectedOffer = 1
    /**
     * Stays empty when the "from" extra is missing, so the else branches of both routing blocks
     * apply.
     */
    private var fromScreen = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        Glide.with(this).load(R.drawable.ten_pro_ic).into(binding.ivPro)

        // Each helper gets this activity as both context and listener, so the
        // *ProductDetailsFetched and subscription-state callbacks below land here.
        subscriptionPurchase = SubscriptionPurchase(this, this)
        productPurchaseForever = SubscriptionPurchaseLifetime(this, this)
        try {
            val intent = intent
            if (intent != null) {
                // If the extra is absent, the !! throws a NullPointerException. The catch below
                // absorbs it and fromScreen keeps its empty default.
                fromScreen = intent.getStringExtra("from")!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setupClicks()
        fetchAndSetValues()
        animateButton()
        backButtonAfterDelay()

        // The listener is assigned on SubscriptionPurchase itself, not on the instance, and the
        // lambda captures this activity. After a purchase, "splash" opens MainActivity, "hateAds"
        // runs onHateAdClosed, and every route then finishes this screen.
        SubscriptionPurchase.purchaseListener = {
            logClickEvent(javaClass.simpleName, "plan_purchased")
            when (fromScreen) {
                "splash" -> {
                    startNewActivity(this, MainActivity::class.java)
                    finish()
                }
                "hateAds" -> {
                    AdsExtensions.onHateAdClosed?.invoke()
                    finish()
                }
                else -> finish()
            }
        }
    }

    private fun setupClicks() {
        with(binding) {
            // Flipping the switch here also fires the switch's change listener below, so tapping
            // the card updates the texts as well as the stroke color.
            cardFreeTrial.setOnClickListener {
                freeTrialSwitch.isChecked = !freeTrialSwitch.isChecked
                if (freeTrialSwitch.isChecked) {
                    cardFreeTrial.strokeColor = getColor(R.color.newProsS)
                } else {
                    cardFreeTrial.strokeColor = getColor(R.color.uncheckedClr)
                }
            }
            // Checked shows the trial price from getMonthlyPrice, the free-trial button label and
            // the no-commitment line. Unchecked shows getMonthlyNoTrialPrice with the plain
            // continue label. The texts must match the product that purchasePackage will buy for
            // the same switch state.
            freeTrialSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    tvPriceMonthly.text =
                        getString(R.string.month_premium, appPreferences.getMonthlyPrice())
                    btnBuy.text = getString(R.string.start_free_trial)
                    tvNoComitment.beVisible()
                    val text = getString(
                        R.string.subscription_info_monthly,
                        appPreferences.getMonthlyPrice()
                    )
                    tvSubsDetails.text = text

                } else {
                    btnBuy.text = getString(R.string.continu)
                    tvPriceMonthly.text = getString(
                        R.string.month_premium,
                        appPreferences.getMonthlyNoTrialPrice()
                    )
                    tvNoComitment.beGone()
                    val text =
                        getString(
                            R.string.subscription_info_monthly_without_trial,
                            appPreferences.getMonthlyNoTrialPrice()
                        )
                    tvSubsDetails.text = text

                }
            }
            tvPrivaciyPolicy.safeClickListener {
                privacyPolicy(this@PremiumActivityTen, "https://app-maker.example/privacy_policy.html")
            }
            tvTermsofUse.safeClickListener {
                privacyPolicy(this@PremiumActivityTen, "https://app-maker.example/terms_of_use.html")
            }
            // purchasePackage reads freeTrialSwitch when it runs, so the product bought follows
            // the switch state at the moment of the tap.
            btnBuy.safeClickListener {
                selectedOffer = 1
                purchasePackage()

            }
            btnClosePro.safeClickListener {
                logClickEvent(
                    this@PremiumActivityTen.javaClass.simpleName,
                    "close_btn"
                )
                // Set before any navigation, so it is true whichever route below is taken.
                ChristmasOfferSubscriptionDialog.showOfferDialog = true
                // Defaults to false when the extra is absent. It only matters for "splash": true
                // goes straight to MainActivity, while false first shows an interstitial and
                // navigates in the ad's completion callback.
                var cameFromSplash = intent.getBooleanExtra("secondTime", false)
                when (fromScreen) {
                    "splash" -> {
                        if (cameFromSplash) {
                            startNewActivity(this@PremiumActivityTen, MainActivity::class.java)
                            finish()
                        } else {
                            AdsExtensions.showInterstitialAdsFromFirebase(
                                this@PremiumActivityTen,
                                lifecycleScope
                            ) {
                                startNewActivity(
                                    this@PremiumActivityTen,
                                    MainActivity::class.java
                                )
                                finish()
                            }
                        }
                    }
                    "hateAds" -> {
                        // The hate-ads callback and finish run only from the ad's completion
                        // lambda, so they wait until the interstitial flow ends.
                        AdsExtensions.showInterstitialAdsFromFirebase(
                            this@PremiumActivityTen,
                            lifecycleScope
                        ) {
                            AdsExtensions.onHateAdClosed?.invoke()
                            finish()
                        }
                    }
                    else -> {
                        AdsExtensions.showInterstitialAdsFromFirebase(
                            this@PremiumActivityTen,
                            lifecycleScope
                        ) {
                            finish()
                        }

                    }
                }
            }
        }
    }


    /**
     * Every branch needs three things: a non-null helper, isBillingClientReady true, and a fetched
     * SkuDetails. If any one is missing, the user sees a "something went wrong" toast instead of a
     * purchase. The second argument is a tag string passed along with the SKU.
     */
    private fun purchasePackage() {
        when (selectedOffer) {
            0 -> {
                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady) {
                    if (annuallySKU != null) {
                        subscriptionPurchase!!.purchaseProduct(
                            annuallySKU!!,
                            "purchased_yearly"
                        )
                    } else showToast(this, getString(R.string.something_went_wrong))
                } else showToast(this, getString(R.string.something_went_wrong))
            }
            1 -> {
                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady) {
                    // Checked buys monthlySKU, the trial product. Unchecked buys
                    // monthlyNoTrialSKU. This matches the prices shown by the switch listener.
                    if (binding.freeTrialSwitch.isChecked) {
                        if (monthlySKU != null) {
                            subscriptionPurchase!!.purchaseProduct(
                                monthlySKU!!,
                                "purchased_monthly"
                            )
                        } else showToast(this, getString(R.string.something_went_wrong))
                    } else {
                        if (monthlyNoTrialSKU != null) {
                            subscriptionPurchase!!.purchaseProduct(
                                monthlyNoTrialSKU!!,
                                "purchased_monthly_notrial"
                            )
                        } else showToast(this, getString(R.string.something_went_wrong))
                    }
                } else showToast(this, getString(R.string.something_went_wrong))
            }
            2 -> {
                // The lifetime branch uses the separate productPurchaseForever helper and its own
                // readiness flag, not subscriptionPurchase.
                if (productPurchaseForever != null && productPurchaseForever!!.isBillingClientReady) {
                    if (lifetimeSKU != null) {
                        productPurchaseForever!!.purchaseProduct(
                            lifetimeSKU!!,
                            "purchased_lifetime"
                        )
                    } else showToast(this, getString(R.string.something_went_wrong))
                } else showToast(this, getString(R.string.something_went_wrong))
            }
        }
    }


    /**
     * Fills in the trial monthly price and terms, the same texts as the switch's checked branch,
     * before the user changes anything.
     */
    private fun fetchAndSetValues() {
        binding.tvPriceMonthly.text =
            getString(R.string.month_premium, appPreferences.getMonthlyPrice())
        val text = getString(
            R.string.subscription_info_monthly,
            appPreferences.getMonthlyPrice()
        )
        binding.tvSubsDetails.text = text
    }

    /**
     * The shake animation is loaded from R.anim.shake and plays on the buy button once, when this
     * is called from onCreate.
     */
    private fun animateButton() {
        binding.btnBuy.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.shake
            )
        )
    }


    /**
     * Makes the close button visible after 2000 ms. Since back presses do nothing here, this
     * button is the only way out of the screen.
     */
    private fun backButtonAfterDelay() {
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
     * Week-ob and week-trial details are received but not stored.
     */
    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {
    }


    /**
     * Until this arrives, tapping buy with the trial switch checked only shows the error toast.
     */
    override fun monthProductDetailsFetched(skuDetails: SkuDetails) {
        monthlySKU = skuDetails
    }

    /**
     * Until this arrives, tapping buy with the trial switch unchecked only shows the error toast.
     */
    override fun monthNoTrialProductDetailsFetched(skuDetails: SkuDetails) {
        monthlyNoTrialSKU = skuDetails
    }

    override fun yearProductDetailsFetched(skuDetails: SkuDetails) {
        annuallySKU = skuDetails
    }

    /**
     * Subscription state is written to appPreferences through setAppPurchased. This flag is
     * separate from the lifetime flag set in productAlreadyPurchased.
     */
    override fun alreadySubscribed() {
        appPreferences.setAppPurchased( true)

    }

    override fun notSubscribed() {
        appPreferences.setAppPurchased(  false)

    }

    /**
     * The details arrive nullable and are stored as they are. A null value leaves purchasePackage
     * branch 2 showing the error toast.
     */
    override fun lifetimeProductDetailsFetched(mainSku: SkuDetails?) {
        lifetimeSKU = mainSku
    }


    override fun productAlreadyPurchased() {
        // Records the lifetime purchase state, which is kept apart from the subscription flag
        // above.
        appPreferences.setAppPurchasedLifetime(true)
    }

    override fun productNotPurchased() {
        appPreferences.setAppPurchasedLifetime(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // When cameFroHateAds is set, the pending post-ad action runs as this screen is destroyed.
        // The try/catch keeps an exception thrown by that action from escaping onDestroy.
        if (AdsExtensions.cameFroHateAds) {
            try {
                AdsExtensions.performActionAfterAds?.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
           finish()
        }
    }

    // Back navigation is disabled on this screen; it is closed through btnClosePro.
    override fun onBackPressed() {
    }
}
