/*
 * Lists saved drafts as image tiles loaded from files on disk, each with a menu button.
 * setDraftsData replaces the adapter's own list and redraws every row. bind sets fixed
 * visibilities, loads item.image as a file path through Glide, and forwards taps to the callback.
 * The action string "menu" marks a tap on the menu button and "template" a tap on the tile.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drabelix.maker.invitationscardmaker.databinding.ItemTemplatesBinding
import com.drabelix.maker.invitationscardmaker.editor.draft.SavedDrafts
import com.drabelix.maker.invitationscardmaker.interfaces.OnDraftClickCallback
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import java.io.File

class DraftsAdapter(
    private val context: Context,
    private val onDraftClickCallback: OnDraftClickCallback
) : RecyclerView.Adapter<DraftsAdapter.TemplatesViewHolder>() {
    private val templatesList: MutableList<SavedDrafts> = mutableListOf()

    inner class TemplatesViewHolder(private val binding: ItemTemplatesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Visibility is set explicitly on every bind, so a recycled holder always shows the pro
        // badge and progress hidden and the menu shown.
        fun bind(item: SavedDrafts, position: Int) {
            binding.apply {
                imgPro.beGone()
                imgMenu.beVisible()
                bgMenu.beVisible()
                progress.beGone()
                // item.image is read as a filesystem path. Loading into a reused view replaces
                // Glide's earlier request on that view.
                val load = File(item.image)
                Glide.with(itemTemplate)
                    .load(load)
                    .into(itemTemplate)
                // The menu tap passes imgMenu so the receiver gets the button itself, while the
                // tile tap below passes the whole row view.
                imgMenu.safeClickListener {
                    onDraftClickCallback.onDraftClick(item, position, "menu", imgMenu)
                }
                itemTemplate.setOnClickListener {
                    onDraftClickCallback?.onDraftClick(item, position, "template", itemView)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplatesViewHolder {
        val binding =
            ItemTemplatesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TemplatesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TemplatesViewHolder, position: Int) {
        val item = templatesList[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int = templatesList.size

    // Method to update the adapter with new data
    @SuppressLint("NotifyDataSetChanged")
    fun setDraftsData(newList: List<SavedDrafts>) {
        templatesList.clear()
        templatesList.addAll(newList)
        notifyDataSetChanged()
    }
}
