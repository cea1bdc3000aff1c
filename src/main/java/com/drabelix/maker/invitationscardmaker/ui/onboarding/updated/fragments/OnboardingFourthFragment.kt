/*
 * Shows the fourth onboarding page with a row of page dots and a next button. onViewCreated builds
 * four dots from the indicator_item layout, then marks index 3 as current with short fade
 * animations. The next button moves the activity's ViewPager2 forward by one page. The dot setup
 * must run before updateIndicators, because the latter walks the children the former adds.
 */
package com.drabelix.maker.invitationscardmaker.ui.onboarding.updated.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.FragmentIntroFourthBinding
import com.drabelix.maker.invitationscardmaker.ui.fragments.BaseFragment
import com.drabelix.maker.invitationscardmaker.ui.onboarding.updated.OnboardingScreen
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener

class OnboardingFourthFragment : BaseFragment() {

    private var _binding: FragmentIntroFourthBinding? = null
    /**
     * The non-null assertion means reading this outside the span from onCreateView to
     * onDestroyView throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentIntroFourthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupIndicators(4) // Total dots
        updateIndicators(3) // 4th page active (0-indexed)
        binding.btNext.safeClickListener {
            logClickEvent(this.javaClass.simpleName, "btn_next")
            // Finds the pager through the activity only when it is an OnboardingScreen; otherwise,
            // or when no view with that id exists, the tap ends after logging.
            val viewPager = activity.let { it as? OnboardingScreen }?.findViewById<ViewPager2>(R.id.viewPager) ?: return@safeClickListener
            // Passing true makes the page change smooth-scroll instead of jumping.
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        }
    }

    private fun setupIndicators(count: Int) {
        // Clearing first means a repeated call leaves exactly count dots instead of appending
        // more.
        binding.indicatorLayout.removeAllViews()
        for (i in 0 until count) {
            // Inflated without attaching so the dot gets the container's layout params, then added
            // explicitly on the next line.
            val dot = LayoutInflater.from(requireActivity())
                .inflate(R.layout.indicator_item, binding.indicatorLayout, false)
            binding.indicatorLayout.addView(dot)
        }
    }

    /**
     * For each dot, fades in the filled view at index active and fades in the outline at every
     * other index. With 4 dots and active 3, dots 0 to 2 end outlined and dot 3 filled. An index
     * outside 0 until childCount leaves every dot outlined. findViewById can return null, so each
     * view is touched only through safe calls.
     */
    private fun updateIndicators(active: Int) {
        for (i in 0 until binding.indicatorLayout.childCount) {
            val itemView = binding.indicatorLayout.getChildAt(i)
            val filled = itemView.findViewById<View>(R.id.indicatorFilled)
            val outline = itemView.findViewById<View>(R.id.indicatorOutline)

            if (i == active) {
                // Animate filled appearing, outline disappearing
                filled?.run {
                    alpha = 0f
                    beVisible()
                    animate().alpha(1f).setDuration(300)
                }
                outline?.run {
                    beVisible()
                    // The outline fades from whatever alpha it already had down to transparent,
                    // but it stays visible rather than gone.
                    animate().alpha(0f).setDuration(300)
                }
            } else {
                // Animate filled disappearing, outline appearing
                filled?.animate()?.alpha(0f)?.setDuration(300)?.withEndAction {
                    // Removed from layout only once the fade-out ends, so the fade itself stays on
                    // screen.
                    filled.beGone()
                }
                outline?.run {
                    beVisible()
                    alpha = 0f
                    animate().alpha(1f).setDuration(300)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
