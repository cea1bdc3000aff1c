/*
 * Shows the same category rows as InvitationsHomeAdapter, with a name, an arrow and a nested
 * template list. The difference is that each ViewHolder builds its CategoryChildAdapter once and
 * feeds it a new list on every bind. setData keeps the full list in originalList and shows it, and
 * filter narrows originalList by name and submits the result. Call setData before filter, because
 * a search on an empty originalList always gives an empty list. DIFF_CALLBACK treats rows with the
 * same categoryLabel as the same category.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.databinding.ItemInvitationsHomeBinding
import com.drabelix.maker.invitationscardmaker.downloader.CategoryDetail
import com.drabelix.maker.invitationscardmaker.interfaces.OnTemplateClickCallback
import com.drabelix.maker.invitationscardmaker.room_db.view_models.FavoritesViewModel
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences

class MainCategoryAdapter(
    private val appPreferences: AppPreferences,
    private val favoriteViewModel: FavoritesViewModel,
    private val arrowClick: (CategoryDetail) -> Unit,
    private val onTemplateClickCallback: OnTemplateClickCallback
) : ListAdapter<CategoryDetail, MainCategoryAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Holds the unfiltered list from the last setData call, and every search starts from it.
     */
    private var originalList: List<CategoryDetail> = emptyList()

    inner class ViewHolder(val binding: ItemInvitationsHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Created once for each holder and kept through rebinding, so a recycled row diffs the new
        // category's templates against the ones it showed before.
        val childAdapter =
            CategoryChildAdapter(appPreferences, onTemplateClickCallback, favoriteViewModel)

        init {
            binding.rvTemplates.apply {
                adapter = childAdapter
                // The nested list is set up once here instead of on each bind, and its own nested
                // scrolling is turned off.
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemInvitationsHomeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            tvCategoryName.text = item.categoryName
            // The category's array goes straight to the child ListAdapter, which diffs it against
            // the list this holder showed before.
            holder.childAdapter.submitList(item.category_detail_array)
            arrowNext.setOnClickListener { arrowClick(item) }
        }
    }

    fun setData(list: List<CategoryDetail>) {
        originalList = list
        submitList(list)
    }

    fun filter(query: String) {
        // Unlike the other adapters, a query of only spaces counts as blank and shows the full
        // list.
        val filteredList = if (query.isBlank()) {
            originalList
        } else {
            // A case-insensitive substring match, so "bir" keeps "Birthday".
            originalList.filter { it.categoryName.contains(query, ignoreCase = true) }
        }
        submitList(filteredList)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CategoryDetail>() {
            override fun areItemsTheSame(oldItem: CategoryDetail, newItem: CategoryDetail): Boolean =
                oldItem.categoryLabel == newItem.categoryLabel

            override fun areContentsTheSame(
                oldItem: CategoryDetail,
                newItem: CategoryDetail
            ): Boolean = oldItem == newItem
        }
    }
}
