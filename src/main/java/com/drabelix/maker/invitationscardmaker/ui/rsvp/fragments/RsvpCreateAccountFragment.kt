/*
 * Shows the RSVP entry screen, where "create account" and "login" each first run the
 * Firebase-driven interstitial step and then open the signup or sign-in destination. Navigation
 * happens only from the onAdClosed callback. When the view is created, the fragment resets the
 * shared isVisitedSignIn flag, sets the RSVP title through updateTitle, wires both clicks and
 * starts observing State._billingState. It copies each emitted billing state into
 * AppPreferences.appPurchased as a true or false value.
 */
package com.drabelix.maker.invitationscardmaker.ui.rsvp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.ui.rsvp.updateTitle
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import kotlin.text.Regex
import org.koin.android.ext.android.inject

class RsvpCreateAccountFragment : androidx.fragment.app.Fragment() {

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance for the whole process.
         * This screen sets it back to false each time its view is created.
         */
        var isVisitedSignIn: Boolean = false
    }

    private var _binding: com.drabelix.maker.invitationscardmaker.databinding.FragmentCreateAccountBinding? =
        null
    /**
     * Only valid between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val admobBanner: com.drabelix.maker.invitationscardmaker.ads.banners.AdmobBanner by lazy {
        com.drabelix.maker.invitationscardmaker.ads.banners.AdmobBanner()
    }

    val appPreferences by inject<AppPreferences>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = com.drabelix.maker.invitationscardmaker.databinding.FragmentCreateAccountBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isVisitedSignIn = false
        // The safe call means the title is simply left unchanged when updateTitle is null.
        updateTitle?.invoke(getString(R.string.rsvp))
        setupClicks()
        initObserver()

    }

    private fun initObserver() {
        // Keep the stored purchase flag in sync with the latest billing state
        State._billingState.observe(viewLifecycleOwner) {

            when {
                // The message of PURCHASED_SUCCESSFULLY is compiled as a regex pattern, and
                // matches requires the whole emitted message to fit it. A message that only
                // contains the pattern as part of longer text falls to the else branch.
                Regex(BillingState.PURCHASED_SUCCESSFULLY.message).matches(it.message) -> {
                    appPreferences.appPurchased = true
                }

                else -> {
                    // Any non-matching state clears the stored flag. An earlier successful
                    // purchase is therefore overwritten by the next state that does not match.
                    appPreferences.appPurchased = false

                }
            }
        }
    }

    private fun setupClicks() {

        // Navigation happens only in onAdClosed, so the screen changes after the interstitial step
        // has finished.
        binding.btnCreateAccount.safeClickListener {
            com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions.showInterstitialAdsFromFirebase(
                requireActivity(),
                lifecycleScope,
                onAdClosed = {
                    findNavController().navigate(R.id.signupFragment)
                }
            )
        }
        binding.tvLogin.safeClickListener {
            com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions.showInterstitialAdsFromFirebase(
                requireActivity(),
                lifecycleScope,
                onAdClosed = {
                    findNavController().navigate(R.id.signInFragment)
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // may still live on the back stack.
        _binding = null
    }
}
