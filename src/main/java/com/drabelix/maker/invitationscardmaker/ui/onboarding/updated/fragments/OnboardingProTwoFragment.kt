/*
 * Shows the weekly subscription offer during onboarding and lets the user buy it. It fills in the
 * price text, then creates a SubscriptionPurchase whose listener keeps only the weekly onboarding
 * SKU and writes the subscription status to preferences, and it starts the product query. The
 * purchase and cancel callbacks both open MainActivity and finish the host activity. The button
 * buys only once billing is ready and the SKU has arrived, and a native ad loads only when there
 * is internet and a flag allows it.
 */
package com.drabelix.maker.invitationscardmaker.ui.onboarding.updated.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.ump.isInternetAvailable
import com.drabelix.maker.invitationscardmaker.databinding.FragmentOnboardingProTwoBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.ui.fragments.BaseFragment
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.withDelay
import com.drabelix.maker.invitationscardmaker.utils.LocaleHelper

class OnboardingProTwoFragment : BaseFragment() {
    private var _binding: FragmentOnboardingProTwoBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, so callbacks that may
     * fire later use _binding directly.
     */
    private val binding: FragmentOnboardingProTwoBinding get() = _binding!!

    private var subscriptionPurchase: SubscriptionPurchase? = null
    /**
     * Stays null until the query calls weekObProductDetailsFetched, and the click handler checks
     * this before it buys.
     */
    private var weeklyObSKU: SkuDetails? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's layoutInflater property, not the inflater parameter, and
        // does not attach to container.
        _binding = FragmentOnboardingProTwoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The price comes from the stored preference string, not from the fetched SkuDetails.
        binding.tvPriceDetails.text = getString(
            R.string.enjoy_unlimited_access_to_premium_features_for_just_week_cancel_anytime,
            appPreferences.weeklyOBPrice,
        )

        // Only the weekly onboarding SKU and the subscription status are acted on, and every other
        // product callback is left empty.
        val subsPurchaseListener = object : SubscriptionPurchase.SubsPurchaseListener {
            override fun monthProductDetailsFetched(skuDetails: SkuDetails) {}
            override fun monthNoTrialProductDetailsFetched(skuDetails: SkuDetails) {}
            override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {}
            override fun yearProductDetailsFetched(skuDetails: SkuDetails) {}
            override fun weekProductDetailsFetched(skuDetails: SkuDetails) {}
            override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {}
            override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {
                weeklyObSKU = skuDetails
            }

            override fun alreadySubscribed() {
                appPreferences.appPurchased = true
            }

            override fun notSubscribed() {
                appPreferences.appPurchased = false
            }
        }

        // A new instance is created each time the view is created, and its query results come back
        // through the listener above.
        subscriptionPurchase = SubscriptionPurchase(requireActivity(), subsPurchaseListener)
        with(subscriptionPurchase) {
            this?.queryProductSkuForPurchase()
        }

        // These are assigned on SubscriptionPurchase itself, not on the instance, so the lambdas
        // set most recently stay in force.
        SubscriptionPurchase.purchaseListener = {
            activity?.startNewActivity(MainActivity::class.java)
            activity?.finish()
        }
        // A cancel also leads to MainActivity, but finish runs through withDelay(50) instead of at
        // once.
        SubscriptionPurchase.cancelListener = {
            activity?.startNewActivity(MainActivity::class.java)
            withDelay(50) {
                activity?.finish()
            }
        }

        binding.btNext.safeClickListener {
            logClickEvent(this::class.java.simpleName, "btn_go_premium")
            LocaleHelper.setLanguageShown(requireContext())
            // Both conditions must hold: if billing is ready but the query has not yet returned,
            // weeklyObSKU is null and a toast shows instead.
            if (subscriptionPurchase?.isBillingClientReady() == true && weeklyObSKU != null) {
                subscriptionPurchase?.purchaseProduct(weeklyObSKU!!, "purchased_weekly_ob")
            } else activity?.showToast(
                getString(R.string.something_went_wrong)
            )
        }




        // The ad needs both a connection and a true "onboarding_pro_native_enable" preference.
        if (requireActivity().isInternetAvailable() && appPreferences.getBoolean("onboarding_pro_native_enable")
        ) {
            // onFail uses _binding with safe calls because it may run after onDestroyView has
            // cleared the binding.
            mediumNativeAdManager.loadNativeAd(
                appPreferences = appPreferences,
                binding.nativeAdInclude.splashShimmer,
                binding.nativeAdInclude.adFrame,
                appPreferences.onboardingProNativeId,
                R.layout.native_small,
                onFail = { status ->
                    _binding?.containerNativeAd?.beGone()
                    _binding?.nativeAdInclude?.root?.beGone()
                }
            )
        } else {
            // With no ad, the button is made visible and the ads container is hidden.
            binding.btNext.beVisible()
            binding.containerAds.beGone()
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}
