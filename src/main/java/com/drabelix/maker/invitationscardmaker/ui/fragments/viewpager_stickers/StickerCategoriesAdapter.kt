/*
 * Gives ViewPager2 one StickerCategoriesFragment per category title and records each created
 * fragment so getFragment can return it by index.
 */
package com.drabelix.maker.invitationscardmaker.ui.fragments.viewpager_stickers

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.drabelix.maker.invitationscardmaker.models.SubCategoriesButtons

class StickerCategoriesAdapter(
    fragment: Fragment,
    private val categories: List<SubCategoriesButtons>
) : FragmentStateAdapter(fragment) {

    private val fragmentList = ArrayList<Fragment>()

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun createFragment(position: Int): Fragment {
        val category = categories[position].title
        // Returns the new fragment only while pages are created in order from position 0.
        fragmentList.add(StickerCategoriesFragment.newInstance(category))
        return fragmentList[position]
    }

    fun getFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
