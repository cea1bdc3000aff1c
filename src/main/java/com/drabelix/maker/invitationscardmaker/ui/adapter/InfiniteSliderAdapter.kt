/*
 * Feeds a looping image slider by reporting a huge item count and mapping each position back onto
 * the image list.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.drabelix.maker.invitationscardmaker.R

class InfiniteSliderAdapter(private val images: List<Int>) :
    RecyclerView.Adapter<InfiniteSliderAdapter.SliderViewHolder>() {

    class SliderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is looked up once per holder and reused on each bind.
         */
        val imageView: ImageView = view.findViewById(R.id.imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_slider, parent, false)
        return SliderViewHolder(view)
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        // The position wraps round the list, so with 3 images position 7 shows images[1]. The list
        // must hold at least one image.
        val realPosition = position % images.size
        holder.imageView.setImageResource(images[realPosition])
    }

    override fun getItemCount(): Int = Int.MAX_VALUE // Large number for infinite scroll
}
