/*
 * Second onboarding page, which only inflates its layout and wires the next button. A click logs
 * the event and asks the host OnboardingScreen to move to the next page. The binding lives only
 * between onCreateView and onDestroyView.
 */
package com.drabelix.maker.invitationscardmaker.ui.onboarding.updated.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drabelix.maker.invitationscardmaker.databinding.FragmentInroSecondBinding
import com.drabelix.maker.invitationscardmaker.ui.fragments.BaseFragment
import com.drabelix.maker.invitationscardmaker.ui.onboarding.updated.OnboardingScreen
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener

class OnboardingSecondFragment : BaseFragment() {
    private var _binding: FragmentInroSecondBinding? = null
    /**
     * Throws if read after onDestroyView has nulled _binding.
     */
    private val binding: FragmentInroSecondBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInroSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast means that, under any host other than OnboardingScreen, a click only logs
        // and does not advance.
        binding.btNext.safeClickListener {
            logClickEvent(this::class.java.simpleName, "btn_next")
            (requireActivity() as? OnboardingScreen)?.goToNextPage()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may still exist.
        _binding = null
    }
}
