/*
 * Shows favourite templates as thumbnail rows, each with a remove button and a pro badge for
 * locked premium items. setTemplatesData swaps the backing list and redraws the rows. Each holder
 * then builds its thumbnail URL, loads it, and sends both taps to one callback, told apart by an
 * action string.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.ItemTemplatesBinding
import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail
import com.drabelix.maker.invitationscardmaker.interfaces.OnTemplateClickCallback
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.LoadCallback
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.loadThumbnail
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener

class FavoritesAdapter(
    private val context: Context,
    private val onTemplateClickCallback: OnTemplateClickCallback
) : RecyclerView.Adapter<FavoritesAdapter.TemplatesViewHolder>() {
    private val templatesList: MutableList<TemplateDetail> = mutableListOf()
    inner class TemplatesViewHolder(val binding: ItemTemplatesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TemplateDetail, position: Int) {
            with(binding) {
                // The remove button is made visible on every bind, whatever the item.
                beVisible(imgRemoveFavrt)
                // The badge shows only for a premium item while neither purchase flag is set, so a
                // lifetime purchase or a non-premium item hides it.
                if (item.isPremium) {
                    if (!AppPreferences(context).isAppPurchased && !AppPreferences(context).isAppPurchasedLifetime) {
                        beVisible(imgPro)
                    } else {
                        beGone(imgPro)
                    }
                } else {
                    beGone(imgPro)
                }

                // The parts are joined with no separator added, so any slashes must already be in
                // the resource or in the item fields.
                val thumbnail = context.getString(R.string.base_url) + item.categoryFolder + item.template_thumbnail
                debug("THUMBNAIL $thumbnail")
                // The context is cast to Activity, so this adapter must be built with an Activity
                // context.
                thumbnail.let { thumbnailUrl ->
                    itemTemplate.loadThumbnail(context as Activity, thumbnailUrl , object :
                        LoadCallback<Drawable> {
                        override fun onLoaded(data: Drawable?, error: Exception?) {
                            // The progress indicator is hidden only once a drawable arrives, so on
                            // failure it stays visible.
                            if (data != null){
                                beGone(progress)
                            }
                        }
                    })
                }
                // Both taps pass the position from bind time, and the strings "removeFavourite"
                // and "template" tell the receiver which view was tapped.
                imgRemoveFavrt.safeClickListener { onTemplateClickCallback.onTemplateClick(item,  position,"removeFavourite") }
                itemTemplate.safeClickListener { onTemplateClickCallback.onTemplateClick(item,  position,"template") }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplatesViewHolder {
        val binding = ItemTemplatesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TemplatesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TemplatesViewHolder, position: Int) {
        val item = templatesList[position]
        holder.bind(item,position)
    }

    override fun getItemCount(): Int {
        return templatesList.size
    }

    fun setTemplatesData(newList: List<TemplateDetail>) {
        templatesList.clear()
        templatesList.addAll(newList)
        // Every row is rebound, since no per-item change is worked out.
        notifyDataSetChanged()
    }
}
