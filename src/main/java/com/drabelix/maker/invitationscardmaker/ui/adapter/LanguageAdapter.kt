/*
 * Lists languages with a flag and a tick icon, marks one as selected, and narrows the list by name
 * during a search. selectedLanguage is kept apart from filteredLanguages, so the selection
 * survives a search and shows again when its row comes back. A click stores the new selection,
 * reports it through onLanguageClick, and then rebinds the old and new rows so only one tick
 * shows.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.drabelix.maker.invitationscardmaker.R

class LanguageAdapter(
    private val languages: List<Language>, // List of languages
    private val currentLocaleCode: String,
    private val onLanguageClick: (Language) -> Unit // Click callback
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * A copy, so filtering replaces this list and never changes the languages passed in.
     */
    private var filteredLanguages = languages.toMutableList() // Filtered list for search
    /**
     * Starts as the first language whose code equals currentLocaleCode, or null when none matches,
     * which leaves every row unticked.
     */
    private var selectedLanguage: Language? = languages.find { it.code == currentLocaleCode }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_language, parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        // position indexes the filtered list, not languages.
        val language = filteredLanguages[position]
        holder.bind(language)

        // Set tick image based on selection
        holder.ivSelectedTick.setImageResource(
            if (language == selectedLanguage) R.drawable.ic_selected_language else R.drawable.ic_unselected_language
        )

        // Handle item click
        holder.cardLanguage.setOnClickListener {
            // The old choice is saved before it is overwritten so that its row can be redrawn
            // without the tick.
            val previousSelected = selectedLanguage
            selectedLanguage = language
            // The callback runs before the rows are refreshed.
            onLanguageClick(language)

            // Notify RecyclerView to update changed items
            notifyItemChanged(filteredLanguages.indexOf(previousSelected)) // Deselect old
            // position is the value captured when this row was bound.
            notifyItemChanged(position) // Select new
        }
    }

    /**
     * Counts the filtered rows, so a search that matches nothing shows an empty list.
     */
    override fun getItemCount(): Int = filteredLanguages.size

    // Filter function for search
    fun filter(query: String) {
        // Only an exactly empty query restores the full list; a query such as "en" keeps "English"
        // because case is ignored.
        filteredLanguages = if (query.isEmpty()) {
            languages.toMutableList()
        } else {
            languages.filter { it.name.contains(query, ignoreCase = true) }.toMutableList()
        }
        // Refreshes everything, because the filtered list can change length and order in any way.
        notifyDataSetChanged()
    }

    // ViewHolder for language item
    class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val languageName: TextView = itemView.findViewById(R.id.language_name)
        private val languageFlag: ImageView = itemView.findViewById(R.id.ivLanguageFlag)
        /**
         * Public because onBindViewHolder sets the tick and the click listener itself, outside
         * bind.
         */
        val ivSelectedTick: ImageView = itemView.findViewById(R.id.ivSelectedTick)
        val cardLanguage: MaterialCardView = itemView.findViewById(R.id.cardLanguage)

        // Bind language data
        fun bind(language: Language) {
            languageName.text = language.name
            // flag is a drawable resource id.
            languageFlag.setImageResource(language.flag)
        }
    }

    // Data class for language item
    data class Language(
        val name: String,
        val code: String,
        val flag: Int,
    )
}
