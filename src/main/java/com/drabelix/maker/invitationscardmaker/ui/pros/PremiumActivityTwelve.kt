/*
 * Shows a subscription sales screen whose buy button starts a monthly subscription purchase and
 * whose price texts are built from a stored monthly price. In onCreate two billing helpers are
 * created with this activity as their listener, and their callbacks fill the SkuDetails fields and
 * purchase flags that purchasePackage and the preferences later read. A purchase goes through only
 * when the chosen helper reports ready and its SkuDetails has already arrived; otherwise a toast
 * is shown. When a purchase completes, the listener set on SubscriptionPurchase opens MainActivity
 * or just finishes, depending on the "from" extra. The close button appears after a delay, back
 * presses do nothing, and onDestroy may run a pending action left by the ads code.
 */
package com.drabelix.maker.invitationscardmaker.ui.pros

import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.ActivityPremiumTwelveBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchaseLifetime
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.utils.ChristmasOfferSubscriptionDialog
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.privacyPolicy
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.withDelay

/**
 * Implements both listener interfaces so that one activity receives the callbacks of the
 * subscription helper and of the lifetime helper.
 */
class PremiumActivityTwelve : BaseActivity(),
    SubscriptionPurchase.SubsPurchaseListener,
    SubscriptionPurchaseLifetime.SubsPurchaseListener {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding use shares that one view tree.
     */
    private val binding: ActivityPremiumTwelveBinding by lazy {
        ActivityPremiumTwelveBinding.inflate(layoutInflater)
    }

    /**
     * Each SkuDetails field stays null until its matching helper callback fires, which is why
     * purchasePackage checks for null before buying.
     */
    private var weeklySKU: SkuDetails? = null
    private var monthlySKU: SkuDetails? = null
    private var monthlyNoTrialSKU: SkuDetails? = null
    /**
     * Filled by monthlyOfferProductDetailsFetched, not by a yearly callback.
     */
    private var annuallyOfferSKU: SkuDetails? = null
    private var annuallySKU: SkuDetails? = null
    private var lifetimeSKU: SkuDetails? = null

    private var subscriptionPurchase: SubscriptionPurchase? = null
    private var productPurchaseForever: SubscriptionPurchaseLifetime? = null

    /**
     * Matches the branches in purchasePackage: 0 buys annuallySKU, 1 buys monthlySKU and 2 buys
     * lifetimeSKU; the buy button sets it to 1 before each purchase.
     */
    private var selectedOffer = 1
    /**
     * Compared with "splash" to decide whether leaving this screen opens MainActivity; it stays
     * empty when the extra is absent.
     */
    private var fromScreen = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.enableEdgeToEdge()
        setContentView(binding.root)
        logClickEvent(this@PremiumActivityTwelve::class.java.simpleName, "user_on")

        // Pads the root by the system bar insets, because edge-to-edge drawing would otherwise put
        // content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // The helpers are created before the clicks are wired, so they exist whenever the buy
        // button is tapped, though their product details may still be loading.
        subscriptionPurchase = SubscriptionPurchase(this, this)
        productPurchaseForever = SubscriptionPurchaseLifetime(this, this)

        try {
            intent?.let {
                // A missing "from" extra makes the non-null assertion throw, the catch swallows
                // it, and fromScreen keeps its empty value, so the screen then behaves as if it
                // came from "main".
                fromScreen = it.getStringExtra("from")!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setupClicks()
        fetchAndSetValues()
        animateButton()
        backButtonAfterDelay()

        // Assigned on the SubscriptionPurchase class itself rather than on the instance, so this
        // closure replaces any listener set earlier and is run after a completed purchase.
        SubscriptionPurchase.purchaseListener = {
            if (fromScreen == "splash") {
                startNewActivity(MainActivity::class.java)
                finish()
            } else {
                finish()
            }
        }
        setText()
    }

    /**
     * Parses the string resource as HTML, then makes the first "2000+" in the result bold and
     * coloured; if that text is absent, the plain parsed text is shown.
     */
    private fun setText() {
        val fullText = getString(R.string.unlock_2000_templates)
        val spanned = Html.fromHtml(fullText, Html.FROM_HTML_MODE_LEGACY)

        val spannable = SpannableString(spanned)
        val highlightText = "2000+"

        val startIndex = spannable.indexOf(highlightText)
        if (startIndex != -1) {
            val endIndex = startIndex + highlightText.length

            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@PremiumActivityTwelve,R.color.newProsS)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvUnlockTemplates.text = spannable
    }

    private fun setupClicks() {
        binding.apply {
            tvPrivaciyPolicy.safeClickListener {
                privacyPolicy("https://app-legal.example/privacy_policy.html")
            }

            tvTermsofUse.safeClickListener {
                privacyPolicy("https://app-legal.example/terms_of_use.html")
            }

            btnBuy.safeClickListener {
                logClickEvent(this@PremiumActivityTwelve::class.java.simpleName, "btn_buy")
                selectedOffer = 1
                purchasePackage()
            }
            // The button label comes from the "pro_2_btn_text" preference.
            btnBuy.text = appPreferences.getString("pro_2_btn_text")

            btnClosePro.safeClickListener {
                logClickEvent(this@PremiumActivityTwelve::class.java.simpleName, "btn_close")
                // Sets the offer-dialog flag before leaving, whichever screen opened this one.
                ChristmasOfferSubscriptionDialog.showOfferDialog = true

                // Only "splash" opens MainActivity first; "main" and every other value just
                // finish.
                when (fromScreen) {
                    "splash" -> {
                        startNewActivity(MainActivity::class.java)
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
     * For each offer the helper must report ready and the matching SkuDetails must be non-null;
     * failing either check shows the same "something went wrong" toast. The second argument is a
     * tag string passed along with the product.
     */
    private fun purchasePackage() {
        when (selectedOffer) {
            0 -> {
                if (subscriptionPurchase?.isBillingClientReady() == true) {
                    if (annuallySKU != null)
                        subscriptionPurchase?.purchaseProduct(annuallySKU!!, "purchased_yearly")
                    else
                        showToast(getString(R.string.something_went_wrong))
                } else {
                    showToast(getString(R.string.something_went_wrong))
                }
            }

            1 -> {
                if (subscriptionPurchase?.isBillingClientReady() == true) {
                    if (monthlySKU != null)
                        subscriptionPurchase?.purchaseProduct(monthlySKU!!, "purchased_monthly")
                    else
                        showToast(getString(R.string.something_went_wrong))
                } else {
                    showToast(getString(R.string.something_went_wrong))
                }
            }

            // The lifetime offer uses the separate lifetime helper, so its readiness is checked on
            // that helper.
            2 -> {
                if (productPurchaseForever?.isBillingClientReady() == true) {
                    if (lifetimeSKU != null)
                        productPurchaseForever?.purchaseProduct(
                            lifetimeSKU!!,
                            "purchased_lifetime"
                        )
                    else
                        showToast(getString(R.string.something_went_wrong))
                } else {
                    showToast(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * The argument may be null, and in that case a later lifetime purchase shows the error toast.
     */
    override fun lifetimeProductDetailsFetched(mainSku: SkuDetails?) {
        lifetimeSKU = mainSku
    }

    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {}

    override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
        weeklySKU = skuDetails
    }

    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {}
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
     * These four callbacks store the helpers' ownership results in preferences: appPurchased for
     * subscriptions and appPurchasedLifetime for the lifetime product.
     */
    override fun alreadySubscribed() {
        appPreferences.appPurchased = true
    }

    override fun notSubscribed() {
        appPreferences.appPurchased = false
    }

    override fun productAlreadyPurchased() {
        appPreferences.appPurchasedLifetime = true
    }

    override fun productNotPurchased() {
        appPreferences.appPurchasedLifetime = false
    }

    /**
     * Rebuilds the price from its parts and styles it in three texts. For example, "$4.99" gives
     * the symbol "$" and the number "4.99", so "$4.99" is inserted into each string and
     * highlighted there.
     */
    private fun fetchAndSetValues() {
        binding.apply {
            val price = appPreferences.monthlyPrice

            val symbol = extractCurrencySymbol(price)
            val number = extractPriceValue(price)
            val formattedPrice = symbol + number
            val primaryColor = ContextCompat.getColor(
                this@PremiumActivityTwelve,
                R.color.newProsS
            )

            val fullText1 = getString(R.string.free_then_per_month, formattedPrice)
            val spannableString1 =
                buildSpannableString(fullText1, formattedPrice, primaryColor)
            tvFreeThenPerMonth.setText(spannableString1)

            val fullText2 = getString(R.string.you_will_be_charged, formattedPrice)
            val spannableString2 =
                buildSpannableString(fullText2, formattedPrice, primaryColor)
            tvYouWillbeCharged.setText(spannableString2)

            val fullText3 = getString(
                R.string.subscription_info_monthly,
                formattedPrice
            )
            val spannableString3 =
                buildSpannableString(fullText3, formattedPrice, primaryColor)
            tvSubsDetails.setText(spannableString3)
        }
    }

    /**
     * Takes everything before the first digit and trims it, so " $4.99" gives "$"; a price with no
     * digit returns the whole trimmed string.
     */
    private fun extractCurrencySymbol(price: String): String {
        return try {
            var symbolPart = price

            symbolPart =
                symbolPart.takeWhile { !it.isDigit() }

            symbolPart.trim()
        } catch (_: Exception) {
            "$"
        }
    }

    /**
     * Keeps only digits and dots, so "$4.99" becomes "4.99" and a price with neither becomes an
     * empty string.
     */
    private fun extractPriceValue(price: String): String {
        return try {
            price.replace(Regex("[^0-9.]"), "")
        } catch (_: Exception) {
            "4.99"
        }
    }

    /**
     * Styles only the first occurrence of priceText; when the formatted string does not contain
     * it, the text is returned without any spans.
     */
    private fun buildSpannableString(
        fullText: String,
        priceText: String,
        color: Int
    ): SpannableString {
        val spannable = SpannableString(fullText)
        // Uses indexOf on fullText, and the SpannableString holds the same characters, so the
        // index range is valid for setSpan.
        val startIndex = fullText.indexOf(priceText)

        if (startIndex >= 0) {
            val endIndex = startIndex + priceText.length
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    /**
     * Plays the shake animation on the buy button once, when the screen is created.
     */
    private fun animateButton() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.shake)
        binding.btnBuy.startAnimation(animation)
    }

    private fun backButtonAfterDelay() {
        // The close button becomes visible 2000 ms after onCreate, so before that the user cannot
        // leave through it.
        withDelay(2000) {
            binding.btnClosePro.beVisible()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // When cameFroHateAds is set, the pending action from AdsExtensions is invoked, and any
        // exception it throws is only printed; otherwise finish() is called while the activity is
        // already being destroyed.
        if (AdsExtensions.cameFroHateAds) {
            try {
                AdsExtensions.performActionAfterAds?.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else
            finish()
    }

    // Back navigation is disabled; the close button is the way out of this screen.
    @Deprecated("Deprecated in Java", ReplaceWith("finish()"))
    override fun onBackPressed() {

    }
}
