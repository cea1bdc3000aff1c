/*
 * Fills a RecyclerView with sub-category titles for search and reports taps through the callback
 * given at construction. setSubCategoriesButtons replaces the whole list and redraws every row,
 * and each holder then sets its title and sizes its row by how many entries the list holds. The
 * width rule depends on the whole list, not on the single item, so every row has to be rebound
 * after a replace to stay consistent.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.databinding.ItemSearchBinding
import com.drabelix.maker.invitationscardmaker.interfaces.OnSearchItemClickCallback
import com.drabelix.maker.invitationscardmaker.models.SubCategoriesButtons
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener

class SearchAdapter(
    private val context: Context,

    private val onSearchItemClickCallback: OnSearchItemClickCallback
) : RecyclerView.Adapter<SearchAdapter.SearchAdapterViewHolder>() {
    /**
     * Owned by the adapter and filled only through setSubCategoriesButtons, so entries added to or
     * removed from the caller's list later are not seen here.
     */
    private val buttonList = mutableListOf<SubCategoriesButtons>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAdapterViewHolder {

       return SearchAdapterViewHolder(
            ItemSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SearchAdapterViewHolder, position: Int) {
        holder.bind(buttonList[position], position)
    }

    override fun getItemCount() = buttonList.size

    fun setSubCategoriesButtons(newList: List<SubCategoriesButtons>) {
        buttonList.clear()
        buttonList.addAll(newList)
        notifyDataSetChanged()
    }

    inner class SearchAdapterViewHolder(private val binding: ItemSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Width the inflated layout gave the row, read once per holder so it can be restored when
         * a recycled row was halved by an earlier bind.
         */
        private val defaultWidth = binding.root.layoutParams.width

        fun bind(item: SubCategoriesButtons, position: Int) {
            // With exactly two entries each item takes half the screen width
            if (buttonList.size == 2) {
                itemView.layoutParams = (itemView.layoutParams as MarginLayoutParams).apply {
                    // Uses the full display width, not the parent's; e.g. a 1080 px wide screen
                    // gives each of the two rows 540 px, with margins not subtracted.
                    width = (Resources.getSystem().displayMetrics.widthPixels) / 2
                }
            } else if (itemView.layoutParams.width != defaultWidth) {
                itemView.layoutParams = itemView.layoutParams.apply { width = defaultWidth }
            }
            binding.tvCategory.text = item.title
            binding.tvCategory.safeClickListener {
                // The position passed on is the one captured at this bind, not read again at tap
                // time.
                onSearchItemClickCallback.onSearchItemClick(item, position)
            }


        }
    }
}
