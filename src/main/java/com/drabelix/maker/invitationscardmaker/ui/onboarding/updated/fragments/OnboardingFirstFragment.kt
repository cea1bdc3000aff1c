/*
 * Shows the first onboarding page: the binding is inflated in onCreateView and released in
 * onDestroyView, and in between the get-started button is revealed after a delay and, on tap, logs
 * a click and asks the hosting onboarding activity to move to the next page.
 */
package com.drabelix.maker.invitationscardmaker.ui.onboarding.updated.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drabelix.maker.invitationscardmaker.databinding.FragmentIntroFirstBinding
import com.drabelix.maker.invitationscardmaker.ui.fragments.BaseFragment
import com.drabelix.maker.invitationscardmaker.ui.onboarding.updated.OnboardingScreen
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.withDelay

class OnboardingFirstFragment : BaseFragment() {

    private var _binding: FragmentIntroFirstBinding? = null
    /**
     * Nullable getter, so every use goes through safe calls; once onDestroyView clears the
     * binding, those calls do nothing.
     */
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentIntroFirstBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reveals the button 1200 ms after the view is created; if the view is destroyed first,
        // binding is null and nothing is shown.
        withDelay(1200) {
            binding?.btGetStarted?.beVisible()
        }

        binding?.btGetStarted?.setOnClickListener {
            // If the host activity is not an OnboardingScreen, the cast yields null and the tap
            // only logs the click.
            logClickEvent(this.javaClass.simpleName, "btn_get_started")
            // Handle navigation or completion
            (requireActivity() as? OnboardingScreen)?.goToNextPage()
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
