/*
 * Shows a two-column, searchable grid of invitation categories and opens the detail screen for the
 * one tapped. onCreate reads title, category and cardType from the launching Intent, then builds
 * the toolbar, search bar and grid and starts watching billing state. onResume runs the grid setup
 * and the billing observer again. The search box filters searchList into the adapter, while
 * searchList itself stays unfiltered so click positions can be looked up in it. Billing state
 * decides whether the Pro button and native ads show, and paywall results are written back into
 * that state and appPreferences.
 */
package com.drabelix.maker.invitationscardmaker.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.OpenApp
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.ActivityCategoriesBinding
import com.drabelix.maker.invitationscardmaker.downloader.CategoryDetail
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategoriesManager
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.interfaces.OnCategoryClickCallback
import com.drabelix.maker.invitationscardmaker.interfaces.OnCategoryClickHomeCallback
import com.drabelix.maker.invitationscardmaker.models.SubCategoriesButtons
import com.drabelix.maker.invitationscardmaker.ui.adapter.InvitationsCategoriesAdapter
import com.drabelix.maker.invitationscardmaker.utils.Constants
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.isNetworkAvailable
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.navigateProFromTemplate
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import java.util.Locale

class CategoriesActivity : BaseActivity(),
    OnCategoryClickCallback,
    OnCategoryClickHomeCallback, PaywallResultHandler {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding use sees the same views.
     */
    private val binding by lazy {
        ActivityCategoriesBinding.inflate(layoutInflater)
    }
    /**
     * Replaced in onCreate by the "title" extra, which can be null. setupRecyclerView compares it
     * with the greeting_cards string to choose the card type.
     */
    private var title: String? = "invitations"
    /**
     * setupSearchBar reads the value taken from the Intent, and setupRecyclerView then overwrites
     * it from title, so the hint and the extras sent onward can disagree.
     */
    private var cardType: String? = ""
    private var category: String? = ""
    /**
     * Unfiltered source for the grid. It is cleared and refilled on each setupRecyclerView call
     * and never changed by filterCategories.
     */
    private var searchList: MutableList<CategoryDetail> = mutableListOf()
    private lateinit var adapter: InvitationsCategoriesAdapter
    private lateinit var paywallActivityLauncher: PaywallActivityLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Applies the system bar insets as top and bottom margins on the root and returns CONSUMED
        // so child views get no insets. The cast throws if the root's layout params are not
        // MarginLayoutParams.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = systemBars.top
            layoutParams.bottomMargin = systemBars.bottom
            view.layoutParams = layoutParams
            WindowInsetsCompat.CONSUMED
        }

        // This activity is both the host and the PaywallResultHandler, so paywall outcomes arrive
        // in onActivityResult below.
        paywallActivityLauncher = PaywallActivityLauncher(this, this)
        title = intent.getStringExtra("title")
        category = intent.getStringExtra("category")
        cardType = intent.getStringExtra("cardType")
        // setupSearchBar runs before setupRecyclerView, so the hint is chosen from the Intent's
        // cardType and not from the one derived from title.
        setupToolbar()
        setupSearchBar()
        setupRecyclerView()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        // onResume also follows onCreate, so the grid is built twice on first start. Each rebuild
        // gives the new adapter the full searchList, whatever text the search box still holds.
        setupRecyclerView()
        initObserver()
    }


    /**
     * The title is always the create_event string and the search button stays hidden. The Pro
     * button shows, and is given its click handler, only when neither purchase flag is set.
     */
    private fun setupToolbar() {
        val toolbarLayout = binding.layoutToolbar
        toolbarLayout.tvTitle.text = getString(R.string.create_event)

        toolbarLayout.btnBack.safeClickListener {
            onBackPressed()
        }
        toolbarLayout.btnSearch.beInVisible()
        if (appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime) {
            toolbarLayout.btnPro.beInVisible()
        } else {
            toolbarLayout.btnPro.beVisible()
            toolbarLayout.btnPro.safeClickListener {
                this@CategoriesActivity::class.java.simpleName.toString().logClickEvent("btn_pro")
                navigateProFromTemplate(appPreferences)
            }
        }
    }

    /**
     * Clears OpenApp.isShowingAd before launching, and onActivityResult sets it back to true. Any
     * exception from the launcher is logged and swallowed.
     */
    private fun launchPaywallActivity() {
        try {
            OpenApp.isShowingAd = false
            paywallActivityLauncher.launchIfNeeded(Constants.ENTITLEMENT_ID)
        } catch (e: Exception) {
            Log.d("PaywallLaunch", "launchPaywallActivity: ${e.message}")
        }
    }

    private fun setupSearchBar() {
        // Emptying the text fires the watcher, which restores the full list and hides this button.
        binding.ivRemoveText.safeClickListener {
            binding.etSearch.setText("")
        }
        if (cardType == "greetings") {
            binding.etSearch.hint = resources.getString(R.string.search_greeting_cat)
        } else {
            binding.etSearch.hint = resources.getString(R.string._seach_inv_cat)
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ivRemoveText.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // Filtering here runs once per edit with the final text. An empty query matches
                // every item, because contains("") is true.
                filterCategories(text)
            }
        })
    }

    /**
     * In the greetings branch nothing is added after the clear, so the adapter receives an empty
     * list.
     */
    private fun setupRecyclerView() {
        searchList.clear()
        binding.recViewSearch.layoutManager = GridLayoutManager(this, 2)
        if (title == getString(R.string.greeting_cards)) {
            cardType = "greetings"

            setupAdapter()

        } else {
            cardType = "invitations"
            val list =
                InvitationCategoriesManager.getSubCategoriesInvitationsFromCategories()
            searchList.addAll(list)
            setupAdapter()
        }
    }

    private fun setupAdapter() {
        // A new adapter replaces the old one on each call, so filterCategories always updates the
        // one attached to the grid.
        adapter = InvitationsCategoriesAdapter(this, this)
        binding.recViewSearch.adapter = adapter
        adapter.setCategories(searchList)
    }

    /**
     * Case-insensitive substring match on categoryName. For example, "BIR" lowercases to "bir" and
     * keeps "Birthday" but drops "Wedding". The filtered copy goes to the adapter and searchList
     * is untouched.
     */
    private fun filterCategories(query: String) {
        val filteredList = searchList.filter { category ->
            category.categoryName.lowercase().contains(query.lowercase())
        }.toMutableList()
        adapter.setCategories(filteredList)
        updatePlaceHolder(filteredList.size)
    }

    /**
     * The placeholder text is set on every call. The placeholder shows only when the filtered list
     * is empty.
     */
    private fun updatePlaceHolder(dataListSize: Int) {
        binding.placeholder.tvPlaceholder.text = getString(R.string.no_invitation_catrgory_found)
        if (dataListSize <= 0) {
            binding.placeholder.root.beVisible()
        } else {
            binding.placeholder.root.beGone()
        }
    }

    /**
     * Navigates only when the manager's invitationCategories is non-null and non-empty. position
     * is passed on exactly as the caller gave it, and the transition uses custom slide animations.
     */
    override fun onCategoryItemClick(item: SubCategoriesButtons, position: Int) {
        this::class.java.simpleName.toString().logClickEvent(item.title)
        val invitation = InvitationCategoriesManager.invitationCategories
        if (invitation.isNullOrEmpty().not()) {
            startActivity(Intent(this, CategoriesDetailActivity::class.java).apply {
                putExtra("title", title)
                putExtra("category", item.title)
                putExtra("cardType", cardType)
                putExtra("selectedItem", position)
            }, ActivityOptionsCompat.makeCustomAnimation(
                this, R.anim.slide_in, R.anim.slide_out
            ).toBundle()
            )
        }
    }

    override fun onCategoryItemClick(item: CategoryDetail, position: Int) {
        this::class.java.simpleName.toString().logClickEvent(item.categoryName)
        val invitation = InvitationCategoriesManager.invitationCategories
        // Same guard as the SubCategoriesButtons overload. The category passed on is the item's
        // categoryName, and selectedItem its index in the unfiltered list, which the detail
        // screen's buttons follow.
        if (invitation.isNullOrEmpty().not()) {
            startActivity(Intent(this, CategoriesDetailActivity::class.java).apply {
                putExtra("title", title)
                putExtra("category", item.categoryName)
                putExtra("cardType", cardType)
                // The item is looked up in searchList by equality. For example, if "wed" leaves
                // Wedding at adapter position 0 but it is sixth in searchList, 5 is sent. A
                // missing item gives -1.
                putExtra("selectedItem", searchList.indexOf(item))
            }, ActivityOptionsCompat.makeCustomAnimation(
                this, R.anim.slide_in, R.anim.slide_out
            ).toBundle()
            )
        }
    }

    /**
     * Both the toolbar back button and system back go through the interstitial helper. The
     * activity only finishes when the helper calls back into super.
     */
    override fun onBackPressed() {
        AdsExtensions.showInterstitialAdsFromFirebase(this, lifecycleScope) {
            super.onBackPressed()
        }
    }

    private fun displayNativeAds(layoutId: Int) {
        // Shows the native ad only when there is a network, neither purchase flag is set, and the
        // native_template_enable preference is true. Otherwise both ad containers are hidden.
        if (isNetworkAvailable() && !appPreferences.isAppPurchased
            && !appPreferences.isAppPurchasedLifetime && appPreferences.getBoolean(
                "native_template_enable"
            )
        ) {
            binding.nativeAdInclude.root.beVisible()
            val splashShimmer = binding.nativeAdInclude.splashShimmer
            val adFrame: FrameLayout = binding.nativeAdInclude.adFrame
            mediumNativeAdManager.loadNativeAd(
                appPreferences,
                splashShimmer,
                adFrame,
                appPreferences.getNewTemplatesPreviewNativeAdId(),
                layoutId
            )
        } else {
            binding.nativeAdInclude.root.beGone()
            binding.containerNativeAd.beGone()
        }

    }

    /**
     * The success message is used as a regex and matched against each incoming message. Any other
     * state shows the Pro button and clears isAppPurchased, without checking
     * isAppPurchasedLifetime.
     */
    private fun initObserver() {
        State._billingState.observe(this) {
            when {
                Regex(BillingState.PURCHASED_SUCCESSFULLY.message).matches(it.message) -> {
                    appPreferences.isAppPurchased = true
                    binding.layoutToolbar.btnPro.beInVisible()
                    binding.layoutAds.beGone()
                    binding.nativeAdInclude.root.beGone()
                    binding.containerNativeAd.beGone()
                }

                else -> {
                    binding.layoutToolbar.btnPro.beVisible()
                    appPreferences.isAppPurchased = false
                }
            }
            Log.d(
                "TAGGGGG",
                "initObserver: ${appPreferences.getBoolean("categories_native_banner_switch")}"
            )
            // Runs after either branch. After a success its checks see isAppPurchased set and hide
            // the ad containers again.
            displayNativeAds(R.layout.native_small)
        }
    }

    /**
     * Each outcome logs an event, posts a billing state and sets the purchase flag. Purchased and
     * Restored post PURCHASED_SUCCESSFULLY, which the observer in initObserver turns into a hidden
     * Pro button and hidden ads.
     */
    override fun onActivityResult(result: PaywallResult) {
        OpenApp.isShowingAd = true
        when (result) {
            is PaywallResult.Purchased -> {
                this::class.java.simpleName.toString()
                    .logClickEvent("plan_purchased")
                appPreferences.isAppPurchased = true
                State.setBillingState(BillingState.PURCHASED_SUCCESSFULLY)
            }

            is PaywallResult.Restored -> {
                this::class.java.simpleName.toString()
                    .logClickEvent("plan_restored")
                State.setBillingState(BillingState.PURCHASED_SUCCESSFULLY)
                appPreferences.isAppPurchased = true
            }

            is PaywallResult.Cancelled -> {
                this::class.java.simpleName.toString()
                    .logClickEvent("pro_cancelled")
                State.setBillingState(BillingState.PURCHASING_USER_CANCELLED)
                appPreferences.isAppPurchased = false
            }

            is PaywallResult.Error -> {
                this::class.java.simpleName.toString()
                    .logClickEvent(result.error.message.lowercase(Locale.getDefault()))
                State.setBillingState(BillingState.PURCHASING_ERROR)
                appPreferences.isAppPurchased = false
            }
        }
    }

}
