/*
 * Lists categories with a label image and a title, and filters them by name. setCategories keeps a
 * full copy in originalList and submits it to the ListAdapter, which diffs it against the shown
 * list. The filter searches that copy, submits the matches and reports through onFilterResult
 * whether nothing matched. Rows load an image from a URL built from the normalised name and report
 * clicks with their current adapter position.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.ItemInvitationsBinding
import com.drabelix.maker.invitationscardmaker.downloader.CategoryDetail
import com.drabelix.maker.invitationscardmaker.interfaces.OnCategoryClickHomeCallback
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener

class InvitationsCategoriesAdapter(
    private val context: Context,
    private val onCategoryItemClickCallback: OnCategoryClickHomeCallback,
    private val cardType: String = "invitations"
) : ListAdapter<CategoryDetail, androidx.recyclerview.widget.RecyclerView.ViewHolder>(DIFF_CALLBACK), Filterable {

    /**
     * Set by the caller, this receives true when a filter pass leaves the list empty.
     */
    var onFilterResult: ((Boolean) -> Unit)? = null

    companion object {
        private const val VIEW_TYPE_GREETINGS = 1
        private const val VIEW_TYPE_INVITATIONS = 2

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CategoryDetail>() {
            // Rows are matched by category name, so two categories with the same name count as the
            // same item.
            override fun areItemsTheSame(oldItem: CategoryDetail, newItem: CategoryDetail): Boolean =
                oldItem.categoryName == newItem.categoryName

            override fun areContentsTheSame(oldItem: CategoryDetail, newItem: CategoryDetail): Boolean =
                oldItem == newItem
        }
    }

    /**
     * This is the unfiltered copy of the last list given to setCategories, and the filter always
     * works from it rather than from currentList.
     */
    private val originalList: MutableList<CategoryDetail> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, chosen by cardType alone.
        return if (cardType == "greetings") VIEW_TYPE_GREETINGS else VIEW_TYPE_INVITATIONS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Greetings categories use the same row.
            VIEW_TYPE_INVITATIONS, VIEW_TYPE_GREETINGS -> {
                val binding = ItemInvitationsBinding.inflate(inflater, parent, false)
                InvitationsViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is InvitationsViewHolder -> holder.bind(item, position)
        }
    }

    override fun getItemCount(): Int = currentList.size

    fun setCategories(newList: List<CategoryDetail>) {
        // Work is skipped when the shown list already equals the new one, and originalList is then
        // left as it was.
        if (currentList == newList) return // Prevent unnecessary updates
        originalList.clear()
        originalList.addAll(newList)
        submitList(newList.toList())
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Case and outer spaces are ignored, so "  Birth " becomes "birth" and matches
            // "Birthday Party". A null or blank query returns the whole list.
            val query = constraint?.toString()?.lowercase()?.trim().orEmpty()
            val filteredList = if (query.isEmpty()) {
                originalList.toList()
            } else {
                originalList.filter {
                    it.categoryName.lowercase().contains(query)
                }
            }
            return FilterResults().apply { values = filteredList }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Missing or wrongly typed results fall back to an empty list, which also reports true
            // to onFilterResult.
            val filteredList = results?.values as? List<CategoryDetail> ?: emptyList()
            submitList(filteredList)
            onFilterResult?.invoke(filteredList.isEmpty())
        }
    }

    inner class InvitationsViewHolder(private val binding: ItemInvitationsBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CategoryDetail, position: Int) {
            with(binding) {
                // Only lowercase letters and digits are kept, so "Baby Shower!" becomes
                // "babyshower", the image file name.
                val fileName = item.categoryName.lowercase().replace("[^a-z0-9]".toRegex(), "")

                val imageUrl =
                    "https://cardapp-assets.example/labels/${fileName}.png"

                // Glide caches both the original and the transformed image on disk, and shows a
                // placeholder while loading and a system error icon on failure.
                Glide.with(root.context)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.placeholder_category)
                    .error(android.R.drawable.stat_notify_error)
                    .into(ivCategory)


                tvTitle.text = item.categoryName
                // The click reports the row's current adapter position.
                itemView.safeClickListener {
                    // The position is read at click time, so a moved row reports where it is now.
                    // Clicks at NO_POSITION, such as during removal, are ignored.
                    val currentPosition = bindingAdapterPosition
                    if (currentPosition != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                        onCategoryItemClickCallback.onCategoryItemClick(item, currentPosition)
                    }
                }

            }
        }
    }
}
