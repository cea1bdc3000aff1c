/*
 * Shows a non-cancelable dialog offering a weekly limited-time subscription and starts its
 * purchase. When the view is created it builds a SubscriptionPurchase and a
 * SubscriptionPurchaseLifetime with itself as listener. The weekly-offer details they report are
 * stored and must arrive before the purchase button does anything. Subscription and lifetime
 * status callbacks write purchased flags into AppPreferences. A listener set on
 * SubscriptionPurchase logs a completed purchase and dismisses the dialog; two helpers parse a
 * price and a currency symbol from text.
 */
package com.drabelix.maker.invitationscardmaker.ui.pros

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.DialogLimitedTimeOfferBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchaseLifetime
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.privacyPolicy
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import org.koin.android.ext.android.inject
import java.util.Locale

class LimitedTimeOfferDialogFragment : DialogFragment(),
    SubscriptionPurchase.SubsPurchaseListener,
    SubscriptionPurchaseLifetime.SubsPurchaseListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null accessor below throws if it
     * is read outside that window.
     */
    private var _binding: DialogLimitedTimeOfferBinding? = null
    private val binding get() = _binding!!
    /**
     * Stays null until weeklyOfferDialogProductDetailsFetched runs; until then the purchase button
     * does nothing.
     */
    private var limitedOfferSkuDetails: SkuDetails? = null
    private var productPurchaseForever: SubscriptionPurchaseLifetime? = null
    private var subscriptionPurchase: SubscriptionPurchase? = null
    val appPreferences: AppPreferences by inject()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogLimitedTimeOfferBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // With cancelling turned off, back presses and outside taps do not close the dialog, so it
        // closes only through ivClose or the purchase listener.
        dialog?.setCancelable(false)

        // If this is left null, the safe call in the purchase click handler skips the purchase.
        subscriptionPurchase =
            if (activity != null) {
                SubscriptionPurchase(requireActivity(), this)
            } else {
                null
            }

        // The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
        productPurchaseForever = SubscriptionPurchaseLifetime(requireActivity() as AppCompatActivity, this)


        setupClickListeners()

        setupPlansPrices()

        // The listener lives on SubscriptionPurchase itself rather than on this instance, so a
        // later assignment anywhere replaces it.
        SubscriptionPurchase.purchaseListener = {
            logClickEvent(
                javaClass.simpleName, "plan_purchased"
            )
            dialog?.dismiss()
        }
    }


    private fun setupPlansPrices() {
        // Joins two string resources; the second is filled with the weekly offer price read from
        // preferences.
        binding.tvDescription.text = getString(R.string.enjoy_unlimited_access_to_premium_features_for_just)+getString(R.string.week_cancel_anytime,appPreferences.getWeeklyOfferDialogPrice())
    }

    private fun setupClickListeners() {
        binding.apply {

            tvPrivaciyPolicy.safeClickListener {
                activity?.privacyPolicy("https://studio.example/privacy_policy.html")
            }

            tvTermsofUse.safeClickListener {
                activity?.privacyPolicy("https://studio.example/terms_of_use.html")
            }



            ivClose.setOnClickListener {
                dismiss()
            }

            btnPurchase.setOnClickListener {
                limitedOfferSkuDetails?.let {
                    // Passes the stored offer details with the "weekly_limited_offer" tag to the
                    // purchase helper.
                    subscriptionPurchase?.purchaseProduct(it,"weekly_limited_offer")
                }
            }
        }
    }

    // Falls back to 17 for empty or unparsable input, null when no price is found
    fun extractPrice(input: String): Float? {

        // An empty string yields 17 rather than null.
        if (input.isEmpty()) return 17f

        // The regex allows comma-grouped thousands and an optional two-digit decimal, so "12.5"
        // matches only "12".
        val regex = "\\d{1,3}(,\\d{3})*(\\.\\d{2})?".toRegex()
        regex.find(input)?.let {
            try {
                // For "$1,299.99/week" the match is "1,299.99"; dropping commas gives 1299.99, and
                // Locale.US keeps a dot decimal point so the formatted "1299.99" parses back with
                // toFloat.
                return it.value.replace(",", "").toFloat().let { value ->
                    String.format(Locale.US, "%.2f", value).toFloat()
                }
            } catch (e: NumberFormatException) {
                return 17f
            }
        }
        // Reached when no digits match, for example "abc".
        return null
    }

    fun extractCurrencySymbol(input: String): String? {
        if (input.isEmpty()) return "$"

        return try {
            // Matches any Unicode currency symbol or one of the listed codes, and returns the
            // first match or null, so "₹199" gives "₹".
            val regex = "[\\p{Sc}]|USD|CAD|EUR|GBP|JPY|CNY|INR|AUD|Rs|₹".toRegex()
            regex.find(input)?.value
        } catch (e: Exception) {
            "$"
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog's window is available by then; the width spans the
        // screen and the height wraps the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background lets the layout's own background and shape show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun weeklyOfferDialogProductDetailsFetched(skuDetails: SkuDetails) {
        limitedOfferSkuDetails = skuDetails
    }


    override fun alreadySubscribed() {
        // Each status callback writes its result straight into preferences, so the last report
        // wins.
        appPreferences.setAppPurchased(true)
    }

    override fun notSubscribed() {
      appPreferences.setAppPurchased(false)
    }

    override fun productAlreadyPurchased() {
       appPreferences.setAppPurchasedLifetime(true)
    }

    override fun productNotPurchased() {
        appPreferences.setAppPurchasedLifetime(false)
    }

    /**
     * The remaining callbacks are left empty, so product details other than the weekly offer are
     * ignored here.
     */
    override fun lifetimeProductDetailsFetched(mainSku: SkuDetails?) {
    }

    override fun monthNoTrialProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun monthProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun yearProductDetailsFetched(skuDetails: SkuDetails) {
    }


}
