/*
 * Shows a row of category buttons and keeps one of them marked as selected after a tap.
 * setBgCategories copies the given items into the adapter's own list and redraws every row. Each
 * bind styles its row from the item's isChecked flag. A tap first resets the flags across the
 * whole list through selectItem, then passes the item and its bound position to
 * OnBgCategoriesClickCallback, so the callback already sees the new selection.
 */
package com.drabelix.maker.invitationscardmaker.editor.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.ItemBackgroundCategoriesBinding
import com.drabelix.maker.invitationscardmaker.editor.interfaces.OnBgCategoriesClickCallback
import com.drabelix.maker.invitationscardmaker.models.SubCategoriesButtons
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.beVisible

class StickersAdapter(
    private val context: Context,
    private val onBgCategoriesClickCallback: OnBgCategoriesClickCallback
) : RecyclerView.Adapter<StickersAdapter.BgCategoriesViewHolder>() {

    private val bgCategoriesList = mutableListOf<SubCategoriesButtons>()

    inner class BgCategoriesViewHolder(private val binding: ItemBackgroundCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Width from the inflated item layout, captured once per holder so that a recycled holder
        // widened for a two-item list can be put back.
        private val defaultWidth = binding.root.layoutParams.width

        fun bind(item: SubCategoriesButtons, position: Int) {
            binding.apply {
                // Dynamically adjust item width
                if (bgCategoriesList.size == 2) {
                    // With exactly two items each row gets half of the full device screen width,
                    // not half of the parent's width; on a 1080 px wide display that is 540 px.
                    val displayWidth = Resources.getSystem().displayMetrics.widthPixels
                    val itemWidth = displayWidth / 2 // Each item takes half the screen width
                    val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.width = itemWidth
                    itemView.layoutParams = layoutParams
                } else if (itemView.layoutParams.width != defaultWidth) {
                    // Holders are reused across lists, so any other item count must restore the
                    // layout width or a half-screen width would carry over.
                    val layoutParams = itemView.layoutParams
                    layoutParams.width = defaultWidth
                    itemView.layoutParams = layoutParams
                }
                if (item.isChecked) {
                    indicator.beVisible()
                    tvButtonTitle.setTypeface(null, Typeface.BOLD)
                    tvButtonTitle.setTextColor(context.getColor(R.color.color_main_dark))
                } else {
                    indicator.beInVisible()
                    tvButtonTitle.setTypeface(null, Typeface.NORMAL)
                    tvButtonTitle.setTextColor(context.getColor(R.color.black))
                }
                tvButtonTitle.text = item.title
                // The listener keeps the position from bind time; selectItem runs before the
                // callback, so the callback sees the updated isChecked flags.
                itemView.setOnClickListener {
                    selectItem(position)
                    onBgCategoriesClickCallback.onBgCategoryClick(item, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BgCategoriesViewHolder {
        val binding = ItemBackgroundCategoriesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BgCategoriesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BgCategoriesViewHolder, position: Int) {
        holder.bind(bgCategoriesList[position], position)
    }

    override fun getItemCount(): Int = bgCategoriesList.size

    @SuppressLint("NotifyDataSetChanged")
    fun setBgCategories(newList: List<SubCategoriesButtons>) {
        bgCategoriesList.clear()
        bgCategoriesList.addAll(newList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectItem(position: Int) {
        // Changes the flags on the item objects themselves, which are the same objects handed to
        // setBgCategories, so one row ends up checked and the rest unchecked. A full redraw is
        // used because the old selection can be on any row.
        bgCategoriesList.forEachIndexed { index, item ->
            item.isChecked = index == position
        }
        notifyDataSetChanged()
    }
}
