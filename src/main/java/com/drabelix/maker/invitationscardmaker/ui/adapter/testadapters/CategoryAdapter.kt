/*
 * Shows each category as a row with its label and a horizontal list of its templates, giving every
 * bound row its own TemplateAdapter. A tap on a template passes up from that inner adapter to this
 * adapter's onTemplateClick unchanged.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter.testadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.databinding.ItemInvitationsHomeBinding

class CategoryAdapter(
    private val categories: List<CategoryData>,
    private val onTemplateClick: (TemplateData) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    inner class CategoryViewHolder(val binding: ItemInvitationsHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: CategoryData) {
            binding.tvCategoryName.text = category.categoryLabel

            // A fresh inner adapter is built on every bind, so a recycled row shows the templates
            // of the category now bound and not those of the row it held before.
            val adapter = TemplateAdapter(category.category_detail_array) {

                onTemplateClick(it)

            }

            binding.rvTemplates.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                setAdapter(adapter)
                setHasFixedSize(true)
                // With nested scrolling off, the horizontal list does not take part in nested
                // scrolling with the scrolling view that holds it.
                isNestedScrollingEnabled = false
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemInvitationsHomeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }

}
