/*
 * Shows a fixed list of text-editing options as icon-and-label rows and keeps one row selected.
 * The list comes from ItemListClass when the adapter is built and never changes afterwards. A tap
 * stores the row index in selectedPosition, reports the model's text and position values to the
 * listener, and rebinds every row. onBindViewHolder then gives the tapped row its selected icon,
 * accent color and bold text, and every other row goes back to the normal icon, dark gray color
 * and regular weight.
 */
package com.drabelix.maker.invitationscardmaker.editor.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.editor.interfaces.OnGeneralClickListener
import com.drabelix.maker.invitationscardmaker.editor.models.TextEditModelClass
import com.drabelix.maker.invitationscardmaker.editor.utils.ItemListClass

class AllTextUtilsAdapter(
    private val context: Context,
    private val onGeneralClickListener: OnGeneralClickListener?
) : RecyclerView.Adapter<AllTextUtilsAdapter.MyDataViewHolder>() {

    /**
     * Starts at 0, so the first row is drawn as selected before any tap. The property is public,
     * but a value set from outside only shows once the rows are rebound.
     */
    var selectedPosition = 0
    /**
     * Read once at construction. The adapter has no setter, so the item count and contents stay
     * the same for its whole lifetime.
     */
    private val textEditModelClassList: List<TextEditModelClass> =
        ItemListClass.getInstance().getTextRecyclerEditModelList(context)

    inner class MyDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var iconRecyclerItem: ImageView
        var tvRecyclerItem: TextView

        init {
            iconRecyclerItem = itemView.findViewById(R.id.iconRecyclerItem)
            tvRecyclerItem = itemView.findViewById(R.id.tvRecyclerItem)
            itemView.setOnClickListener {
                // The holder is being removed or its position is not known yet, so the tap is
                // ignored.
                if (this.adapterPosition != RecyclerView.NO_POSITION) {
                    selectedPosition = this.adapterPosition
                    if (onGeneralClickListener != null) {
                        // Sends the model's own position field, not the adapter index. The two
                        // match only if the list builder numbers its items in list order.
                        onGeneralClickListener.onClickFontsRecycler(
                            textEditModelClassList[this.adapterPosition].text_item,
                            textEditModelClassList[this.adapterPosition].position
                        )
                    }
                    // The old selected index is not kept, so rebinding every row is what clears
                    // the highlight on the previously selected row.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDataViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.text_item_view, parent, false)
        return MyDataViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyDataViewHolder, position: Int) {
        if (selectedPosition == position) {
            Glide.with(context).load(textEditModelClassList[position].icon_selected_item)
                .into(holder.iconRecyclerItem)
            holder.tvRecyclerItem.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.secondaryColor,
                    null
                )
            )
            holder.tvRecyclerItem.setTypeface(null, Typeface.BOLD)
        } else {
            Glide.with(context).load(textEditModelClassList[position].icon_item)
                .into(holder.iconRecyclerItem)
            holder.tvRecyclerItem.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.darkGray,
                    null
                )
            )
            holder.tvRecyclerItem.setTypeface(null, Typeface.NORMAL)
        }
        holder.tvRecyclerItem.text = textEditModelClassList[position].text_item
    }

    override fun getItemCount(): Int {
        // Gives the same result as size; an empty list returns 0 either way.
        return if (textEditModelClassList.isNotEmpty()) textEditModelClassList.size else 0
    }
}
