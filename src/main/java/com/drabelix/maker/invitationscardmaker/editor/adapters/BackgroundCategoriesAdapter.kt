/*
 * Renders background category tabs in which one checked item shows a visible indicator and bold
 * dark text. setBgCategories replaces the list contents. A tap calls selectItem, which sets
 * isChecked on every item so that only the tapped index is true, rebinds all rows and then
 * notifies the callback. Row width depends on the list size: with exactly two categories each tab
 * takes half the screen, and with any other count it keeps the width from the item layout.
 */
package com.drabelix.maker.invitationscardmaker.editor.adapters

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

class BackgroundCategoriesAdapter(
    private val context: Context,
    private val onBgCategoriesClickCallback: OnBgCategoriesClickCallback
) : RecyclerView.Adapter<BackgroundCategoriesAdapter.BgCategoriesViewHolder>() {

    /**
     * Holds the same SubCategoriesButtons objects the caller passed in, so isChecked changes made
     * here are seen by anything else that holds them.
     */
    private val bgCategoriesList = mutableListOf<SubCategoriesButtons>()

    fun setBgCategories(newList: List<SubCategoriesButtons>) {
        bgCategoriesList.clear()
        bgCategoriesList.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Example: with three items and position 1, the flags become false, true, false. An index
     * outside the list leaves every item unchecked.
     */
    private fun selectItem(position: Int) {
        bgCategoriesList.forEachIndexed { index, buttonItem ->
            buttonItem.isChecked = index == position
        }
        notifyDataSetChanged()
    }

    inner class BgCategoriesViewHolder(private val binding: ItemBackgroundCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once from the inflated layout so the width can be restored when a holder that
         * was bound under the two-item rule is reused for a longer list.
         */
        private val layoutWidth = binding.root.layoutParams.width
        fun bind(item: SubCategoriesButtons, position: Int) = binding.run {
            if (bgCategoriesList.size == 2) {
                val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
                // Uses the full display width, not the RecyclerView's width. On a 1080-pixel-wide
                // screen, each of the two tabs gets 540 pixels.
                val calWidth = Resources.getSystem().displayMetrics.widthPixels / 2
                params.width = calWidth
                itemView.layoutParams = params
            } else if (itemView.layoutParams.width != layoutWidth) {
                val params = itemView.layoutParams
                params.width = layoutWidth
                itemView.layoutParams = params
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
            // The listener keeps the position from bind time. setBgCategories rebinds every row on
            // each list change, so the captured position stays current.
            itemView.setOnClickListener {
                selectItem(position)
                onBgCategoriesClickCallback.onBgCategoryClick(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BgCategoriesViewHolder {
        return BgCategoriesViewHolder(
            ItemBackgroundCategoriesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BgCategoriesViewHolder, position: Int) {
        holder.bind(bgCategoriesList[position], position)
    }

    override fun getItemCount(): Int {
        return bgCategoriesList.size
    }
}
