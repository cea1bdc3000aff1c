/*
 * Shows a fixed list of design-ratio choices as cards whose shape follows each item's ratio
 * string, and keeps one of them marked as selected. The adapter keeps the caller's list, and the
 * items' isSelected flags are the only selection state. bind reads those flags to set the card
 * stroke and title weight. A tap rewrites every flag, redraws all rows, then reports the item and
 * its position to the callback.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.databinding.ItemDesignRatioBinding
import com.drabelix.maker.invitationscardmaker.interfaces.OnDesignRatioClickCallback
import com.drabelix.maker.invitationscardmaker.models.DesignRatiosModel
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener

class DesignRatiosAdapter(
    private val designList: List<DesignRatiosModel>,
    private val onDesignRatioClickCallback: OnDesignRatioClickCallback
) :
    RecyclerView.Adapter<DesignRatiosAdapter.DesignViewHolder>() {

    inner class DesignViewHolder(private val binding: ItemDesignRatioBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Both branches set the stroke and the typeface, so a recycled holder never keeps the look
         * of the item it showed before.
         */
        fun bind(item: DesignRatiosModel, position: Int) {
            binding.apply {

                if (item.isSelected) {
                    cardDesign.strokeWidth = 4
                    tvTitle.setTypeface(null, Typeface.BOLD)
                } else {
                    cardDesign.strokeWidth = 0
                    tvTitle.setTypeface(null, Typeface.NORMAL)
                }

                tvRatio.text = item.ratio
                tvTitle.text = item.title

                // Set the aspect ratio of my image container dynamically
                val params = cardDesign.layoutParams as ConstraintLayout.LayoutParams
                // The same ratio string is shown as the label and used as the ConstraintLayout
                // dimension ratio, so it must be a form that layout accepts, such as 16:9. The
                // cast throws if the card's parent is not a ConstraintLayout.
                params.dimensionRatio = item.ratio  // Dynamically apply the ratio
                cardDesign.layoutParams = params

                // Position is captured at bind time. selectItem runs before the callback, so the
                // flags are already updated when the listener is told.
                root.safeClickListener {
                    selectItem(position)
                    onDesignRatioClickCallback.onDesignSelect(item, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignViewHolder {
        val binding =
            ItemDesignRatioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DesignViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DesignViewHolder, position: Int) {
        val item = designList[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int = designList.size

    /**
     * Leaves at most one item selected. For example, tapping position 2 of four items gives false,
     * false, true, false; notifyDataSetChanged then rebinds every row to match.
     */
    private fun selectItem(position: Int) {
        designList.forEachIndexed { index, item ->
            item.isSelected = (index == position)  // Select only the clicked item
        }
        notifyDataSetChanged()  // Refresh the UI
    }
}
