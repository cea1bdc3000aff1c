/*
 * Runs the final onboarding paywall. It shows the stored weekly price, starts a
 * SubscriptionPurchase that fetches product details and subscription state, and lets the next
 * button buy the weekly onboarding plan. Details reach weeklyObSKU through the listener, so a tap
 * before they arrive only shows an error toast. Purchase and cancel callbacks open MainActivity
 * and finish this activity, and isInvoked stops the cancel and offline paths from doing that
 * twice. A native ad may load below, and the button appears after two seconds at the latest.
 */
package com.drabelix.maker.invitationscardmaker.ui.onboarding.updated.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.ump.isInternetAvailable
import com.drabelix.maker.invitationscardmaker.databinding.FragmentOnboardingProFourBinding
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

class OnboardingProFourFragment : BaseFragment() {

    private var _binding: FragmentOnboardingProFourBinding? = null
    private val binding get() = _binding!!
    private var subscriptionPurchase: SubscriptionPurchase? = null
    /**
     * Filled only by weekObProductDetailsFetched, so it stays null until the query started below
     * delivers those details.
     */
    private var weeklyObSKU: SkuDetails? = null
    /**
     * Set once the cancel or offline path has run, so later triggers of either path skip launching
     * MainActivity again.
     */
    private var isInvoked = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingProFourBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The price comes from stored preferences, not from the product details fetched below.
        binding.tvWeeklyPlanPrice.text =
            getString(R.string.week_cancel_anytime, appPreferences.weeklyOBPrice)
        subscriptionPurchase =
            SubscriptionPurchase(requireActivity(), object : SubscriptionPurchase.SubsPurchaseListener {
                override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {
                    weeklyObSKU = skuDetails
                }

                override fun weeklyOfferDialogProductDetailsFetched(skuDetails: SkuDetails) {
                    super.weeklyOfferDialogProductDetailsFetched(skuDetails)
                }

                override fun weeklyOneWeekOfferProductDetailsFetched(skuDetails: SkuDetails) {
                    super.weeklyOneWeekOfferProductDetailsFetched(skuDetails)
                }

                override fun yearProductDetailsFetched(skuDetails: SkuDetails) {
                }

                override fun weekProductDetailsFetched(skuDetails: SkuDetails) {

                }

                override fun monthProductDetailsFetched(skuDetails: SkuDetails) {

                }

                override fun monthNoTrialProductDetailsFetched(skuDetails: SkuDetails) {

                }

                override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {
                }

                override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {

                }

                override fun alreadySubscribed() {
                    // The subscription state found by the query is written to appPurchased: true
                    // here, false in notSubscribed.
                    appPreferences.appPurchased = true

                }

                override fun notSubscribed() {
                   appPreferences.appPurchased = false
                }


            })
        // Until this fetch delivers the weekly details, weeklyObSKU stays null and the purchase
        // tap only shows a toast.
        subscriptionPurchase?.queryProductSkuForPurchase()


        // Both callbacks are assigned on the SubscriptionPurchase class rather than the instance,
        // so they are shared and the last assignment wins. Purchase success launches MainActivity
        // and finishes without checking isInvoked.
        SubscriptionPurchase.purchaseListener = {
            activity?.let { startNewActivity(it, MainActivity::class.java) }
            activity?.finish()
        }
        // On cancel, launches MainActivity and finishes 50 ms later, but only while isInvoked is
        // false; isInvoked is set true either way.
        SubscriptionPurchase.cancelListener = {
            if (!isInvoked) {
                activity?.let { startNewActivity(it, MainActivity::class.java) }
                withDelay(50) {
                    activity?.finish()
                }
            }
            isInvoked = true
        }

        binding.btNext.safeClickListener {
            logClickEvent(this.javaClass.simpleName, "btn_go_premium")
            // Runs on every tap before any check, so it happens even when the purchase is skipped.
            LocaleHelper.setLanguageShown(requireContext())
            // Without a connection (or activity) skip the purchase and open the main screen
            if (activity?.let { isInternetAvailable(it) } != true) {
                activity?.let {
                    showToast(it, getString(R.string.no_internet))
                }

                if (!isInvoked) {
                    activity?.let { startNewActivity(it, MainActivity::class.java) }
                    withDelay(50) {
                        activity?.finish()
                    }
                }
                isInvoked = true
                return@safeClickListener
            }
            // Second guard: a missing or not-ready billing client shows an error toast and leaves
            // the user on this screen.
            if (subscriptionPurchase == null || subscriptionPurchase?.isBillingClientReady() == false) {
                activity?.let {
                    showToast(it, getString(R.string.something_went_wrong))
                }
                return@safeClickListener
            }
            // Third guard: tapping before the weekly details have arrived shows the same error
            // toast instead of purchasing.
            if (weeklyObSKU != null) {
                subscriptionPurchase?.purchaseProduct(
                    weeklyObSKU!!,
                    "purchased_weekly_ob"
                )
            } else {
                activity?.let {
                    showToast(it, getString(R.string.something_went_wrong))
                }
            }

        }

        requireActivity().let {
            // The ad loads only when online and the onboarding_pro_native_enable flag is true;
            // otherwise the button is shown at once and the ad container hidden.
            if (isInternetAvailable(it) && appPreferences.getBoolean("onboarding_pro_native_enable")) {
                val shimmer = binding.nativeAdInclude.splashShimmer
                val frame = binding.nativeAdInclude.adFrame
                mediumNativeAdManager.loadNativeAd(
                    appPreferences,
                    shimmer,
                    frame,
                    appPreferences.onboardingProNativeId,
                    R.layout.native_small,
                    {
                        // Uses _binding with safe calls, so if this callback runs after the view
                        // is destroyed it is skipped instead of throwing as binding would.
                        _binding?.containerNativeAd?.beGone()
                        _binding?.nativeAdInclude?.root?.beGone()
                    }
                )
            } else {
                binding.btNext.beVisible()
                binding.containerAds.beGone()
            }

        }
        // Shows the button two seconds in even while an ad is still loading, so its appearance
        // does not depend on the ad.
        withDelay(2000) {
            binding.btNext.beVisible()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
