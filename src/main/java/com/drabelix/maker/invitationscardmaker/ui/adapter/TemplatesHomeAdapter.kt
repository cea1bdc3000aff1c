/*
 * Shows home-screen template cards in a diffed RecyclerView list, marking cards past the free
 * count as premium for users who have not bought the app. Each bind sets the premium badge, asks
 * FavoritesViewModel which favourite icon to show and loads the thumbnail with a progress bar.
 * Clicks on the card and its favourite icons go back through OnTemplateClickCallback with an
 * action string. New data arrives only through setTemplatesData, which hands it to ListAdapter's
 * diffing.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

/**
 * The deprecated API here is adapterPosition, which the click handlers read.
 */
@Suppress("DEPRECATION")
class TemplatesHomeAdapter(
    private val appPreferences: AppPreferences,
    private val onTemplateClickCallback: OnTemplateClickCallback,
    private val favoriteViewModel: FavoritesViewModel,
    private val freeTemplates: Int
) : ListAdapter<TemplateDetail, TemplatesHomeAdapter.TemplatesViewHolder>(DiffCallback) {

    object DiffCallback : DiffUtil.ItemCallback<TemplateDetail>() {
        /**
         * Identity is by id alone, so an item whose other fields change keeps its row and is
         * rebound in place rather than removed and re-inserted.
         */
        override fun areItemsTheSame(oldItem: TemplateDetail, newItem: TemplateDetail): Boolean = oldItem.id == newItem.id

        /**
         * Contents are compared with TemplateDetail's own equals.
         */
        override fun areContentsTheSame(oldItem: TemplateDetail, newItem: TemplateDetail): Boolean = oldItem == newItem
    }

    inner class TemplatesViewHolder(private val binding: ItemTemplatesHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(treding: TemplateDetail, position: Int) {
            // The item object itself is changed here on every bind, from the position at bind
            // time. For example, with freeTemplates = 6 and neither purchase flag set, positions 0
            // to 5 are free and 6 onward are premium; either purchase flag makes every card free.
            treding.isPremium = (!appPreferences.isAppPurchased() &&
                    !appPreferences.isAppPurchasedLifetime() && position >= freeTemplates)


            if (treding.isPremium) binding.imgPro.beVisible() else binding.imgPro.beGone()

            // Exactly one of the add and remove icons is shown, chosen by the favourite state the
            // view model reports for this id.
            favoriteViewModel.isFavorite(treding.id, { isFav ->
                if (isFav) {
                    binding.imgFavrt.beGone()
                    binding.imgRemoveFavrt.beVisible()
                } else {
                    binding.imgFavrt.beVisible()
                    binding.imgRemoveFavrt.beGone()
                }
            })


            // The three parts are joined with no separator, so any slashes must already be in the
            // folder and file names.
            val imageUrl =
                binding.root.context.getString(R.string.base_url) + treding.categoryFolder + treding.template_thumbnail
            debug(imageUrl, "NEWINVITS")
            debug(treding, "NEWINVITS")
            // The progress view given here is the one the click guards below check for visibility.
            imageUrl.smoothLoadingImageWithProgressBar(binding.progress, binding.itemTemplate)

            // Clicks are ignored while the thumbnail is still loading
            binding.imgFavrt.safeClickListener {
                // NO_POSITION means the holder is no longer tied to an adapter item, so the click
                // is dropped.
                if (binding.progress.visibility != View.VISIBLE && adapterPosition != RecyclerView.NO_POSITION)
                    // The position passed back is re-read at click time, not the one captured at
                    // bind time.
                    onTemplateClickCallback.onTemplateClick(treding, adapterPosition, "favourite")

            }
            // Same guards as the add icon; only the action string differs.
            binding.imgRemoveFavrt.safeClickListener {
                if (binding.progress.visibility != View.VISIBLE && adapterPosition != RecyclerView.NO_POSITION)
                    onTemplateClickCallback.onTemplateClick(treding, adapterPosition, "removeFavourite")
            }

            // Tapping the thumbnail itself sends the "template" action.
            binding.itemTemplate.safeClickListener {
                if (binding.progress.visibility != View.VISIBLE && adapterPosition != RecyclerView.NO_POSITION)
                    onTemplateClickCallback.onTemplateClick(treding, adapterPosition, "template")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplatesViewHolder {
        return TemplatesViewHolder(
            ItemTemplatesHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: TemplatesViewHolder, position: Int) {
        // The bind-time position passed here is what decides the premium flag above.
        holder.bind(getItem(position), position)
    }

    /**
     * ListAdapter diffs the new list against the current one, using DiffCallback, and updates only
     * the rows that changed.
     */
    fun setTemplatesData(newTemplates: List<TemplateDetail>) {
        submitList(newTemplates)
    }
}
