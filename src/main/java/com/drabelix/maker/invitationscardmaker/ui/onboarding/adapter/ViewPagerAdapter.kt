/*
 * Turns a fixed list of OnboardingPage values into RecyclerView pages, one per entry, where each
 * page inflates ItemOnboardingPageBinding and shows that entry's imageRes.
 */
package com.drabelix.maker.invitationscardmaker.ui.onboarding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.databinding.ItemOnboardingPageBinding
import com.drabelix.maker.invitationscardmaker.ui.onboarding.OnboardingPage

/**
 * ViewPager2 pages of the onboarding: each page shows its picture.
 */
class ViewPagerAdapter(private val pages: List<OnboardingPage>) :
    RecyclerView.Adapter<ViewPagerAdapter.PageViewHolder>() {

    class PageViewHolder(val binding: ItemOnboardingPageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the view itself, while
     * passing parent still applies the layout's params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(ItemOnboardingPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        /**
         * Position indexes pages directly, so it stays within 0 until getItemCount.
         */
        holder.binding.ivOnboardingPageImage.setImageResource(pages[position].imageRes)
    }

    override fun getItemCount(): Int = pages.size
}
