/*
 * Lists TemplateDetail thumbnails through a ListAdapter whose DiffUtil callback matches items by
 * id and compares their contents with equals. Each bind works out whether the row is premium from
 * the purchase flags and the stored free-template count, writes that into the item and shows or
 * hides the pro badge. It then asks FavoritesViewModel which favourite icon to show, loads the
 * thumbnail with a progress bar, and wires three taps to onTemplateClick with the actions
 * "favourite", "removeFavourite" and "template".
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.ItemTemplatesHomeBinding
import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail
import com.drabelix.maker.invitationscardmaker.interfaces.OnTemplateClickCallback
import com.drabelix.maker.invitationscardmaker.room_db.view_models.FavoritesViewModel
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.smoothLoadingImageWithProgressBar

class CategoryChildAdapter(
    private val appPreferences: AppPreferences,
    private val onTemplateClickCallback: OnTemplateClickCallback,
    private val favoriteViewModel: FavoritesViewModel,
) :
    ListAdapter<TemplateDetail, CategoryChildAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * areItemsTheSame keys on id, and areContentsTheSame relies on TemplateDetail's equals to
         * decide whether a row needs rebinding.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TemplateDetail>() {
        override fun areItemsTheSame(oldItem: TemplateDetail, newItem: TemplateDetail): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TemplateDetail, newItem: TemplateDetail): Boolean {
            return oldItem == newItem
        }
    }
}


    class ViewHolder(val binding: ItemTemplatesHomeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemTemplatesHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // For example, with free_templates set to 3 and no purchase, positions 0 to 2 are free and
        // position 3 onward is premium.
        val item = getItem(position)
        // Templates past the free count are premium unless the app has been purchased
        val isPurchased =  appPreferences.isAppPurchased() || appPreferences.isAppPurchasedLifetime()  ||   position < appPreferences.getInt("free_templates")

             // Changes the list's own item object, so the isPremium value seen by the click
             // callback is the one set for the position this item was last bound at.
             item.isPremium =  !isPurchased

        if (!isPurchased){
            holder.binding.imgPro.beVisible()
        }else{
            holder.binding.imgPro.beGone()
        }

        // The result arrives through a callback. A favourite template shows only the remove icon,
        // and any other template shows only the add icon.
        favoriteViewModel.isFavorite(item.id) { isFavorite ->
            if (isFavorite) {
                holder.binding.imgFavrt.beGone()
                holder.binding.imgRemoveFavrt.beVisible()
            } else {
                holder.binding.imgFavrt.beVisible()
                holder.binding.imgRemoveFavrt.beGone()
            }
        }

        // The three parts are joined with no separator, so base_url, categoryFolder and
        // template_thumbnail must supply their own slashes.
        val path =
            holder.binding.root.context.getString(R.string.base_url) + item.categoryFolder + item.template_thumbnail

        "$path".debug("NEWINVITS")
        item.debug("NEWINVITS")
        path.smoothLoadingImageWithProgressBar(
            holder.binding.progress,
            holder.binding.itemTemplate
        )

        holder.binding.imgFavrt.safeClickListener {
            // Reads the holder's position at tap time and does nothing once it is NO_POSITION.
            // notifyItemChanged runs even when the progress bar blocks the callback, which rebinds
            // the row and queries the favourite state again.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                if (!holder.binding.progress.isVisible) {
                    onTemplateClickCallback.onTemplateClick(item, currentPosition, "favourite")
                }
                notifyItemChanged(currentPosition)
            }
        }

        holder.binding.imgRemoveFavrt.safeClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                if (!holder.binding.progress.isVisible) {
                    onTemplateClickCallback.onTemplateClick(item, currentPosition,"removeFavourite")
                }
                notifyItemChanged(currentPosition)
            }
        }


        // Unlike the favourite buttons, this passes the position captured at bind time and does
        // not rebind; taps are ignored while the progress bar is visible.
        holder.binding.itemTemplate.safeClickListener {
            if (!holder.binding.progress.isVisible) {
                onTemplateClickCallback.onTemplateClick(item, position,"template")
            }

        }


    }


}
