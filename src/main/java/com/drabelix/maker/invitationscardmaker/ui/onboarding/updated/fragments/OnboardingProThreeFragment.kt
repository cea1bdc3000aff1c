/*
 * Shows an onboarding paywall for the weekly onboarding subscription, with an optional native ad.
 * onViewCreated fills the weekly price text and creates a SubscriptionPurchase that keeps only the
 * weekly onboarding SkuDetails and copies subscription status into appPreferences. It then asks
 * that object to query products and installs the class-level purchase and cancel callbacks. The
 * Next button buys the weekly offer once billing is ready and the details have arrived. A
 * purchase, or the first cancellation, opens MainActivity and finishes the host activity. Finally,
 * the native ad loads only when internet is available and a stored flag enables it; otherwise the
 * ad container is hidden and Next is shown.
 */
package com.drabelix.maker.invitationscardmaker.ui.onboarding.updated.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.ump.isInternetAvailable
import com.drabelix.maker.invitationscardmaker.databinding.FragmentOnboardingProThreeBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.ui.fragments.BaseFragment
import com.drabelix.maker.invitationscardmaker.utils.LocaleHelper
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.withDelay

class OnboardingProThreeFragment : BaseFragment() {

    private var _binding: FragmentOnboardingProThreeBinding? = null
    private val binding get() = _binding!!
    private var subscriptionPurchase: SubscriptionPurchase? = null
    /**
     * Filled by weekObProductDetailsFetched and null until then, which blocks the purchase in the
     * Next handler.
     */
    private var weeklyObSKU: SkuDetails? = null
    /**
     * Limits cancelListener to at most one navigation per fragment instance.
     */
    private var isInvoked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter.
        _binding = FragmentOnboardingProThreeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvWeeklyPlanPrice.text =
            getString(
                R.string.week_cancel_anytime,
                appPreferences.weeklyOBPrice,
            )


        subscriptionPurchase = SubscriptionPurchase(requireActivity(), object :
            SubscriptionPurchase.SubsPurchaseListener {
            override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {
            }

            override fun monthNoTrialProductDetailsFetched(skuDetails: SkuDetails) {
            }

            override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {
                // The qualified this targets the fragment's field, not a property of the anonymous
                // listener.
                this@OnboardingProThreeFragment.weeklyObSKU = skuDetails
            }

            override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
            }

            override fun monthProductDetailsFetched(skuDetails: SkuDetails) {
            }

            override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {
            }

            override fun yearProductDetailsFetched(skuDetails: SkuDetails) {
            }

            override fun alreadySubscribed() {
                appPreferences.isAppPurchased = true
            }

            override fun notSubscribed() {
                appPreferences.isAppPurchased = false
            }
        })

        // Results come back through the listener above, so weeklyObSKU stays null if Next is
        // tapped before the query returns.
        subscriptionPurchase?.queryProductSkuForPurchase()

        SubscriptionPurchase.purchaseListener = {
            activity?.startNewActivity(MainActivity::class.java)
            activity?.finish()
        }

        // Example: if cancel fires twice, the first call starts MainActivity and sets isInvoked,
        // and the second only sets the flag again.
        SubscriptionPurchase.cancelListener = {
            if (!isInvoked) {
                activity?.startNewActivity(MainActivity::class.java)

                // finish is deferred so that the MainActivity start is requested before this
                // activity closes.
                withDelay(50) {
                    activity?.finish()
                }
            }

            isInvoked = true
        }

        binding.btNext.safeClickListener {
            logClickEvent(this::class.java.simpleName, "btn_go_premium")
            LocaleHelper.setLanguageShown(requireContext())

            // Both the billing client and weeklyObSKU must be ready, and a failure of either one
            // shows the same generic error toast.
            if (subscriptionPurchase?.isBillingClientReady == true) {
                if (weeklyObSKU != null) {
                    subscriptionPurchase?.purchaseProduct(weeklyObSKU!!, "purchased_weekly_ob")
                } else {
                    activity?.showToast(
                        getString(
                            R.string.something_went_wrong
                        )
                    )
                }
            } else {
                activity?.showToast(
                    getString(
                        R.string.something_went_wrong
                    )
                )
            }
        }

        requireActivity().run {
            // Inside run, this is the activity. Either a missing connection or a false
            // onboarding_pro_native_enable flag skips the ad entirely.
            if (!isInternetAvailable() || !appPreferences.getBoolean("onboarding_pro_native_enable")) {
                binding.btNext.beVisible()
                binding.containerAds.beGone()
            } else {
                // In this branch btNext's visibility is not changed here, so it keeps whatever
                // state the layout gives it.
                mediumNativeAdManager.loadNativeAd(
                    appPreferences = appPreferences,
                    shimmerContainer = binding.nativeAdInclude.splashShimmer,
                    frameLayout = binding.nativeAdInclude.adFrame,
                    nativeAdId = appPreferences.onboardingProNativeId,
                    layoutId = com.drabelix.maker.invitationscardmaker.R.layout.native_small,
                    onFail = {

                        _binding?.containerNativeAd?.beGone()
                        _binding?.nativeAdInclude?.root?.beGone()
                    }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so that the destroyed view hierarchy is no longer referenced.
        _binding = null
    }

}
