/*
 * Shows an onboarding paywall that offers the yearly subscription and moves the user on after a
 * purchase or a cancellation. onViewCreated fills the description from the stored yearly price and
 * creates a SubscriptionPurchase. Its listener keeps only the yearly SkuDetails and copies the
 * subscribed or not-subscribed status into appPreferences. It then installs the class-level
 * purchase and cancel callbacks. The Go Pro button starts a purchase only when the billing client
 * is ready and yearlySKU is set. A purchase opens MainActivity, while a cancel opens MainActivity
 * for paying users or shows an interstitial first for everyone else.
 */
package com.drabelix.maker.invitationscardmaker.ui.onboarding.updated.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.FragmentOnboardingProBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.ui.fragments.BaseFragment
import com.drabelix.maker.invitationscardmaker.utils.LocaleHelper
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.navigateFirstTimeProAfterSplash
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.withDelay

class OnboardingProFragment : BaseFragment() {


    /**
     * Backing field for the view binding, non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentOnboardingProBinding? = null
    /**
     * Throws if read while _binding is null, so it must only be used while the view exists.
     */
    private val binding get() = _binding!!
    private var subscriptionPurchase: SubscriptionPurchase? = null
    /**
     * Set only in yearProductDetailsFetched and null until then, which makes the click handler
     * show an error toast instead of buying.
     */
    private var yearlySKU: SkuDetails? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOnboardingProBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvDesscription.text =
            getString(
                R.string.enjoy_unlimited_premium_templates_and_an_ad_free_experience_for_just_month,
                appPreferences.yearlyPrice
            )

        // Only the yearly details and the subscribed/not-subscribed flags are used, so the other
        // product callbacks ignore what they receive.
        subscriptionPurchase = SubscriptionPurchase(requireActivity() as Activity, object :
            SubscriptionPurchase.SubsPurchaseListener {
            override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {
            }

            override fun monthNoTrialProductDetailsFetched(skuDetails: SkuDetails) {
            }

            override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {
            }

            override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
            }

            override fun monthProductDetailsFetched(skuDetails: SkuDetails) {
            }

            override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {
            }


            override fun yearProductDetailsFetched(skuDetails: SkuDetails) {
                yearlySKU = skuDetails
            }

            override fun alreadySubscribed() {
                // The stored flag is what cancelListener below reads to choose between opening
                // MainActivity and showing an ad.
                appPreferences.isAppPurchased = true
            }

            override fun notSubscribed() {
                appPreferences.isAppPurchased = false
            }
        })

        // purchaseListener and cancelListener are assigned on the class rather than on an
        // instance, so whichever screen assigned them last receives the callbacks.
        SubscriptionPurchase.purchaseListener = {
            activity?.startNewActivity(MainActivity::class.java)
            activity?.finish()
        }

        SubscriptionPurchase.cancelListener = {
            if (appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime) {
                activity?.startNewActivity(MainActivity::class.java)

                // finish is deferred so that the MainActivity start is requested before this
                // activity closes.
                withDelay(50) {
                    activity?.finish()
                }

            } else {
                with(AdsExtensions) {
                    // Non-paying users see an interstitial first, and the lambda then picks the
                    // next screen from appPreferences and finishes after the same short delay.
                    activity?.showInterstitialAdsFromFirebase(lifecycleScope) {
                        activity?.navigateFirstTimeProAfterSplash(appPreferences)

                        withDelay(50) {
                            activity?.finish()
                        }

                    }
                }
            }
        }

        binding.btGoPro.safeClickListener {
            logClickEvent(this::class.java.simpleName, "btn_go_premium")
            // Runs before the readiness checks, so it happens even when the purchase cannot start.
            LocaleHelper.setLanguageShown(requireContext())

            // Both conditions must hold, and a failure of either one shows the same generic error
            // toast.
            if (subscriptionPurchase?.isBillingClientReady == true) {
                if (yearlySKU != null) {
                    subscriptionPurchase?.purchaseProduct(yearlySKU!!, "purchased_yearly")
                } else {
                    activity?.showToast(
                        getString(
                            com.drabelix.maker.invitationscardmaker.R.string.something_went_wrong
                        )
                    )
                }
            } else {
                activity?.showToast(
                    getString(
                        com.drabelix.maker.invitationscardmaker.R.string.something_went_wrong
                    )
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
