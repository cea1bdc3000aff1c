package com.drabelix.maker.invitationscardmaker.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.drabelix.maker.invitationscardmaker.ui.rsvp.fragments.PastEventsFragment
import com.drabelix.maker.invitationscardmaker.ui.rsvp.fragments.UpcomingEventFragment

class ViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * IDs come from the clock; the +1 keeps the two pages distinct when both are set in the same
     * millisecond.
     */
    private var upcomingFragmentId = System.currentTimeMillis()
    private var pastFragmentId = System.currentTimeMillis() + 1

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            UpcomingEventFragment() // Always create a new instance
        } else {
            PastEventsFragment() // Always create a new instance
        }
    }

    /**
     * Must stay consistent with containsItem, which FragmentStateAdapter uses to decide which
     * fragments to keep.
     */
    override fun getItemId(position: Int): Long {
        return when (position) {
            0 -> upcomingFragmentId // Unique ID for Upcoming
            1 -> pastFragmentId     // Unique ID for Past
            else -> position.toLong()
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemId == upcomingFragmentId || itemId == pastFragmentId
    }

    // Call this function when data changes to refresh the fragment at the given position
    fun refreshAll(position: Int) {
       // A fresh id makes containsItem reject the old one, so that page's fragment is dropped and
       // rebuilt; any position other than 0 refreshes the past page.
       if (position == 0) upcomingFragmentId = System.currentTimeMillis() else pastFragmentId = System.currentTimeMillis()
        notifyDataSetChanged() // Forces ViewPager2 to reload fragments
    }
}
