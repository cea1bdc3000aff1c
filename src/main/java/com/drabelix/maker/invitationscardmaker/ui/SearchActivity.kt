/*
 * Shows a searchable list of subcategory buttons and acts on the chosen one according to the
 * caller. The intent extras are read first because the toolbar title, the list source and the
 * click action all branch on them. searchList keeps the full list; each text change filters it
 * case-insensitively into a new list for SearchAdapter and updates the empty placeholder. A click
 * either opens CategoriesDetailActivity when the caller is "Categories" or returns the item title
 * as a result when it is "EventType".
 */
package com.drabelix.maker.invitationscardmaker.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.ActivitySearchBinding
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategoriesManager
import com.drabelix.maker.invitationscardmaker.interfaces.OnSearchItemClickCallback
import com.drabelix.maker.invitationscardmaker.models.SubCategoriesButtons
import com.drabelix.maker.invitationscardmaker.ui.adapter.SearchAdapter
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener

class SearchActivity : BaseActivity(), OnSearchItemClickCallback {

    private val binding by lazy { ActivitySearchBinding.inflate(layoutInflater) }
    private lateinit var adapter: SearchAdapter
    /**
     * Full unfiltered list. Filtering reads it and never modifies it, so clearing the query
     * restores every item.
     */
    private val searchList = ArrayList<SubCategoriesButtons>()
    private var fromScreen: String? = ""
    private var title: String? = ""
    /**
     * Set in setupRecyclerView to "greetings" or "invitations" and forwarded to
     * CategoriesDetailActivity.
     */
    private var cardType: String? = ""


    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val insetsSystemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = insetsSystemBars.top
            layoutParams.bottomMargin = insetsSystemBars.bottom
            view.layoutParams = layoutParams
            // The root's top and bottom margins absorb the system bars. Consuming the insets stops
            // them from reaching child views.
            WindowInsetsCompat.CONSUMED
        }
        fromScreen = intent?.getStringExtra("from_screen")
        title = intent?.getStringExtra("screen_title")
        setupToolbar()
        setupSearchBar()
        setupRecyclerView()
    }

    private fun setupSearchBar() {
        // Clearing the text fires the watcher, which hides this button and filters with an empty
        // query, restoring the full list.
        binding.ivRemoveText.safeClickListener { binding.etSearch.setText("") }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ivRemoveText.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                filterCategories(text)
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView() {
        searchList.clear()
        // Only a title equal to the greeting_cards string selects greeting subcategories. Any
        // other or missing title falls back to invitations.
        if (title == getString(R.string.greeting_cards)) {
            searchList.addAll(InvitationCategoriesManager.getSubCategoriesGreetingsButtonsFromCategories())
            cardType = "greetings"
        } else {
            searchList.addAll(InvitationCategoriesManager.getSubCategoriesInvitationsButtonsFromCategories())
            cardType = "invitations"
        }

        adapter = SearchAdapter(this, this)
        binding.recViewSearch.adapter = adapter
        adapter.setSubCategoriesButtons(searchList)
    }

    private fun filterCategories(query: String) {
        // Substring match ignoring case: for example, the query "bir" matches "Birthday". An empty
        // query matches every item.
        val filteredList = searchList.filter {
            it.title.lowercase().contains(query.lowercase())
        }
        adapter.setSubCategoriesButtons(filteredList as MutableList<SubCategoriesButtons>)
        updatePlaceHolder(filteredList.size)
    }

    private fun setupToolbar() {
        binding.layoutToolbar.apply {
            if (fromScreen == "Categories") {
                tvTitle.text = getString(R.string.search)
            } else if (fromScreen == "EventType") {
                tvTitle.text = getString(R.string.event_type)
            }

            btnPro.beGone()
            btnBack.safeClickListener { onBackPressed() }
            btnSearch.beInVisible()
        }
    }

    override fun onSearchItemClick(item: SubCategoriesButtons, position: Int) {
        this.javaClass.simpleName.logClickEvent(item.title)
        if (fromScreen == "Categories") {
            // When the category data is null or empty, the click does nothing and the screen stays
            // open.
            if (InvitationCategoriesManager.invitationCategories?.isNotEmpty() == true) {
                val detailIntent = Intent(this, CategoriesDetailActivity::class.java).apply {
                    putExtra("title", getString(R.string.search))
                    putExtra("category", item.title)
                    putExtra("cardType", cardType)
                    putExtra("selectedItem", 0)
                }

                // This screen finishes before the detail screen starts, so Back from the detail
                // screen skips search. The category title is passed with selectedItem 0.
                finish()
                val options = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_in, R.anim.slide_out)
                ActivityCompat.startActivity(this, detailIntent, options.toBundle())
            }
        } else if (fromScreen == "EventType") {
            val resultIntent = Intent().apply {
                // The caller reads the title from the "selectedItem" extra of the RESULT_OK
                // intent.
                putExtra("selectedItem", item.title)
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    private fun updatePlaceHolder(dataListSize: Int) {
        binding.placeholder.tvPlaceholder.text = getString(R.string.no_results_found)
        // A size of zero shows the no-results placeholder, and any match hides it. This is only
        // updated from filtering, not on the first load.
        if (dataListSize <= 0) binding.placeholder.root.beVisible()
        else binding.placeholder.root.beGone()
    }
}
