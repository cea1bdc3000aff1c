/*
 * Shows a fixed list of category chips, each with a round thumbnail and a title, and reports which
 * category was tapped. The list is taken once in the constructor and this adapter offers no way to
 * replace it. Each row loads its image through Glide and hands its CategoryDetail to the onClick
 * lambda.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.ItemTrendingCategoriesBinding
import com.drabelix.maker.invitationscardmaker.downloader.CategoryDetail

class TrendingCategoriesAdapter(private val items: List<CategoryDetail>,
                                private val onClick: (CategoryDetail) -> Unit) : RecyclerView.Adapter<TrendingCategoriesAdapter.TrendingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingViewHolder {
        val binding = ItemTrendingCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrendingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TrendingViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class TrendingViewHolder(private val binding: ItemTrendingCategoriesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CategoryDetail) {
            // Every category uses the same file name, Thumbnails/0.png, inside its own folder as
            // its label image.
            val imageUrl =
                binding.root.context.getString(R.string.base_url) + item.categoryFolder +"Thumbnails/0.png"

            // The placeholder shows until the image loads, and circleCrop makes the loaded image
            // round.
            Glide.with(binding.ivTrendingCategoryLabel.context)
                .load(imageUrl)
                .placeholder(R.drawable.template_placeholder)
                .circleCrop()
                .into(binding.ivTrendingCategoryLabel)

            binding.tvTitle.text = item.categoryLabel
            // Selecting the TextView lets a marquee ellipsize setting scroll a long title.
            binding.tvTitle.isSelected=true
            // The whole row is the touch target, and it passes the bound item straight to the
            // caller.
            binding.root.setOnClickListener { onClick(item) }
        }
    }
}
