/*
 * Tells `DiffUtil` two `TemplateDetail` items are the same entry when their `id` matches, and
 * unchanged when `==` reports them equal.
 */
package com.drabelix.maker.invitationscardmaker.utils

import androidx.recyclerview.widget.DiffUtil

import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail

class DiffCallback : DiffUtil.ItemCallback<TemplateDetail>() {
    override fun areItemsTheSame(old: TemplateDetail, new: TemplateDetail) = old.id == new.id
    override fun areContentsTheSame(old: TemplateDetail, new: TemplateDetail) = old == new
}
