/*
 * Shows a full-screen, non-cancelable dialog that offers a weekly trial subscription and reads the
 * trial price from AppPreferences. When the view is created, it builds both purchase helpers with
 * itself as their listener. Their callbacks write subscription and lifetime ownership flags into
 * AppPreferences and deliver product details, of which only the weekly-trial details are kept. The
 * buy button purchases with those stored details, and a class-level purchase listener dismisses
 * the dialog once a plan is bought.
 */
package com.drabelix.maker.invitationscardmaker.ui.pros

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
import com.drabelix.maker.invitationscardmaker.databinding.DialogScreenshotDetectionProBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchaseLifetime
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import org.koin.android.ext.android.inject

class ScreenShotDetectionProDialogFragment : DialogFragment(), SubscriptionPurchase.SubsPurchaseListener, SubscriptionPurchaseLifetime.SubsPurchaseListener {

    private val TAG = "WeeklyOfferDialog"
    private val appPreferences: AppPreferences by inject()
    /**
     * Set only in weekTrialProductDetailsFetched; because it is lateinit, reading it before that
     * callback throws UninitializedPropertyAccessException.
     */
    lateinit var weeklyTrialSkuDetails: SkuDetails
    private var productPurchaseForever: SubscriptionPurchaseLifetime? = null
    private var subscriptionPurchase: SubscriptionPurchase? = null
    private var _binding: DialogScreenshotDetectionProBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, while _binding is non-null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(TAG, "onCreateView: inflating layout")
        _binding = DialogScreenshotDetectionProBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated: dialog created")
        dialog?.setCancelable(false)
        // Without an attached activity the helper stays null, and the buy button then does
        // nothing.
        subscriptionPurchase =
            if (activity != null) SubscriptionPurchase(requireActivity(), this) else null
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        productPurchaseForever =
            SubscriptionPurchaseLifetime(requireActivity() as AppCompatActivity, this)
        setupClickListeners()
        setupPlansPrices()

        // Assigned through the class rather than this helper instance, so a later assignment
        // elsewhere replaces this dismiss action.
        SubscriptionPurchase.purchaseListener = {
            logClickEvent(this.javaClass.simpleName, "plan_purchased")
            dialog?.dismiss()
        }
    }

    private fun setupPlansPrices() {
        Log.d(TAG, "setupPlansPrices: fetching prices from AppPreferences")
        val weeklyTrialPrice = appPreferences.getWeeklyTrialPrice()
        // The label is built by concatenation in the order trial prefix, stored price, then
        // per-week suffix.
        binding.tvTrialDesc.text =  getString(R.string._3_days_free_trial_then)+weeklyTrialPrice +getString(R.string.per_week)
    }

    private fun setupClickListeners() {
        binding.apply {
            btnClose.setOnClickListener {
                this@ScreenShotDetectionProDialogFragment.dismiss()
            }

            btnBuyPro.setOnClickListener {
                // Passes the stored weekly-trial details together with the matching product id
                // string.
                subscriptionPurchase?.purchaseProduct(weeklyTrialSkuDetails, "invitation_maker_subs_weekly_trial")
            }
        }
    }



    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the layout and background are applied here. The
        // transparent background lets the layout's own drawing show through.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        _binding = null
    }

    /**
     * Subscription results update the subscription flag, while the lifetime callbacks below update
     * a separate lifetime flag.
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
     * These product detail callbacks are left empty, so those details are discarded.
     */
    override fun lifetimeProductDetailsFetched(mainSku: SkuDetails?) {
    }

    override fun yearProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun monthProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun weeklyOneWeekOfferProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun monthNoTrialProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {
    }

    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {
    }

    /**
     * This is the only detail callback whose result is stored, and it provides what the buy button
     * sends.
     */
    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {
        weeklyTrialSkuDetails = skuDetails
    }
}
