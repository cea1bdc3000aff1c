/*
 * Shows overlay images in a list and reports taps on them. setOverlaysData replaces the whole list
 * and rebinds it. Each bind has Glide load the item's bitmap, or its asset file when no bitmap is
 * set, into the row, then hides the progress view at once. Taps send the item and its bound
 * position to the callback held in onOverlaysOptionClickCallback.
 */
package com.drabelix.maker.invitationscardmaker.editor.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drabelix.maker.invitationscardmaker.databinding.ItemBackgroundImagesBinding
import com.drabelix.maker.invitationscardmaker.editor.interfaces.OnOverlaysOptionClickCallback
import com.drabelix.maker.invitationscardmaker.editor.models.BackgroundsModel
import com.drabelix.maker.invitationscardmaker.utils.beGone

class OverlaysAdapter(
    private val context: Context,
    var onOverlaysOptionClickCallback: OnOverlaysOptionClickCallback

) : RecyclerView.Adapter<OverlaysAdapter.OverlaysViewHolder>() {

    private val overlaysList = mutableListOf<BackgroundsModel>()

    fun setOverlaysData(newList: List<BackgroundsModel>) {
        overlaysList.clear()
        overlaysList.addAll(newList)
        notifyDataSetChanged()
    }

    inner class OverlaysViewHolder(private val binding: ItemBackgroundImagesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BackgroundsModel, position: Int) = binding.run {
            // Overlays are assets (overlays/ folder) or an already decoded bitmap.
            Glide.with(context).load(item.bgBitmap ?: "file:///android_asset/${item.bgAbsolutePath}").into(itemShape)
            // Hidden straight after the load request rather than when the load finishes, so no
            // spinner shows while Glide decodes the image.
            progress.beGone()
            // The position is captured at bind time; setOverlaysData rebinds every row, so it
            // stays in step with the list.
            itemShape.setOnClickListener { onOverlaysOptionClickCallback.onClickOverly(item, position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverlaysViewHolder {
        return OverlaysViewHolder(
            ItemBackgroundImagesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: OverlaysViewHolder, position: Int) {
        holder.bind(overlaysList[position], position)
    }

    override fun getItemCount(): Int {
        return overlaysList.size
    }
}
