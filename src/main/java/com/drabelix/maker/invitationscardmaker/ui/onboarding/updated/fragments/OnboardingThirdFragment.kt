/*
 * Third onboarding page, which inflates its layout and advances the host OnboardingScreen when the
 * next button is pressed. Unlike the second page, it uses a plain setOnClickListener instead of
 * safeClickListener.
 */
package com.drabelix.maker.invitationscardmaker.ui.onboarding.updated.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drabelix.maker.invitationscardmaker.databinding.FragmentIntroThirdBinding
import com.drabelix.maker.invitationscardmaker.ui.fragments.BaseFragment
import com.drabelix.maker.invitationscardmaker.ui.onboarding.updated.OnboardingScreen
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent

class OnboardingThirdFragment : BaseFragment() {
    private var _binding: FragmentIntroThirdBinding? = null
    /**
     * Valid only while the view exists, because onDestroyView sets _binding to null.
     */
    private val binding: FragmentIntroThirdBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIntroThirdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs the click, then advances only if the host activity is an OnboardingScreen.
        binding.btNext.setOnClickListener {
            logClickEvent(this::class.java.simpleName, "btn_next")
            (requireActivity() as? OnboardingScreen)?.goToNextPage()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not retained.
        _binding = null
    }


}
