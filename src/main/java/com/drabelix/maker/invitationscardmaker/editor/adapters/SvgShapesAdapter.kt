/*
 * Shows shape thumbnails loaded from a remote folder and reports taps on them. setShapesData
 * copies the items into the adapter's list and redraws every row. Each bind loads a thumbnail and
 * sets a click listener that calls the static onShapeSelected hook first and then
 * OnShapeClickCallback.
 */
package com.drabelix.maker.invitationscardmaker.editor.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.ItemBackgroundImagesBinding
import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail
import com.drabelix.maker.invitationscardmaker.editor.interfaces.OnShapeClickCallback
import com.drabelix.maker.invitationscardmaker.utils.LoadCallback
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.loadThumbnail

class SvgShapesAdapter(
    val context: Context,
    private val onShapeClickCallback: OnShapeClickCallback
) : RecyclerView.Adapter<SvgShapesAdapter.ShapesViewHolder>() {

    companion object{
       /**
        * Lives in the companion object, so one hook is shared by every adapter instance and stays
        * set until it is replaced or cleared.
        */
       var onShapeSelected : ((TemplateDetail) -> Unit)? = null
    }

    private val shapesList = mutableListOf<TemplateDetail>()

    inner class ShapesViewHolder(val binding: ItemBackgroundImagesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TemplateDetail, position: Int) {
            // The URL is the base_url string resource followed directly by categoryFolder and
            // template_thumbnail; no separator is added, so any slash has to come from those parts
            // themselves.
            val thumbnailPath = context.getString(R.string.base_url) + item.categoryFolder + item.template_thumbnail

            thumbnailPath.let {
                // Requires the adapter's context to be an Activity; any other Context fails the
                // cast.
                binding.itemShape.loadThumbnail(
                    context as Activity,
                    it,
                    object : LoadCallback<Drawable> {
                        override fun onLoaded(data: Drawable?, exception: Exception?) {
                            // The progress view is hidden only when a drawable arrives; on failure
                            // it stays visible.
                            if (data != null) {
                                binding.progress.beGone()
                            }
                        }
                    }
                )
            }

                binding.itemShape.apply {
                    setOnClickListener {
                        // Both receivers get the same item; the callback also gets the position
                        // captured when the row was bound.
                        onShapeSelected?.invoke(item)
                        onShapeClickCallback?.onShapeClick(item, position)
                    }
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShapesViewHolder {
        val binding = ItemBackgroundImagesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ShapesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShapesViewHolder, position: Int) {
        holder.bind(shapesList[position], position)
    }

    override fun getItemCount(): Int {
        return shapesList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setShapesData(newList: List<TemplateDetail>) {
        shapesList.clear()
        shapesList.addAll(newList)
        notifyDataSetChanged()
    }


}
