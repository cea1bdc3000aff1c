/*
 * Serves a ready-made list of fragments as ViewPager2 pages, with page count and order following
 * the list exactly.
 */
package com.drabelix.maker.invitationscardmaker.ui.onboarding.updated

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.drabelix.maker.invitationscardmaker.ui.fragments.BaseFragment

/**
 * Pages the onboarding fragments in the given order.
 */
class OnBoardingAdapter(fragmentActivity: FragmentActivity, private val fragments: List<BaseFragment>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the list's own instance rather than creating a new fragment on each call.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
