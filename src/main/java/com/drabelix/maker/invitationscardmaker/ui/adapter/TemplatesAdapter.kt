/*
 * Shows template thumbnails in a RecyclerView, marks which ones are premium, and keeps each row's
 * favourite icons in step with a live list of favourite ids. setTemplatesData sets isPremium on
 * the incoming entries from the purchase state and the free count, then replaces the list. Each
 * bind shows the pro badge, re-subscribes the row to the favourite ids, starts the thumbnail load
 * and wires three click targets that all report to one callback with an action name. The context
 * must be an Activity that is also a LifecycleOwner, since binding casts it to both.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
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

class TemplatesAdapter(
    private val appPreferences: AppPreferences,
    private val context: Context,
    private val onTemplateClickCallback: OnTemplateClickCallback,
    private val templateDetailsIds: LiveData<List<String>>,
    private val freeTemplates: Int
) : RecyclerView.Adapter<TemplatesAdapter.TemplatesViewHolder>() {
    private val templatesList = mutableListOf<TemplateDetail>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplatesViewHolder {

        return TemplatesViewHolder(
            ItemTemplatesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TemplatesViewHolder, position: Int) {
        holder.bind(templatesList[position], position)
    }

    override fun getItemCount() = templatesList.size

    /**
     * Mutates isPremium on the passed objects themselves, so the caller's entries change as well.
     */
    fun setTemplatesData(newList: List<TemplateDetail>) {
        // Without a purchase only the first freeTemplates entries are free
        if (!appPreferences.isAppPurchased() && !appPreferences.isAppPurchasedLifetime()) {
            newList.forEachIndexed { index, templateDetail ->

                templateDetail.isPremium = index>=freeTemplates
            }
        } else {
            // Either purchase flag unlocks every template, clearing any premium mark set earlier.
            newList.forEach {
                it.isPremium = false
            }

        }
        Log.d("templates", "setTemplatesData: "+newList.size)
        templatesList.clear()
        templatesList.addAll(newList)

        notifyDataSetChanged()
    }

    inner class TemplatesViewHolder(val binding: ItemTemplatesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Observer this holder registered last, kept so a rebind can remove it before the holder
         * shows another item.
         */
        private var favObserver: Observer<List<String>>? = null
        fun bind(item: TemplateDetail, position: Int) {
            debug(item.isPremium,)
            if (item.isPremium) {
                binding.imgPro.beVisible()
            } else {
                binding.imgPro.beGone()
            }

            // Without this removal a recycled holder would keep the old item's observer, and both
            // would set the same icons from different ids.
            favObserver?.let { templateDetailsIds.removeObserver(it) }
            val observer = Observer<List<String>> {
                if (it.contains(item.id)) {
                    binding.imgFavrt.beGone()
                    binding.imgRemoveFavrt.beVisible()
                } else {
                    binding.imgFavrt.beVisible()
                    binding.imgRemoveFavrt.beGone()
                }
            }
            favObserver = observer
            // LiveData hands this observer its latest value once the owner is started, so icons
            // match on bind, and drops it when that lifecycle is destroyed.
            templateDetailsIds.observe(context as LifecycleOwner, observer)


            // The parts are joined with no separator, so the base URL and folder strings must
            // carry any slashes themselves.
            val imageUrl = context.getString(R.string.base_url)+item.categoryFolder+item.template_thumbnail
            debug(imageUrl, "NEWINVITS")
            debug(item, "NEWINVITS")
            imageUrl.let {

                binding.itemTemplate.loadThumbnail(context as Activity,it,object :
                    LoadCallback<Drawable> {
                    override fun onLoaded(data: Drawable?, exception: Exception?) {
                        // Only a loaded image hides the spinner; after a failed load it stays
                        // visible and the click handlers below keep ignoring taps.
                        if(data!=null) {
                            binding.progress.beGone()
                        }
                    }
                })
            }
            // Clicks are ignored while the thumbnail is still loading
            binding.imgFavrt.safeClickListener {
                if(binding.progress.isVisible)
                    return@safeClickListener
                // The action string tells the callback which view was tapped: favourite,
                // removeFavourite or template.
                onTemplateClickCallback?.onTemplateClick(item, position, "favourite")
            }
            binding.imgRemoveFavrt.safeClickListener {
                if(binding.progress.isVisible)
                    return@safeClickListener
                onTemplateClickCallback?.onTemplateClick(item, position, "removeFavourite")
            }
            binding.itemTemplate.safeClickListener {
                if(binding.progress.isVisible)
                    return@safeClickListener
                onTemplateClickCallback.onTemplateClick(item, position, "template")
            }

        }
    }
}
