/*
 * Shows a vertical list of categories, where each row has the category name, an arrow that passes
 * the category to arrowClick, and a horizontal nested list of that category's templates.
 * ListAdapter supplies the rows and diffs each new list with DiffCallback. A search starts at
 * filterQuery, which runs the Filter: performFiltering narrows originalItems by name, and
 * publishResults submits the result. The list stays empty until something calls submitList, and
 * every search starts from the full originalItems, not from the rows shown at the moment.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.databinding.ItemInvitationsHomeBinding
import com.drabelix.maker.invitationscardmaker.downloader.CategoryDetail
import com.drabelix.maker.invitationscardmaker.interfaces.OnTemplateClickCallback
import com.drabelix.maker.invitationscardmaker.room_db.view_models.FavoritesViewModel
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences

/**
 * freeTemplates is passed unchanged to each nested TemplatesHomeAdapter, and originalItems is the
 * fixed source that every search filters.
 */
class InvitationsHomeAdapter(
    private val appPreferences: AppPreferences,
    private val favoriteViewModel: FavoritesViewModel,
    private val arrowClick: (CategoryDetail) -> Unit,
    private val freeTemplates: Int,
    private val onTemplateClickCallback: OnTemplateClickCallback,
    private val originalItems:List<CategoryDetail>
) : ListAdapter<CategoryDetail, InvitationsHomeAdapter.InvitationViewHolder>(DiffCallback), Filterable {

    inner class InvitationViewHolder(val binding: ItemInvitationsHomeBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvitationViewHolder {
        val binding = ItemInvitationsHomeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InvitationViewHolder(binding)
    }



    override fun onBindViewHolder(holder: InvitationViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvCategoryName.text = item.categoryName

        val rvTemplates = holder.binding.rvTemplates
        // A new layout manager and a new inner adapter are built on every bind, so a recycled row
        // drops its previous inner list and starts scrolled back at the first template.
        rvTemplates.layoutManager = LinearLayoutManager(rvTemplates.context, RecyclerView.HORIZONTAL, false)
        val templatesAdapter = TemplatesHomeAdapter(appPreferences,onTemplateClickCallback, favoriteViewModel, freeTemplates)
        rvTemplates.adapter = templatesAdapter
        // toMutableList hands the inner adapter its own list, separate from the category's array.
        templatesAdapter.setTemplatesData(item.category_detail_array.toMutableList())

        holder.binding.arrowNext.setOnClickListener {
            // The lambda captures the item bound at this position, and a later bind replaces the
            // listener.
            arrowClick(item)
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<CategoryDetail>() {
        override fun areItemsTheSame(oldItem: CategoryDetail, newItem: CategoryDetail): Boolean {
            // Rows count as the same category when their categoryFolder matches, so a folder that
            // keeps its name but changes other fields is redrawn in place rather than removed and
            // inserted.
            return oldItem.categoryFolder == newItem.categoryFolder
        }

        override fun areContentsTheSame(oldItem: CategoryDetail, newItem: CategoryDetail): Boolean {
            // Relies on CategoryDetail's equals to decide whether a row that matched by folder
            // needs to be rebound.
            return oldItem == newItem
        }
    }

    // Filtering for search
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null or empty query brings back all of originalItems, but a query of only
                // spaces is not empty and still filters, matching only names that contain spaces.
                val filteredList = if (constraint.isNullOrEmpty()) {
                    originalItems
                } else {
                    // The match is a case-insensitive substring, so "wed" keeps "Wedding".
                    originalItems.filter {
                        it.categoryName.contains(constraint.toString(), ignoreCase = true)
                    }
                }
                return FilterResults().apply { values = filteredList }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // If the result is missing or is not a list, an empty list is submitted and every
                // row disappears.
                val newList = results?.values as? List<CategoryDetail> ?: emptyList()
                submitList(newList) // Update adapter with filtered results
            }
        }
    }

    fun filterQuery(text: String){
        // Reading filter calls getFilter, so each query builds a new Filter object.
        filter.filter(text)
    }
}
