/*
 * Shows a full-screen, non-cancellable dialog offering a discounted first week of a weekly
 * subscription, with prices read from AppPreferences. onViewCreated builds the two billing helpers
 * with this fragment as their listener, wires the buttons and fills in the price texts. The
 * offer's SkuDetails arrive later through weeklyOneWeekOfferProductDetailsFetched and must be set
 * before the discount button can start a purchase. The status callbacks store purchased flags in
 * AppPreferences, and a purchase callback set on SubscriptionPurchase dismisses the dialog after a
 * plan is bought.
 */
package com.drabelix.maker.invitationscardmaker.ui.pros

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.WeeklyTrialDialogBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchaseLifetime
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.showToast
import org.koin.android.ext.android.inject
import java.util.Locale

class WeeklyOfferDialogFragment : DialogFragment(), SubscriptionPurchase.SubsPurchaseListener,
    SubscriptionPurchaseLifetime.SubsPurchaseListener {

    private var _binding: WeeklyTrialDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var subscriptionPurchase: SubscriptionPurchase? = null
    private var productPurchaseForever: SubscriptionPurchaseLifetime? = null
    /**
     * Assigned only by weeklyOneWeekOfferProductDetailsFetched; the discount click checks
     * isInitialized before reading it.
     */
    lateinit var weeklyOfferSkuDetails: SkuDetails
    val appPreferences: AppPreferences by inject()

    private val TAG = "WeeklyOfferDialog"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(TAG, "onCreateView: inflating layout")
        _binding = WeeklyTrialDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated: dialog created")
        dialog?.setCancelable(false)
        // Yields null when the fragment has no activity; later purchaseProduct calls are then
        // skipped by the safe call.
        subscriptionPurchase = activity?.let { SubscriptionPurchase(it, this) }
        productPurchaseForever =
            SubscriptionPurchaseLifetime(requireActivity() as AppCompatActivity, this)
        setupClickListeners()
        setupPlansPrices()

        // Assigned on the class, not on an instance, so it is shared and replaced by whichever
        // code sets it last; it captures this fragment to dismiss its dialog.
        SubscriptionPurchase.purchaseListener = {
            logClickEvent(this@WeeklyOfferDialogFragment.javaClass.simpleName, "plan_purchased")
            dialog?.dismiss()
        }
    }

    private fun setupPlansPrices() {
        Log.d(TAG, "setupPlansPrices: fetching prices from AppPreferences")

        // Raw values fetched from AppPreferences
        val weeklyOfferPriceRaw = appPreferences.getWeeklyOneWeekOfferPrice()       // discounted price string "US$2.99"
        val weeklyOfferBasePriceRaw = appPreferences.getWeeklyOneWeekOfferBasePrice()  // original price string "US$4.99"

        // Extract numeric and currency info
        val originalPrice = extractPrice(weeklyOfferBasePriceRaw)  // e.g. 4.99f
        val discountedPrice = extractPrice(weeklyOfferPriceRaw)    // e.g. 2.99f
        val currencySymbol = extractCurrencySymbol(weeklyOfferPriceRaw)  // e.g. "$"

        // Compute saved amount (a missing discounted price counts as zero)
        val savedPrice = if (originalPrice != null) {
            originalPrice - (discountedPrice ?: 0f)
        } else {
            null
        }

        binding.apply {
            tvFreePrice.text = weeklyOfferPriceRaw
            tvStrikedPrice.text = weeklyOfferBasePriceRaw
         // Add strikethrough to original price
            tvStrikedPrice.paintFlags = tvStrikedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            tvSubtitle.text = "${getString(R.string.save_at_least)} $currencySymbol $savedPrice ${getString(R.string.with_offer)}"
            // The raw base-price string is passed as the format argument, so it is shown exactly
            // as stored.
            tvTrialDesc.text = "${getString(R.string.for_1st_week_then_week, weeklyOfferBasePriceRaw)}"
        }
    }

    /**
     * Takes the first run of one to three digits, optional comma thousand groups and an optional
     * two-digit decimal part, so "US$1,299.00" gives "1,299.00" and then 1299.0. Empty input
     * returns 17f, and input with no digits returns null.
     */
    fun extractPrice(input: String): Float? {
        if (input.isEmpty()) return 17f  // fallback price for empty input

        return try {
            // Regex to match standalone price
            val regex = Regex("\\d{1,3}(,\\d{3})*(\\.\\d{2})?")
            val matchResult = regex.find(input)

            matchResult?.value
                ?.replace(",", "")  // remove thousand separators
                ?.toFloat()
                ?.let { String.format(Locale.US, "%.2f", it).toFloat() } // format to 2 decimals
        } catch (e: NumberFormatException) {
            17f
        }
    }
    /**
     * Extracts the currency symbol or code from a price string.
     * Recognises currency symbols and a few common currency codes.
     */
    fun extractCurrencySymbol(input: String): String? {
        if (input.isEmpty()) return "$"

        return try {

            // The pattern is tried at each position from left to right, so the first symbol or
            // listed code in the string wins; "US$2.99" yields "$" because "US" alone is not
            // listed. Input with no match returns null.
            val regex = Regex("[\\p{Sc}]|USD|CAD|EUR|GBP|JPY|CNY|INR|AUD|Rs|₹")
            val result = regex.find(input)

            result?.value
        } catch (e: Exception) {
            "$"
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog's window exists, and stretches it to fill the screen
        // behind a transparent background.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the view tree is not held after the view is destroyed.
        _binding = null
    }

    private fun setupClickListeners() {
        binding.apply {

            btnClose.setOnClickListener {

                dismiss()
            }

            // Get discount button
            btnGetDiscount.setOnClickListener {
                // isAdded guards getString and the activity lookup. Without details, the user sees
                // a toast and the helper is replaced by a new instance bound to this fragment.
                if (::weeklyOfferSkuDetails.isInitialized) {
                    // The string tag is passed along with the SkuDetails to the purchase helper.
                    subscriptionPurchase?.purchaseProduct(weeklyOfferSkuDetails, "weekly_one_week_offer")
                } else if (isAdded) {
                    activity?.showToast(getString(R.string.try_again))
                    subscriptionPurchase = activity?.let { SubscriptionPurchase(it, this@WeeklyOfferDialogFragment) }
                }
            }
        }
    }

    /**
     * Product-detail callbacks other than the weekly offer are left empty because this dialog
     * sells only that offer.
     */
    override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun weeklyOneWeekOfferProductDetailsFetched(skuDetails: SkuDetails) {
        weeklyOfferSkuDetails = skuDetails
    }

    override fun monthProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun monthNoTrialProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun yearProductDetailsFetched(skuDetails: SkuDetails) {
    }

    /**
     * Subscription status is written to AppPreferences as a flag separate from the lifetime flag
     * set below.
     */
    override fun alreadySubscribed() {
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
     * Lifetime product details are ignored here; the lifetime helper matters only through the
     * purchase-status callbacks above.
     */
    override fun lifetimeProductDetailsFetched(mainSku: SkuDetails?) {
    }
}
