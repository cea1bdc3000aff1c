/*
 * Shows a paywall with three plan buttons and a buy button, and sends the buy tap to one of two
 * billing helpers. onCreate creates both helpers with this activity as their listener, and their
 * callbacks fill the nullable SkuDetails fields. The plan buttons set selectedOffer and the
 * outlines, and purchasePackage reads both to pick which product to buy. Prices on screen come
 * from strings cached in appPreferences, not from the fetched SkuDetails. The "from" extra decides
 * where close, back and a finished purchase lead: from "splash" the user goes on to MainActivity,
 * otherwise the activity only finishes.
 */
package com.drabelix.maker.invitationscardmaker.ui.pros

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.ActivityPremiumElevenBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchaseLifetime
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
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
 * Implements both listener interfaces, so one activity receives the callbacks of the subscription
 * helper and of the lifetime helper.
 */
class PremiumActivityEleven : BaseActivity(), SubscriptionPurchase.SubsPurchaseListener,
    SubscriptionPurchaseLifetime.SubsPurchaseListener {

    /**
     * Created in onCreate; purchasePackage still null-checks it and shows a toast when it is null.
     */
    private var subscriptionPurchase: SubscriptionPurchase? = null
    /**
     * Each SKU field stays null until its matching ...Fetched callback runs; purchasePackage shows
     * a toast instead of buying while the needed one is null.
     */
    private var weeklySKU: SkuDetails? = null
    private var monthlySKU: SkuDetails? = null
    private var annuallySKU: SkuDetails? = null
    private var annuallyOfferSKU: SkuDetails? = null
    private  var monthlyNoTrialSKU: SkuDetails? = null
     private var lifetimeSKU: SkuDetails? = null
    private var productPurchaseForever: SubscriptionPurchaseLifetime? = null
    /**
     * Holds 0, 1 or 2, as set by the plan buttons. It starts at 1, so a buy tap before any plan is
     * chosen targets monthlySKU.
     */
    private var selectedOffer = 1
    /**
     * Stays "" when the intent has no "from" extra, which routes close and back like any screen
     * other than "splash".
     */
    private var fromScreen=""


    /**
     * Inflated once, on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityPremiumElevenBinding by lazy {
        ActivityPremiumElevenBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        logClickEvent(javaClass.simpleName, "user_on")
        // Pads the root view by the system bar insets, because enableEdgeToEdge lets content draw
        // under the bars. Must run after setContentView so R.id.main can be found.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Both helpers get this activity as context and as listener. Their product callbacks fill
        // the SKU fields asynchronously.
        subscriptionPurchase = SubscriptionPurchase(this, this)
        productPurchaseForever = SubscriptionPurchaseLifetime(this, this)

        try {
            // The !! throws when the extra is missing; the catch swallows it and fromScreen keeps
            // "".
            intent?.let { fromScreen = it.getStringExtra("from")!! }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        setupViews()
        setupClicks()
        fetchAndSetValues()
        animateButton()
        backButtonAfterDelay()


        // Assigned on the SubscriptionPurchase type rather than on the instance, so it keeps this
        // activity referenced. It routes the same way as the close button.
        SubscriptionPurchase.purchaseListener = {
            if (fromScreen == "splash"){
                startNewActivity(this, MainActivity::class.java)
                finish()
            }else{
                finish()
            }
        }

    }

    private fun setupClicks() {
        binding.apply {
            tvPrivaciyPolicy.safeClickListener {
                privacyPolicy("https://publisher.example/privacy_policy.html")
            }

            tvTermsofUse.safeClickListener {
                privacyPolicy("https://publisher.example/terms_of_use.html")
            }

            btnBuy.text = appPreferences.getString("pro_1_btn_text")
            // Each plan button outlines its own card, records its index for purchasePackage and
            // resets the buy text. The lifetime button shows terms_desc3 in place of terms_desc2.
            btnOfferYearly.safeClickListener {

                changeStyle(0)
                selectedOffer = 0
                binding.btnBuy.text = appPreferences.getString("pro_1_btn_text")
                binding.tvSubsDetails.text = getString(R.string.terms_desc2)
            }


            btnOfferMonthly.safeClickListener {

                changeStyle(1)
                selectedOffer = 1
                binding.btnBuy.text = appPreferences.getString("pro_1_btn_text")
                binding.tvSubsDetails.text = getString(R.string.terms_desc2)
            }

            btnOfferLifetime.safeClickListener {

                changeStyle(2)
                selectedOffer = 2
                binding.btnBuy.text = appPreferences.getString("pro_1_btn_text")
                binding.tvSubsDetails.text = getString(R.string.terms_desc3)
            }

            binding.btnBuy.safeClickListener {
                logClickEvent(this@PremiumActivityEleven.javaClass.simpleName, "btn_buy")
                purchasePackage()
            }

            binding.btnClosePro.safeClickListener {
                logClickEvent(this@PremiumActivityEleven.javaClass.simpleName, "btn_close")

                // Only "splash" opens MainActivity first; "main" and every other value just
                // finish.
                when (fromScreen) {
                    "splash" -> {
                        startNewActivity(this@PremiumActivityEleven, MainActivity::class.java)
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
    }

    /**
     * Clears all three outlines before setting width 3 on the chosen one, so only one card stays
     * outlined. Any value outside 0..2 leaves all three cleared.
     */
    private fun changeStyle(offerSelection: Int) {
        binding.apply {
            btnOfferMonthly.strokeWidth = 0
            btnOfferYearly.strokeWidth = 0
            btnOfferLifetime.strokeWidth = 0

            when (offerSelection) {
                0 -> {
                    binding.btnOfferYearly.strokeWidth = 3
                }

                1 -> {
                    binding.btnOfferMonthly.strokeWidth = 3
                }

                2 -> {
                    btnOfferLifetime.strokeWidth = 3
                }
            }


        }
    }

    /**
     * Maps selectedOffer to a helper and SKU: 0 buys weeklySKU and 1 buys monthlySKU through
     * subscriptionPurchase, and 2 buys lifetimeSKU through productPurchaseForever. A missing
     * helper, a billing client that is not ready or a null SKU each shows the same toast.
     */
    private fun purchasePackage() {
        val ctx = this@PremiumActivityEleven
        when (selectedOffer) {
            0 -> {
                if (subscriptionPurchase != null) {
                    if (subscriptionPurchase!!.isBillingClientReady) {
                        if (weeklySKU != null) {
                            // The second argument is the tag string passed to the helper along
                            // with the product.
                            subscriptionPurchase!!.purchaseProduct(weeklySKU!!, "purchased_weekly")
                        } else {
                            showToast(
                                ctx,
                                getString(R.string.something_went_wrong)
                            )
                        }
                    } else {
                        showToast(ctx, getString(R.string.something_went_wrong))
                    }
                } else {
                    showToast(ctx, getString(R.string.something_went_wrong))
                }
            }

            1 -> {
                if (subscriptionPurchase != null) {
                    if (subscriptionPurchase!!.isBillingClientReady) {
                        if (monthlySKU != null) {
                            subscriptionPurchase!!.purchaseProduct(monthlySKU!!, "purchased_monthly")
                        } else {
                            showToast(
                                ctx,
                                getString(R.string.something_went_wrong)
                            )
                        }
                    } else {
                        showToast(ctx, getString(R.string.something_went_wrong))
                    }
                } else {
                    showToast(ctx, getString(R.string.something_went_wrong))
                }
            }

            2 -> {
                if (productPurchaseForever != null) {
                    if (productPurchaseForever!!.isBillingClientReady) {
                        if (lifetimeSKU != null) {
                            productPurchaseForever!!.purchaseProduct(
                                lifetimeSKU!!,
                                "purchased_lifetime"
                            )
                        } else {
                            showToast(
                                ctx,
                                getString(R.string.something_went_wrong)
                            )
                        }
                    } else {
                        showToast(ctx, getString(R.string.something_went_wrong))
                    }
                } else {
                    showToast(ctx, getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Builds each label by appending a string resource to the cached price string, e.g.
     * weeklyPrice plus R.string._week.
     */
    private fun fetchAndSetValues() {
        binding.apply {
            tvPrceMonthly.text = appPreferences.monthlyNoTrialPrice + getString(R.string.month)
            tvPriceWeekly.text = appPreferences.weeklyPrice + getString(R.string._week)
                    tvPrceLifeTime.text = appPreferences.lifetimePrice + "/" + getString(R.string.lifetime)
        }

    }

    /**
     * Left empty, so these details are never stored.
     */
    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {


    }

    /**
     * An empty input returns 17f. A non-empty input with no digits returns null, because find
     * gives null and the chain short-circuits.
     */
    fun extractPrice(input: String): Float? {
        if (input.isEmpty()) return 17f

        // Matches 1 to 3 digits, optional comma groups of three and an optional two-digit decimal.
        // "$1,299.99/yr" yields "1,299.99", and "12.5" yields only "12", because ".5" has one
        // decimal digit.
        val regex = Regex("\\d{1,3}(,\\d{3})*(\\.\\d{2})?")
        val matchResult = regex.find(input)

        return try {
            matchResult?.value
                ?.replace(",", "")
                ?.toFloat()
                ?.let { String.format(Locale.ENGLISH, "%.2f", it).toFloat() } // Rounds to two decimals
        } catch (e: NumberFormatException) {
            17f
        }
    }


    /**
     * An empty input returns "$". When nothing matches, the result is null, not "$".
     */
    fun extractCurrencySymbol(input: String): String? {
        if (input.isEmpty()) return "$"

        return try {
            // \p{Sc} matches any single currency-symbol character, such as "€" in "€4.99". The
            // alternatives also catch codes such as "USD" or "Rs".
            val regex = Regex("[\\p{Sc}]|USD|CAD|EUR|GBP|JPY|CNY|INR|AUD|Rs|₹")
            val matchResult = regex.find(input)

            debug(matchResult, "CURRENCY")

            matchResult?.value
        } catch (e: Exception) {
            "$"
        }
    }


    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {

    }

    override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {
        annuallyOfferSKU = skuDetails
    }

    /**
     * Stores the details in the field that purchasePackage reads for offer 0; the month callback
     * does the same for offer 1.
     */
    override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
        this.weeklySKU = skuDetails
    }

    override fun monthProductDetailsFetched(skuDetails: SkuDetails) {
        this.monthlySKU = skuDetails
    }

    override fun monthNoTrialProductDetailsFetched(skuDetails: SkuDetails) {
        monthlyNoTrialSKU = skuDetails
    }

    override fun yearProductDetailsFetched(skuDetails: SkuDetails) {
        this.annuallySKU = skuDetails
    }

    /**
     * The subscription helper reports state through these two callbacks, which set
     * appPreferences.appPurchased.
     */
    override fun alreadySubscribed() {
        appPreferences.appPurchased = true

    }

    override fun notSubscribed() {
        appPreferences.appPurchased = false
    }


    /**
     * Example: original 10, discounted 7.5 gives (2.5 / 10) * 100 = 25. If the original is 0, the
     * float division yields NaN or infinity, which toInt turns into 0 or Int.MIN_VALUE/MAX_VALUE.
     */
    fun calculatePercentage(originalPrice: Float, discountedPrice: Float): Int {
        debug(originalPrice, "ORIGINAL PRICE")
        debug(discountedPrice, "DISCOUNTED PRICE")
        val percentageDifference = ((originalPrice - discountedPrice) / originalPrice) * 100
        debug(percentageDifference, "PERCENTAGE")
        // toInt truncates toward zero, so 33.9 becomes 33.
        return percentageDifference.toInt()
    }

    /**
     * Plays the shake animation once on the buy button when the screen opens.
     */
    private fun animateButton() {
        binding.btnBuy.startAnimation(
            AnimationUtils.loadAnimation(
                this@PremiumActivityEleven, R.anim.shake
            )
        )
    }
    private fun backButtonAfterDelay() {
        // Makes the close button visible only after the delay that withDelay applies.
        withDelay(2000) { beVisible(binding.btnClosePro) }
    }

    /**
     * The parameter is nullable. A null keeps lifetimeSKU null, so offer 2 shows the toast.
     */
    override fun lifetimeProductDetailsFetched(mainSku: SkuDetails?) {
        lifetimeSKU = mainSku
    }

    /**
     * The lifetime helper's ownership result goes to appPurchasedLifetime, which is separate from
     * the subscription flag.
     */
    override fun productAlreadyPurchased() {
        appPreferences.appPurchasedLifetime = true
    }

    override fun productNotPurchased() {
        appPreferences.appPurchasedLifetime = false
    }

    /**
     * Mirrors the close button: from "splash" it opens MainActivity and finishes, and otherwise it
     * uses the default back behaviour.
     */
    override fun onBackPressed() {
        if (fromScreen == "splash") {
            startNewActivity(this@PremiumActivityEleven, MainActivity::class.java)
            finish()
        } else {
            super.onBackPressed()
        }

    }

    private fun setupViews() {

    }

}
