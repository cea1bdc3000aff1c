/*
 * Lists the layers of an SVG design as bitmaps with visibility and lock toggles, and recolours or
 * gradient-fills a layer's bitmap on request. Each toggle swaps its pair of buttons at once,
 * reports the item, its bound position and a string action tag to OnLayersOptionClickCallback,
 * then flips the flag in layersListInBitmap and redraws all rows. updateBitmapColorById and
 * applyGradientShaderById find the first layer with a matching id, replace its bitmap with a new
 * one and redraw only that row; an unknown id does nothing.
 */
package com.drabelix.maker.invitationscardmaker.editor.adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.databinding.LayerItemBinding
import com.drabelix.maker.invitationscardmaker.editor.interfaces.OnLayersOptionClickCallback
import com.drabelix.maker.invitationscardmaker.editor.models.SvgLayersModel
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible

class SvgLayersAdapter(
    private val context: Context,
    onLayersOptionClickCallback: OnLayersOptionClickCallback
) :
    RecyclerView.Adapter<SvgLayersAdapter.LayersViewHolder>() {

    var layersListInBitmap: MutableList<SvgLayersModel> = mutableListOf()

    /**
     * Nullable and public, so it can be cleared or replaced after construction; with null the
     * toggles still update the list but report nothing.
     */
    var onLayersOptionClickCallback: OnLayersOptionClickCallback? = onLayersOptionClickCallback

    inner class LayersViewHolder(private val binding: LayerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SvgLayersModel, position: Int) {
            binding.apply {
                // Handle visibility based on item.isVisible
                if (item.isVisible) {
                    inVisibleStickerBtn.beGone()
                    visibleStickerBtn.beVisible()
                } else {
                    visibleStickerBtn.beGone()
                    inVisibleStickerBtn.beVisible()
                }

                // Handle lock/unlock state based on item.isLocked
                if (item.isLocked) {
                    lockStickerBtn.beGone()
                    unLockStickerBtn.beVisible()
                } else {
                    unLockStickerBtn.beGone()
                    lockStickerBtn.beVisible()
                }

                // Set layer image
                imgLayer.setImageBitmap(item.bitmap)

                // The tags sent are button_invisible, button_visible, button_lock and
                // button_unlock. The receiver gets the item before its flag changes, because the
                // list entry is updated after the call.
                visibleStickerBtn.setOnClickListener {
                    visibleStickerBtn.beGone()
                    inVisibleStickerBtn.beVisible()
                    onLayersOptionClickCallback?.onClickLayersOption(
                        item,
                        position,
                        "button_invisible"
                    )
                    layersListInBitmap[position].isVisible = false
                    notifyDataSetChanged()
                }
                inVisibleStickerBtn.setOnClickListener {
                    inVisibleStickerBtn.beGone()
                    visibleStickerBtn.beVisible()
                    onLayersOptionClickCallback?.onClickLayersOption(
                        item,
                        position,
                        "button_visible"
                    )
                    layersListInBitmap[position].isVisible = true
                    notifyDataSetChanged()
                }


                lockStickerBtn.setOnClickListener {
                    lockStickerBtn.beGone()
                    unLockStickerBtn.beVisible()
                    onLayersOptionClickCallback?.onClickLayersOption(
                        item,
                        position,
                        "button_lock"
                    )
                    layersListInBitmap[position].isLocked = true
                    notifyDataSetChanged()
                }
                unLockStickerBtn.setOnClickListener {
                    unLockStickerBtn.beGone()
                    lockStickerBtn.beVisible()
                    onLayersOptionClickCallback?.onClickLayersOption(
                        item,
                        position,
                        "button_unlock"
                    )
                    layersListInBitmap[position].isLocked = false
                    notifyDataSetChanged()
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayersViewHolder {
        val binding = LayerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LayersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LayersViewHolder, position: Int) {
        holder.bind(layersListInBitmap[position], position)
    }

    override fun getItemCount(): Int {
        return layersListInBitmap.size
    }


    // Set the initial data
    fun setLayersData(newList: List<SvgLayersModel>) {
        layersListInBitmap.clear()
        layersListInBitmap.addAll(newList)
        notifyDataSetChanged()
    }

    // Update the bitmap color for a layer with a specific ID using PorterDuff
    fun updateBitmapColorById(id: Int, color: Int) {
        // Linear search for the first layer with this id; index stays -1 when none matches.
        var index: Int = -1
        for ((currentIndex, layersItem) in layersListInBitmap.iterator().withIndex())
            if (layersItem.id == id) {
                index = currentIndex
                break
            }

        if (index != -1) {
            // A null result leaves the layer and its row untouched.
            val model = changeBitmapColor(layersListInBitmap[index].bitmap, color)
            if (model != null) {
                layersListInBitmap[index].bitmap = model
                notifyItemChanged(index)  // Notify adapter that item at 'index' has been updated
            }
        }
    }

    // Function to change the bitmap color
    // Modify bitmap color using PorterDuff
    private fun changeBitmapColor(bitmap: Bitmap, color: Int): Bitmap? {
        // Works on a mutable copy with the same config; when the source config is null no copy is
        // made and null is returned.
        val mutableBitmap = bitmap.config?.let { bitmap.copy(it, true) }

        val paint = Paint().apply {
            // SRC_IN in the colour filter replaces each pixel's colour with the given colour while
            // keeping that pixel's alpha, so the layer keeps its outline.
            colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

        val canvas = mutableBitmap?.let { Canvas(it) }
        if (mutableBitmap != null && canvas != null) {
            // The copy is drawn onto itself: opaque pixels become the solid colour, and partly
            // transparent ones are blended over their old colour.
            canvas.drawBitmap(mutableBitmap, 0f, 0f, paint)
        }
        return mutableBitmap
    }

    // Apply gradient using a shader
    fun applyGradientShaderById(id: Int, shader: Shader) {
        // Same lookup as updateBitmapColorById, written with indexOfFirst.
        val index = layersListInBitmap.indexOfFirst { it.id == id }

        if (index != -1) {
            layersListInBitmap[index].bitmap =
                applyShaderToBitmap(layersListInBitmap[index].bitmap, shader)
            notifyItemChanged(index)
        }
    }

    // Function to apply a shader (gradient) to a bitmap
    fun applyShaderToBitmap(originalBitmap: Bitmap, shader: Shader): Bitmap {
        // Always a fresh ARGB_8888 bitmap of the original's size, so the result has an alpha
        // channel even when the source has none.
        val bitmap =
            Bitmap.createBitmap(
                originalBitmap.width,
                originalBitmap.height,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            this.shader = shader
            // SRC_IN keeps the shader's colours only where the destination already has alpha,
            // scaled by that alpha.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
        // Drawing the original first lays down the alpha mask; the rectangle then paints the
        // gradient over the whole bitmap, and transparent areas stay transparent.
        canvas.drawBitmap(originalBitmap, 0f, 0f, null)
        canvas.drawRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), paint)
        return bitmap
    }
}
