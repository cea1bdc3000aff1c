/*
 * Shows sub-category buttons in a row that wraps around when there are more than two, and reports
 * taps after marking the tapped entry as the only checked one. Binding maps each adapter position
 * back into the list with a modulo, so the same entry appears many times along the row. Row width
 * and the checked look both depend on the list size: exactly two entries split the screen and show
 * a stroke and bold title on the checked one, while any other count keeps the inflated width and a
 * plain style.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.databinding.ButtonsSubCategoryCardsBinding
import com.drabelix.maker.invitationscardmaker.interfaces.OnSubcategoryButtonClickCallback
import com.drabelix.maker.invitationscardmaker.models.SubCategoriesButtons
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener

class SubCategoriesButtonsAdapter(
    private val context: Context,
    private val onSubCategoryButtonCallback: OnSubcategoryButtonClickCallback
) : RecyclerView.Adapter<SubCategoriesButtonsAdapter.SubCategoriesButtonsViewHolder>() {
    /**
     * isChecked on these entries holds the selection, and selectItem keeps at most one of them
     * set.
     */
    private val buttonList = mutableListOf<SubCategoriesButtons>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubCategoriesButtonsViewHolder {

       return SubCategoriesButtonsViewHolder(
           ButtonsSubCategoryCardsBinding.inflate(
               LayoutInflater.from(parent.context),
               parent,
               false
           )
       )
    }

    override fun onBindViewHolder(holder: SubCategoriesButtonsViewHolder, position: Int) {
        try {
            // More than two entries repeat endlessly
            if (buttonList.size > 2) {
                // E.g. with five entries, adapter position 12 binds entry 2 and passes index 2 on,
                // so the callback and selectItem get a list index, not the raw position.
                holder.bind(buttonList[position % buttonList.size], position % buttonList.size)

            } else {
                holder.bind(buttonList[position], position)
            }
        } catch (e: Exception) {
            // Any exception while binding is printed and not rethrown, so the row may keep content
            // from an earlier bind.
            e.printStackTrace()
        }

    }

    /**
     * The count is Int.MAX_VALUE for more than two entries, so the row scrolls without end. Two
     * or fewer entries give a finite list.
     */
    override fun getItemCount() = if (buttonList.size <= 2) buttonList.size else Int.MAX_VALUE
    fun setSubCategoriesButtons(newList: List<SubCategoriesButtons>) {
        buttonList.clear()
        buttonList.addAll(newList)
        notifyDataSetChanged()
    }
    /**
     * Clears the first checked entry and checks the given list index, notifying both so they
     * redraw. These are list indexes, which equal adapter positions only while the list holds two
     * or fewer entries.
     */
    private fun selectItem(position: Int) {
        // Find and deselect the currently selected item
        val previousSelectedPosition = buttonList.indexOfFirst { it.isChecked }
        if (previousSelectedPosition != -1) {
            buttonList[previousSelectedPosition].isChecked = false
            notifyItemChanged(previousSelectedPosition)
        }

        // Select the new item
        buttonList[position].isChecked = true
        notifyItemChanged(position)
    }
    inner class SubCategoriesButtonsViewHolder(private val binding: ButtonsSubCategoryCardsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Width from the inflated layout, put back on every bind unless the list holds exactly two
         * entries.
         */
        private val defaultWidth = binding.root.layoutParams.width
        fun bind(item: SubCategoriesButtons, position: Int) {
            if (buttonList.size == 2) {
                itemView.layoutParams = (itemView.layoutParams as MarginLayoutParams).apply {
                    width = (Resources.getSystem().displayMetrics.widthPixels)/2
                }
            } else {
                itemView.layoutParams = (itemView.layoutParams as MarginLayoutParams).apply {
                    width = defaultWidth
                }
            }
            // The highlight shows only with exactly two entries; with any other count even a
            // checked entry gets no stroke and normal weight.
            if (item.isChecked && buttonList.size==2) {
                binding.card.strokeWidth = 4
                binding.tvButtonTitle.setTypeface(null, Typeface.BOLD)
            } else {
                binding.card.strokeWidth = 0
                binding.tvButtonTitle.setTypeface(null, Typeface.NORMAL)

            }
            binding.tvButtonTitle.text = item.title
            binding.card.safeClickListener {
                // Selection changes before the callback runs, and item is the same object as the
                // list entry, so the callback already sees isChecked set.
                selectItem(position)
                onSubCategoryButtonCallback.onButtonClick(item, position)
            }
        }
    }
}
