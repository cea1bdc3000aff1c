/*
 * Lists finished cards as File thumbnails loaded with Glide, reusing the template row layout with
 * the pro badge and progress bar hidden and the menu shown. setCompletedWorkData replaces the
 * whole list. Taps on the menu or the thumbnail both call onCompletedWorkClick with the file, its
 * bind-time position, an action string ("menu" or "template") and the menu view.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drabelix.maker.invitationscardmaker.databinding.ItemTemplatesBinding
import com.drabelix.maker.invitationscardmaker.interfaces.OnCompletedWorkClickCallback
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import java.io.File

class CompletedWorkAdapter(
    private val context: Context,
    private val onCompletedWorkClickCallback: OnCompletedWorkClickCallback
) :
    RecyclerView.Adapter<CompletedWorkAdapter.CompletedViewHolder>() {

    /**
     * The adapter's own list of files, filled only by setCompletedWorkData.
     */
    private val templatesList: MutableList<File> = mutableListOf()

    inner class CompletedViewHolder(
        private val binding: ItemTemplatesBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: File, position: Int) {
            with(binding) {

                // Every visibility is set explicitly on each bind, so a recycled holder never
                // keeps state from its last row.
                imgPro.beGone()
                imgMenu.beVisible()
                bgMenu.beVisible()
                progress.beGone()
                // Glide.with(itemTemplate) ties the request to that view, and the File is loaded
                // directly from storage.
                Glide.with(itemTemplate).load(item).into(itemTemplate)



                // The menu tap goes through safeClickListener, while the thumbnail below uses a
                // plain setOnClickListener; imgMenu is passed in both calls.
                imgMenu.safeClickListener {
                    onCompletedWorkClickCallback.onCompletedWorkClick(item, position,"menu", imgMenu)
                }
                itemTemplate.setOnClickListener {

                    onCompletedWorkClickCallback.onCompletedWorkClick(item, position,"template", imgMenu)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CompletedViewHolder {
        val binding =
            ItemTemplatesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompletedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CompletedViewHolder, position: Int) {
        val item = templatesList[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int {

        return templatesList.size
    }

    /**
     * Copies the given files and then rebinds every row with notifyDataSetChanged, so positions
     * from earlier binds no longer apply.
     */
    fun setCompletedWorkData(newList: List<File>) {
        templatesList.clear()
        templatesList.addAll(newList)
        notifyDataSetChanged()
    }

}
