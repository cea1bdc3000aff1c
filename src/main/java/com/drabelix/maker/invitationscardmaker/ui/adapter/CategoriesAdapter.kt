/*
 * Shows category buttons in a RecyclerView, using one of two row layouts chosen once for the whole
 * list by cardType. setCategories fills the adapter's own list, and each bind builds an icon URL
 * from the button title, loads it with loadThumbnail, sets the title text and forwards taps to the
 * callback. The context must be an Activity, because both view holders cast it before loading
 * images.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.databinding.ItemCategoryBinding
import com.drabelix.maker.invitationscardmaker.databinding.ItemCategoryGreetingsBinding
import com.drabelix.maker.invitationscardmaker.interfaces.OnCategoryClickCallback
import com.drabelix.maker.invitationscardmaker.models.SubCategoriesButtons
import com.drabelix.maker.invitationscardmaker.utils.LoadCallback
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.loadThumbnail
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener

/**
 * The constructor accepts any Context, but each bind casts it to Activity, so any other Context
 * throws ClassCastException on the first bind.
 */
class CategoriesAdapter(
    private val context: Context,
    private val onCategoryItemClickCallback: OnCategoryClickCallback,
    private val cardType: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter and changed only through setCategories, so getItemCount and
     * onBindViewHolder always read the same contents.
     */
    private val buttonList: MutableList<SubCategoriesButtons> = mutableListOf()

     companion object {
        private const val VIEW_TYPE_GREETINGS = 1
        private const val VIEW_TYPE_INVITATIONS = 2
    }
    /**
     * Ignores position, so every row gets the same layout; only the exact, case-sensitive
     * "greetings" picks the greetings layout, and any other cardType gets the invitations layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (cardType == "greetings") {
            VIEW_TYPE_GREETINGS
        } else {
            VIEW_TYPE_INVITATIONS
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // getItemViewType returns only the two constants, so the else branch is reached only if
        // another view type is passed in.
        return when (viewType) {
            VIEW_TYPE_GREETINGS -> {
                val binding = ItemCategoryGreetingsBinding.inflate(inflater, parent, false)
                GreetingsViewHolder(binding)
            }
            VIEW_TYPE_INVITATIONS -> {
                val binding = ItemCategoryBinding.inflate(inflater, parent, false)
                InvitationsViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Dispatches on the holder's class; both holders bind the same SubCategoriesButtons item and
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = buttonList[position]
        when (holder) {
            is GreetingsViewHolder -> {
                holder.bind(item, position)
            }
            is InvitationsViewHolder -> {
                holder.bind(item, position)
            }
        }
    }

    inner class InvitationsViewHolder(private val binding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SubCategoriesButtons, position: Int) {
            with(binding) {
                // The file name comes from icon(), so a title of "Birthday Party!" requests
                // birthdayparty.png.
                val url =
                    "https://assets.cards.example/labelcat/${item.title.icon()}.png"

                url.debug("IMG")
                // The load callback's body is empty, so neither a loaded drawable nor an exception
                // is acted on here.
                loadThumbnail(
                    binding.imgCategoryIcon,
                    context as Activity,
                    url,
                    object : LoadCallback<Drawable> {
                        override fun onLoaded(data: Drawable?, exception: Exception?) {
                        }
                    }
                )
                tvCategory.text = item.title
                // The position captured at bind time is what the callback receives, not a value
                // read at click time.
                itemView.safeClickListener {
                    onCategoryItemClickCallback.onCategoryItemClick(item, position)
                }
            }
        }
    }

    inner class GreetingsViewHolder(private val binding: ItemCategoryGreetingsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SubCategoriesButtons, position: Int) {

            // The default name comes from icon(), and the match below is case-sensitive: "Silver
            // Anniversary" switches to the shared icon, but "silver anniversary" keeps
            // silveranniversary.png.
            var url ="https://assets.cards.example/labelcat/${item.title.icon()}.png"
            with(binding) {
                // All anniversary categories share the wedding anniversary icon
                url = if (item.title.contains("Anniversary")) {
                    "https://assets.cards.example/labelcat/weddinganniversary.png"
                } else {
                    url
                }
                loadThumbnail(
                    binding.imgCategoryIcon,
                    context as Activity,
                    url,
                    object : LoadCallback<Drawable> {
                        override fun onLoaded(data: Drawable?, exception: Exception?) {
                        }
                    }
                )
                tvCategory.text = item.title
                itemView.safeClickListener {
                    onCategoryItemClickCallback.onCategoryItemClick(item,position)
                }
            }

        }
    }

    /**
     * Removes every character outside ASCII letters and digits, then lowercases the rest, so "Get
     * Well Soon!" becomes "getwellsoon" and "Café" becomes "caf". It is a member extension, so it
     * is usable only inside this adapter.
     */
    fun String.icon(): String {
        return this.replace("[^a-zA-Z0-9]".toRegex(), "").lowercase()
    }

    override fun getItemCount(): Int {
        return buttonList.size
    }

    /**
     * Copies the elements into the adapter's list, so later changes to newList do not reach the
     * adapter; notifyDataSetChanged then rebinds every row.
     */
    fun setCategories(newList: List<SubCategoriesButtons>) {
        buttonList.clear()
        buttonList.addAll(newList)
        notifyDataSetChanged()
    }
}
