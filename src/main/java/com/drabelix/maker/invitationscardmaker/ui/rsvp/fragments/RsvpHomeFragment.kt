/*
 * Hosts the RSVP home screen: a ViewPager2 with a tab bar attached, a create-event button, and an
 * add-event indicator that bounces sideways only while tokenManager.token is null. The indicator
 * logic runs in both onViewCreated and onResume. Each run cancels any earlier animator before
 * building a new one, so at most one animator is kept in indicatorAnimator. Selecting a page tells
 * the adapter to refresh with the new position. Creating an event opens CategoriesActivity with a
 * slide animation, but only when InvitationCategoriesManager already holds categories.
 */
package com.drabelix.maker.invitationscardmaker.ui.rsvp.fragments

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.FragmentRsvpHomeBinding
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategoriesManager
import com.drabelix.maker.invitationscardmaker.ui.CategoriesActivity
import com.drabelix.maker.invitationscardmaker.ui.adapter.ViewPagerAdapter
import com.drabelix.maker.invitationscardmaker.ui.fragments.BaseFragment
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener

class RsvpHomeFragment : BaseFragment() {
    private var _binding: FragmentRsvpHomeBinding? = null
    /**
     * Valid only while _binding is set. Reading it after the reset in onDestroyView throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Built in onCreateView from the hosting activity, so a fresh adapter is created every time
     * the view is recreated.
     */
    private var adapter: ViewPagerAdapter? = null
    private var indicatorAnimator: ObjectAnimator? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentRsvpHomeBinding.inflate(inflater, container, false)
        adapter = ViewPagerAdapter(requireActivity())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With state saving off, ViewPager2 does not restore its own saved state, which pairs with
        // the new adapter attached on each view creation.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = adapter
        binding.tabBar.attachTo(binding.viewPager)
        setupClickListeners()
        binding.viewPager.registerOnPageChangeCallback(object :
            androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                (binding.viewPager.adapter as? ViewPagerAdapter)?.refreshAll(position)
            }
        })

        // Cancelling first stops an earlier infinite animator from running alongside the one
        // created below.
        indicatorAnimator?.cancel()
        if (tokenManager.token == null) {
            binding.ivAddEventIndicator.beVisible()
            val animator =
                ObjectAnimator.ofFloat(binding.ivAddEventIndicator, "translationX", -10f, 10f)
            indicatorAnimator = animator
            animator.apply {
                duration = 300
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }.start()
        } else {
            // When a token exists, the indicator is hidden and no new animator is made, so
            // indicatorAnimator keeps only the cancelled earlier one, if any.
            binding.ivAddEventIndicator.beGone()
        }
    }

    override fun onResume() {
        super.onResume()
        indicatorAnimator?.cancel()
        // The same check as in onViewCreated runs again here, so the indicator matches the current
        // token each time the screen comes back to the foreground.
        if (tokenManager.token == null) {
            binding.ivAddEventIndicator.beVisible()
            val animator =
                ObjectAnimator.ofFloat(binding.ivAddEventIndicator, "translationX", -10f, 10f)
            indicatorAnimator = animator
            animator.apply {
                duration = 300
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }.start()
        } else {
            binding.ivAddEventIndicator.beGone()
        }
    }

    private fun setupClickListeners() {
        binding.btnCreateEvent.safeClickListener {
            logClickEvent(requireActivity().javaClass.simpleName, "btn_create_event")
            createEvent()
        }
    }

    fun createEvent() {
        // If the category list is null or empty, the tap does nothing: no activity starts and no
        // message is shown.
        if (InvitationCategoriesManager.invitationCategories.isNullOrEmpty().not()) {
            val mContext = requireActivity()
            val intent =
                Intent(mContext, CategoriesActivity::class.java).apply {
                    putExtra("title", getString(R.string.invitation_cards))
                    putExtra("category", getString(R.string.general))
                    putExtra("cardType", "invitations")
                }
            // slide_in is the enter animation for CategoriesActivity and slide_out is the exit
            // animation for the current activity.
            val options: ActivityOptionsCompat =
                ActivityOptionsCompat.makeCustomAnimation(
                    mContext,
                    R.anim.slide_in,
                    R.anim.slide_out
                )
            ActivityCompat.startActivity(
                mContext, intent, options.toBundle()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The infinite animator is stopped and released before the view it animates is discarded,
        // so it does not keep driving a destroyed view.
        indicatorAnimator?.cancel()
        indicatorAnimator = null
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
