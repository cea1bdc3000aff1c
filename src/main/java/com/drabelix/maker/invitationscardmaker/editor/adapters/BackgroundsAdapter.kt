/*
 * Shows remote background thumbnails in a list and forwards taps on them. setBackgroundsData swaps
 * in a new list of TemplateDetail items. Each bind builds the thumbnail address from the base_url
 * string resource, the item's category folder and its thumbnail name, then loads it through
 * loadThumbnail. The row's progress view is hidden once a drawable arrives. A tap passes the item
 * and its bound position to the callback.
 */
package com.drabelix.maker.invitationscardmaker.editor.adapters

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.ItemBackgroundBinding
import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail
import com.drabelix.maker.invitationscardmaker.editor.interfaces.OnBackgroundsOptionClickCallback
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.loadThumbnail
import com.drabelix.maker.invitationscardmaker.utils.LoadCallback

class BackgroundsAdapter(
    private val context: Context,
    private val onBackgroundsOptionClickCallback: OnBackgroundsOptionClickCallback

) : RecyclerView.Adapter<BackgroundsAdapter.BackgroundViewHolder>() {

    private val backgroundsList = mutableListOf<TemplateDetail>()

    fun setBackgroundsData(newList: List<TemplateDetail>) {
        backgroundsList.clear()
        backgroundsList.addAll(newList)
        notifyDataSetChanged()
    }

    inner class BackgroundViewHolder(private val binding: ItemBackgroundBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TemplateDetail, position: Int) = binding.run {

            // Plain concatenation with no separators added, so base_url and categoryFolder must
            // already end with a slash, for example base + "folder/" + "thumb.jpg".
            val imgPath = context.getString(R.string.base_url) +
                    item.categoryFolder +
                    item.template_thumbnail
            debug("THUMBNAIL $imgPath")
            // The context is cast to Activity, so this adapter must be built with an Activity
            // context or binding throws ClassCastException.
            itemTemplate.loadThumbnail(context as Activity, imgPath, object : LoadCallback<Drawable> {
                override fun onLoaded(data: Drawable?, exception: Exception?) {
                    // A null drawable, as on a failed load, leaves the progress view showing.
                    if (data != null) {
                        progress.beGone()
                    }
                }
            })

            itemTemplate.setOnClickListener {
                onBackgroundsOptionClickCallback?.onClickBackgroundsOption(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundViewHolder {
        return BackgroundViewHolder(
            ItemBackgroundBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BackgroundViewHolder, position: Int) {
        holder.bind(backgroundsList[position], position)
    }

    override fun getItemCount(): Int {
        return backgroundsList.size
    }
}
