/*
 * Lists image filters as previews of one shared thumbnail and highlights the selected row. The
 * filter list and the thumbnail are fixed at construction. Each bind sets the thumbnail, applies
 * the row's filter when the image view is a RotateZoomImageViewKotlin, and picks the selected or
 * normal background. A tap moves the selection, rebinds only the old and new rows, and hands the
 * filter to onFilterClick.
 */
package com.drabelix.maker.invitationscardmaker.editor.adapters

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.editor.utils.ImageFilter
import com.drabelix.maker.invitationscardmaker.utils.RotateZoomImageViewKotlin

class FilterAdapter(
    private val filters: List<ImageFilter>,
    private val thumbnailImage: Bitmap?,
    private val context: Context,
    private val onFilterClick: (ImageFilter) -> Unit
) : RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    /**
     * Index of the highlighted row. Starting at 0 means the first filter shows as selected before
     * any tap.
     */
    private var selectedPosition = 0


    inner class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val filterImageView: ImageView = itemView.findViewById(R.id.filterImageView)
        val filterNameTextView: TextView = itemView.findViewById(R.id.filterNameTextView)
        val filterContainer: View = itemView.findViewById(R.id.filterContainer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)
        return FilterViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val filter = filters[position]
        holder.filterNameTextView.text = filter.filterName

        // Apply filter to the item's preview image
        holder.filterImageView.setImageBitmap(thumbnailImage)
        // Any other view type shows the unfiltered thumbnail. A null thumbnail leaves the view
        // with no image.
        if (holder.filterImageView is RotateZoomImageViewKotlin) {
            filter.applyTo(holder.filterImageView)
        }

        // Set selection background
        if (selectedPosition == position) {
            holder.filterContainer.setBackgroundResource(R.drawable.bg_filter_selected)
        } else {
            holder.filterContainer.setBackgroundResource(R.drawable.bg_filter_normal)
        }

        holder.itemView.setOnClickListener {
            val previousPosition = selectedPosition
            selectedPosition = holder.adapterPosition
            // Example: the selection is on row 0 and the user taps row 3, so only rows 0 and 3
            // rebind and swap backgrounds while the rest stay as they are.
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
            onFilterClick(filter)
        }
    }

    override fun getItemCount(): Int = filters.size
}
