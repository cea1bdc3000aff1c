/*
 * Shows a paywall offering a weekly and a monthly no-trial subscription, then sends the user
 * onward according to the "from" intent extra. onCreate sets up two billing helpers with this
 * activity as their listener. They report product details through the *Fetched callbacks, which
 * store the SkuDetails that purchasePackage later passes to purchaseProduct. Displayed prices come
 * from cached strings in appPreferences, not from the fetched details. A completed purchase,
 * reported through SubscriptionPurchase.purchaseListener, and the close button both leave the
 * screen: "splash" goes on to MainActivity, and "hateAds" first calls
 * AdsExtensions.onHateAdClosed.
 */
package com.drabelix.maker.invitationscardmaker.ui.pros

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.Glide
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.ActivityPremiumNineBinding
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

class PremiumActivityNine : BaseActivity(),
    SubscriptionPurchase.SubsPurchaseListener,
    SubscriptionPurchaseLifetime.SubsPurchaseListener {

    /**
     * Lazy, so the binding is inflated on first access in onCreate, once the activity has a
     * layoutInflater.
     */
    private val binding by lazy {
        ActivityPremiumNineBinding.inflate(layoutInflater)
    }
    /**
     * Records which screen opened this one. It stays empty when the extra is absent, which sends
     * every exit through the plain finish branch.
     */
    private var fromScreen : String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        Glide.with(this)
            .load(R.drawable.nine_pro_ic)
            .into(binding.ivIcon)

        // Both helpers get this activity as their listener, so their results arrive in the
        // overrides below. They must exist before a plan card is tapped, or purchasePackage shows
        // an error toast.
        subscriptionPurchase = SubscriptionPurchase(this, this)
        productPurchaseForever = SubscriptionPurchaseLifetime(this, this)


        try {
            val intent = intent
            if (intent != null) {
                // A missing extra makes the !! throw a NullPointerException, which the catch
                // absorbs, leaving fromScreen empty.
                fromScreen = intent.getStringExtra("from")!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Assigned on the class rather than the instance, so this lambda replaces any earlier one
        // and handles whichever purchase completes next.
        SubscriptionPurchase.purchaseListener = {
            logClickEvent(javaClass.simpleName, "plan_purchased")
            if (fromScreen.equals("splash")) {
                startNewActivity(MainActivity::class.java)
                finish()
            } else
                if (fromScreen.equals("hateAds")) {
                    AdsExtensions.onHateAdClosed?.let { it() }
                    finish()
                } else {
                    finish()
                }
        }


        backButtonAfterDelay()
        setupClicks()
        fetchAndSetValues()


    }


    private fun setupClicks() {
        binding.tvPrivaciyPolicy.safeClickListener {
            privacyPolicy(this,"https://vendor.example/privacy_policy.html")
        }
        binding.tvTermsofUse.safeClickListener {
            privacyPolicy(this,"https://vendor.example/terms_of_use.html")
        }
        binding.ivClose.safeClickListener {
            logClickEvent(javaClass.simpleName, "close_btn")
            // Set on every close, before the route is chosen, whatever screen opened this one.
            ChristmasOfferSubscriptionDialog.showOfferDialog = true

            // When opened from splash with secondTime set, the interstitial is skipped and
            // MainActivity opens at once. Every other route waits for onAdClosed before leaving.
            val secondTime = intent.getBooleanExtra("secondTime", false)
            if (fromScreen.equals("splash")) {
                if (secondTime) {
                    startNewActivity(MainActivity::class.java)
                    finish()
                }else{
                    AdsExtensions.showInterstitialAdsFromFirebase(
                        this, lifecycleScope,
                        onAdClosed = {
                            startNewActivity(MainActivity::class.java)
                            finish()
                        },
                    )
                }
            } else if (fromScreen.equals("hateAds")) {
                AdsExtensions.showInterstitialAdsFromFirebase(
                    this, lifecycleScope,
                    onAdClosed = {
                        AdsExtensions.onHateAdClosed?.let { it() }
                        finish()
                    },
                )

            } else {
                AdsExtensions.showInterstitialAdsFromFirebase(
                    this, lifecycleScope,
                    onAdClosed = {
                        finish()
                    },
                )
            }
        }



        binding.cardWeeklyPlan.safeClickListener(500) {
            // selectedOffer picks the branch in purchasePackage: 0 is weekly, 1 is monthly without
            // trial, 2 is yearly.
            selectedOffer=0
            logClickEvent(javaClass.simpleName, "purchase_weekly")
            purchasePackage()
        }
        binding.cardMonthlyPlan.safeClickListener(500) {
            selectedOffer=1
            logClickEvent(javaClass.simpleName, "purchase_monthly_no_trial")
            purchasePackage()
        }
    }

    // The close button only appears after a short delay
    private fun backButtonAfterDelay() {
        withDelay(2000) {
            binding.ivClose.beVisible()
        }
    }

    private fun fetchAndSetValues() {
        // The text comes from values cached in appPreferences, so it shows even if no billing
        // callback has run yet.
        binding.tvPriceMonthly.text=appPreferences.monthlyNoTrialPrice

        binding.tvPriceWeekly.text=appPreferences.weeklyPrice

        // The weekly price is passed first and the monthly no-trial price second as format
        // arguments.
        val details = getString(
            R.string.subscription_info_weekly_monthly_without_trial,
            appPreferences.weeklyPrice,
            appPreferences.monthlyNoTrialPrice,
        )
        binding.tvSubsDetails.text=details


    }


    private var subscriptionPurchase: SubscriptionPurchase? = null
    private var productPurchaseForever: SubscriptionPurchaseLifetime? = null
    /**
     * Each SKU field stays null until its matching callback runs; purchasePackage checks the
     * relevant one before buying.
     */
    private var weeklySKU: SkuDetails? = null
    private var monthlySKU: SkuDetails? = null
    private var annuallySKU: SkuDetails? = null
    private var lifetimeSKU: SkuDetails? = null
    private var annuallyOfferSKU: SkuDetails? = null
    private var monthlyNoTrialSKU: SkuDetails? = null
    /**
     * Starts at 1, so the monthly no-trial plan is the default offer.
     */
    private var selectedOffer: Int = 1


    /**
     * There is no call to super, so the system back action does nothing here. The user can leave
     * only through the close button or a completed purchase.
     */
    override fun onBackPressed() {
    }


    // Returns 17.0 for empty or unparsable input, null when no price is found
    fun extractPrice(input: String): Float? {

        if (input.isEmpty()) {
            return 17.0f
        }
        // Matches up to three digits, optional comma-grouped thousands and an optional two-digit
        // fraction, and takes the first match. For "$1,299.99" the match is "1,299.99", the comma
        // is removed to give "1299.99", and formatting to two decimals gives 1299.99f. "Rs 45"
        // yields 45.0f.
        val regex = Regex("""\d{1,3}(,\d{3})*(\.\d{2})?""")
        return try {
            regex.find(input)?.value?.replace(",", "")?.toFloat()?.let {
                String.format(Locale.ENGLISH, "%.2f", it).toFloat()
            }
        } catch (e: NumberFormatException) {
            17.0f
        }
    }


    /**
     * Returns "$" for empty input or an exception, the matched text otherwise, and null when
     * nothing matches. "€5" gives "€" through the \p{Sc} currency-symbol class, and "USD 4.99"
     * gives "USD".
     */
    fun extractCurrencySymbol(input: String): String? {
        if (input.isEmpty()) {
            return "$"
        }
        return try {
            val regex =
                Regex("""[\p{Sc}]|USD|CAD|EUR|GBP|JPY|CNY|INR|AUD|Rs|₹""")
            val match = regex.find(input)
            debug(match, "CURRENCY")
            match?.value
        } catch (e: Exception) {
            "$"
        }
    }

    fun calculatePercentage(originalPrice: Float, discountedPrice: Float): Int {
        debug(originalPrice, "ORIGINAL PRICE")
        debug(discountedPrice, "DISCOUNTED PRICE")
        // Gives the percentage off the original price, cut toward zero by toInt. An original of
        // 10.0 and a discounted price of 7.5 give 25.0, so 25. Prices of 9.99 and 6.99 give about
        // 30.03, so 30.
        val percentage = ((originalPrice - discountedPrice) / originalPrice) * 100
        debug(percentage, "PERCENTAGE")
        return percentage.toInt()
    }


    /**
     * Each branch needs both a ready billing client and fetched details for the chosen plan. If
     * either is missing, it shows the same generic error toast and starts no purchase. The second
     * argument is a label naming the chosen plan.
     */
    private fun purchasePackage() {
        when (selectedOffer) {
            0 -> {
                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady) {
                    if (weeklySKU != null)
                        subscriptionPurchase!!.purchaseProduct(weeklySKU!!, "purchased_weekly")
                    else {
                        this@PremiumActivityNine.showToast(getString(R.string.something_went_wrong))
                    }
                } else {
                    this@PremiumActivityNine.showToast(getString(R.string.something_went_wrong))
                }
            }

            1 -> {
                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady) {
                    if (monthlyNoTrialSKU != null)
                        subscriptionPurchase!!.purchaseProduct(
                            monthlyNoTrialSKU!!,
                            "purchased_monthly_notrial"
                        )
                    else {
                        this@PremiumActivityNine.showToast(getString(R.string.something_went_wrong))
                    }
                } else {
                    this@PremiumActivityNine.showToast(getString(R.string.something_went_wrong))
                }
            }

            2 -> {
                if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady) {
                    if (annuallySKU != null)
                        subscriptionPurchase!!.purchaseProduct(annuallySKU!!, "purchased_yearly")
                    else {
                        this@PremiumActivityNine.showToast(getString(R.string.something_went_wrong))
                    }
                } else {
                    this@PremiumActivityNine.showToast(getString(R.string.something_went_wrong))
                }
            }
        }
    }


    /**
     * This and the following callbacks come from the helpers. Each stores its details so a later
     * tap can buy that plan.
     */
    override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
        weeklySKU = skuDetails
    }

    override fun monthProductDetailsFetched(skuDetails: SkuDetails) {
        monthlySKU = skuDetails
    }

    override fun yearProductDetailsFetched(skuDetails: SkuDetails) {
        annuallySKU = skuDetails

    }

    override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {
        annuallyOfferSKU = skuDetails
    }

    override fun monthNoTrialProductDetailsFetched(skuDetails: SkuDetails) {
        monthlyNoTrialSKU = skuDetails
    }

    /**
     * Keeps the stored subscription flag in step with what the billing helper reports.
     */
    override fun alreadySubscribed() {
        appPreferences.appPurchased = true
    }

    override fun notSubscribed() {
        appPreferences.appPurchased = false
    }


    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {

    }

    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {

    }

    /**
     * May receive null, which clears any earlier lifetime details.
     */
    override fun lifetimeProductDetailsFetched(mainSku: SkuDetails?) {
        lifetimeSKU = mainSku
    }

    /**
     * This and productNotPurchased track the lifetime purchase in a flag separate from the
     * subscription one.
     */
    override fun productAlreadyPurchased() {
        appPreferences.appPurchasedLifetime = true
    }

    override fun productNotPurchased() {
        appPreferences.appPurchasedLifetime = false
    }
}
