/*
 * Shows a list of template thumbnails and reports taps through onClick; CategoryAdapter creates
 * one of these for each category row. Each bound item loads its image with Glide from a fixed
 * remote host.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter.testadapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drabelix.maker.invitationscardmaker.databinding.ItemTemplatesHomeBinding

class TemplateAdapter(
    private val templates: List<TemplateData>,
    private val onClick: (TemplateData) -> Unit
) : RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder>() {

    inner class TemplateViewHolder(val binding: ItemTemplatesHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(template: TemplateData) {

            // The path is categoryFolder followed directly by template_thumbnail with no separator
            // added, e.g. "wedding/" and "t1.png" give "wedding/t1.png", so any slash between them
            // has to come from the data.
            Glide.with(binding.itemTemplate.context)
                .load("https://templates-cdn.example/${template.categoryFolder}${template.template_thumbnail}")
                .into(binding.itemTemplate)

            Log.d("THUMBNAIL","url:https://templates-cdn.example/${template.categoryFolder}${template.template_thumbnail}")
            // The listener is set again on every bind, so a recycled view reports the template it
            // now shows.
            binding.root.setOnClickListener { onClick(template) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val binding = ItemTemplatesHomeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TemplateViewHolder(binding)
    }

    override fun getItemCount(): Int = templates.size

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        holder.bind(templates[position])
    }
}
