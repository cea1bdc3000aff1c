/*
 * Shows the templates for one category as a grid, with an auto-scrolling strip of sub-category
 * buttons above it. A template tap can add or remove a favourite, open the upgrade flow, offer a
 * rewarded ad, or download the template's background and SVG and open the editor. onCreate reads
 * the intent extras, builds the templates adapter before setupRecView (which filters through that
 * adapter), then subscribes to billing state; onResume repeats those same three setup steps.
 * templatesList holds every template from InvitationCategoriesManager, and each filter narrows it
 * by exact categoryName and by cardType appearing in categoryFolder. Paywall results are written
 * to State.billingState and the purchase preference, while initObserver watches
 * State._billingState to hide ads and refresh the grid after a successful purchase.
 */
package com.drabelix.maker.invitationscardmaker.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.OpenApp
import com.drabelix.maker.invitationscardmaker.ads.RewardedAdManager
import com.drabelix.maker.invitationscardmaker.ads.RewardedInterstitialCallBack
import com.drabelix.maker.invitationscardmaker.ads.adShowC
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.ActivityCategoriesDetailBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogeDownloadingBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogeProBinding
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategoriesManager
import com.drabelix.maker.invitationscardmaker.downloader.SvgDownloader
import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.interfaces.OnSubcategoryButtonClickCallback
import com.drabelix.maker.invitationscardmaker.interfaces.OnTemplateClickCallback
import com.drabelix.maker.invitationscardmaker.models.SubCategoriesButtons
import com.drabelix.maker.invitationscardmaker.ui.adapter.SubCategoriesButtonsAdapter
import com.drabelix.maker.invitationscardmaker.ui.adapter.TemplatesAdapter
import com.drabelix.maker.invitationscardmaker.utils.ChristmasOfferSubscriptionDialog
import com.drabelix.maker.invitationscardmaker.utils.Constants
import com.drabelix.maker.invitationscardmaker.utils.CustomSmoothScroller
import com.drabelix.maker.invitationscardmaker.utils.LoadCallback
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.isNetworkAvailable
import com.drabelix.maker.invitationscardmaker.utils.loadThumbnail
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.navigateProFromTemplate
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date
import java.util.Locale

/**
 * The activity is its own click receiver for both adapters and the PaywallResultHandler for the
 * paywall launcher.
 */
class CategoriesDetailActivity : BaseActivity(), OnSubcategoryButtonClickCallback,
    OnTemplateClickCallback, PaywallResultHandler {

    /**
     * Companion values are shared by every instance for the life of the process, so they survive
     * leaving and reopening this screen.
     */
    companion object {
        /**
         * Cleared on the first template tap, so adShowC is seeded from the interstitial_count_key
         * preference only once per process.
         */
        var isFirstTimeClick = true
        /**
         * Set to false on every onResume.
         */
        var shouldFilter = true
    }

    /**
     * Inflated on first access, which happens at setContentView in onCreate.
     */
    private val binding by lazy { ActivityCategoriesDetailBinding.inflate(layoutInflater) }
    /**
     * setupRecView and setupToolbar compare this against string resources, so a branch runs only
     * when it equals one of those strings exactly.
     */
    private var title = ""
    private var category = ""
    /**
     * Substring every shown template's categoryFolder must contain; it defaults to Invitations
     * when the extra is absent.
     */
    private var cardType = ""
    /**
     * Last category chosen from a button or the search extra; setupDataAfterPurchases rebuilds the
     * grid from it.
     */
    private var selectedCategory = ""
    /**
     * Index into buttonList that is left out of the strip; with the default 0 the first button is
     * hidden.
     */
    private var selectedItem = 0
    /**
     * Full button set for the current title; the adapter only gets filtered copies, so indexes
     * here stay stable for onButtonClick.
     */
    private val buttonList: MutableList<SubCategoriesButtons> = ArrayList()
    /**
     * Every template detail, reloaded by geTemplatesData; all grid filtering starts from this
     * list.
     */
    private val templatesList: MutableList<TemplateDetail> = ArrayList()
    private lateinit var adapter: SubCategoriesButtonsAdapter
    private lateinit var templatesAdapter: TemplatesAdapter

    private lateinit var paywallActivityLauncher: PaywallActivityLauncher
    private lateinit var smoothScroller: CustomSmoothScroller
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Bound to the main looper, so the scroll runnable touches the layout manager on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Only ever true in this class; the loop is stopped by removing callbacks in onPause and
     * onDestroy.
     */
    private var isScrolling = true

    // Keeps scrolling the sub-category buttons one position at a time, wrapping around at the end
    private val scrollRunnable = object : Runnable {
        // Next target position; with 5 items it goes 0, 1, 2, 3, 4, then resets to 0 on the run
        // where it reaches 5.
        var count = 0
        override fun run() {
            if (isScrolling) {
                // With an empty strip the runnable returns without reposting, so the loop ends
                // until startSmoothScroll posts it again.
                if (layoutManager.itemCount > 0) {
                    if (count == layoutManager.itemCount) {
                        count = 0
                    }
                    // The target takes the current count and count then moves one step forward.
                    smoothScroller.targetPosition = count++
                    layoutManager.startSmoothScroll(smoothScroller)
                    // Reposts itself 20 ms later, so the chain continues until its callbacks are
                    // removed or the strip is empty.
                    handler.postDelayed(this, 20L)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The system bar sizes go into margins, not padding, so the content sits between the
        // status and navigation bars; returning CONSUMED keeps children from receiving the insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val mlp = view.layoutParams as ViewGroup.MarginLayoutParams
            // Apply top and bottom insets to the main layout
            mlp.topMargin = systemBars.top
            mlp.bottomMargin = systemBars.bottom // Set bottom margin for the nav bar
            view.layoutParams = mlp
            WindowInsetsCompat.CONSUMED
        }
        // The activity is passed both as host and as the result handler, so paywall outcomes
        // arrive in onActivityResult below.
        paywallActivityLauncher = PaywallActivityLauncher(this, this)
        // A missing title falls back to the general string, which sends setupRecView into the
        // invitations branch.
        title = intent.getStringExtra("title") ?: getString(R.string.general)
        category = intent.getStringExtra("category") ?: ""
        cardType = intent.getStringExtra("cardType") ?: "Invitations"
        selectedItem = intent.getIntExtra("selectedItem", 0)
        debug("CATEGORY: $selectedItem", "CategoriesDetailActivity")
        setupToolbar()
        // Must run before setupRecView, which calls setupTemplatesData on the lateinit
        // templatesAdapter and would throw if it were not yet assigned.
        setupTemplatesRecyclerViews()
        setupRecView()
        initObserver()
        displayNativeAds()
        // Only users without either purchase flag get the offer dialog path.
        if (!appPreferences.isAppPurchased && !appPreferences.isAppPurchasedLifetime) {
            lifecycleScope.launch {
                // The block reruns each time the activity reaches STARTED, but the first pass
                // clears showOfferDialog, so later passes skip the dialog while the flag stays
                // false.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    if (ChristmasOfferSubscriptionDialog.showOfferDialog) {
                        ChristmasOfferSubscriptionDialog.showOfferDialog = false
                        // The flag is cleared even when is_christmas is false, so the dialog is
                        // not retried on a later start.
                        if (appPreferences.getBoolean("is_christmas")) {
                            ChristmasOfferSubscriptionDialog(this@CategoriesDetailActivity) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the button set and initial grid filter from title, then wires the strip and posts
     * auto-scroll. It runs from both onCreate and every onResume, so it starts by clearing
     * buttonList.
     */
    private fun setupRecView() {
        adapter = SubCategoriesButtonsAdapter(this, this)
        buttonList.clear()
        when (title) {
            // Invitation screens filter the grid by the category extra rather than by the first
            // button, and any exception from that step is only printed.
            getString(R.string.general), getString(R.string.invitation_cards) -> {
                if (buttonList.isNotEmpty()) {
                    buttonList.clear()
                }
                buttonList.addAll(InvitationCategoriesManager.getSubCategoriesInvitationsButtonsFromCategories())
                if (buttonList.isNotEmpty()) {
                    try {
                        setupTemplatesData(category)
                        setupSelection(category)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // With no buttons, the grid shows every template whose folder contains
                    // cardType.
                    setupTemplatesData()
                }
            }
            getString(R.string.greeting_cards) -> {
                if (buttonList.isNotEmpty()) {
                    buttonList.clear()
                }
                buttonList.addAll(InvitationCategoriesManager.getSubCategoriesGreetingsButtonsFromCategories())
                if (buttonList.isNotEmpty()) {
                    // Greeting screens preselect the first button and filter the grid to its
                    // title.
                    setupTemplatesData(buttonList[0].title)
                    setupSelection(buttonList[0].title)
                } else {
                    setupTemplatesData()
                }
            }

            // My work gets two fixed buttons, and the grid is filtered only by cardType, not by
            // category.
            getString(R.string.my_work) -> {
                buttonList.add(SubCategoriesButtons(getString(R.string.drafts), true))
                buttonList.add(SubCategoriesButtons(getString(R.string.completed), false))
                setupTemplatesData()
            }
            // Search hides the strip and matches the category extra exactly against categoryName;
            // selectedCategory is set so a later purchase refresh keeps the same filter.
            getString(R.string.search) -> {
                binding.containerTopButtons.beGone()
                setupTemplatesData(category)
                selectedCategory = category
            }
        }
        // The cast needs the layout to give the sub-category list a LinearLayoutManager; any other
        // manager throws here.
        layoutManager = binding.recViewSubCategories.layoutManager as LinearLayoutManager
        smoothScroller = CustomSmoothScroller(this)
        binding.recViewSubCategories.adapter = adapter
        // The strip omits the button at selectedItem; for example, with buttons A, B and C and
        // selectedItem 1, it shows A and C.
        adapter.setSubCategoriesButtons(buttonList.filterIndexed { index, _ -> index != selectedItem }
            .toMutableList())
        startSmoothScroll()
    }

    private fun startSmoothScroll() {
        handler.post(scrollRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping pending posts keeps the loop from reaching the layout manager after the views
        // are gone.
        handler.removeCallbacks(scrollRunnable)
    }

    override fun onPause() {
        super.onPause()
        // Auto-scroll pauses while the screen is not in front; onResume restarts it through
        // setupRecView.
        handler.removeCallbacks(scrollRunnable)
    }

    override fun onResume() {
        super.onResume()
        shouldFilter = false
        // Every return rebuilds adapters and data, so favourites or purchases changed elsewhere
        // appear; on first launch this runs right after the same setup in onCreate.
        setupTemplatesRecyclerViews()
        setupRecView()
        initObserver()
    }

    /**
     * Reloads templatesList before creating the adapter, so filters applied afterwards see fresh
     * data.
     */
    private fun setupTemplatesRecyclerViews() {
        // Favourite ids from the shared view model go to the adapter together with the
        // free_templates count read from preferences.
        val favList = favoritesViewModel.allTemplateDetailIds
        geTemplatesData()
        templatesAdapter = TemplatesAdapter(
            appPreferences,
            this,
            this,
            favList,
            appPreferences.getInt("free_templates")
        )
        // Two-column grid.
        binding.recViewTemplates.layoutManager = GridLayoutManager(this, 2)
        binding.recViewTemplates.adapter = templatesAdapter
    }

    /**
     * An empty title skips the category check and keeps only the cardType test; with cardType
     * Invitations and title Wedding, only templates named exactly Wedding whose folder contains
     * Invitations remain.
     */
    private fun setupTemplatesData(title: String = "") {
        if (title.isEmpty()) {
            templatesAdapter.setTemplatesData(templatesList.filter { it.categoryFolder.contains(cardType) }
                .toMutableList())
        }else{
            templatesAdapter.setTemplatesData(templatesList.filter { it.categoryName == title && it.categoryFolder.contains(cardType) }
                .toMutableList())
        }
    }

    /**
     * Replaces the contents instead of appending, so repeated onResume calls do not duplicate
     * entries.
     */
    private fun geTemplatesData() {
        if (templatesList.isNotEmpty()) {
            templatesList.clear()
        }
        templatesList.addAll(InvitationCategoriesManager.getTemplateDetailsFromCategories())
    }

    /**
     * The pro button is hidden, and back goes through the overridden onBackPressed and therefore
     * through the interstitial ad.
     */
    private fun setupToolbar() {
        binding.layoutToolbar.apply {
            tvTitle.text = title
            btnPro.beInVisible()
            btnBack.safeClickListener {
                onBackPressed()
            }
            btnSearch.safeClickListener {
                // The search screen receives the current title and Categories as its origin.
                Intent(this@CategoriesDetailActivity, SearchActivity::class.java).apply {
                    putExtra("screen_title", title)
                    putExtra("from_screen", "Categories")
                }.run {
                    ActivityCompat.startActivity(
                        this@CategoriesDetailActivity, this, ActivityOptionsCompat.makeCustomAnimation(
                            this@CategoriesDetailActivity, R.anim.slide_in, R.anim.slide_out
                        ).toBundle()
                    )
                }
            }
            // On the search screen the query becomes the heading and the search button is hidden.
            if (title == getString(R.string.search)) {
                tvTitle.text = category
                btnSearch.beInVisible()
            }
        }
    }

    /**
     * Finds the tapped button in the full buttonList by equality, removes it from the strip, shows
     * it as the selected chip and filters the grid by its title and cardType. With A, B and C and
     * a tap on B, the index is 1 and the strip becomes A and C; if indexOf returns -1, no index
     * matches and the strip gets the full list.
     */
    override fun onButtonClick(button: SubCategoriesButtons, position: Int) {
        logClickEvent(javaClass.simpleName, "btn_" + button.title)
        val index = buttonList.indexOf(button)
        Log.d("TAG", "onButtonClick: $position")
        val remainingButtons = buttonList.filterIndexed { i, _ -> i != index }.toMutableList()
        Log.d("TAG", "onButtonClick: ${remainingButtons.size}")
        adapter.setSubCategoriesButtons(remainingButtons)
        selectedCategory = button.title
        setupSelection(button.title)
        val categoryTemplates = templatesList.filter { it.categoryName == button.title && it.categoryFolder.contains(cardType) }
        Log.d("TAG", "onButtonClick: ${categoryTemplates.size}")
        templatesAdapter.setTemplatesData(categoryTemplates.toMutableList())
    }

    /**
     * Fills the separate selected-category chip with white bold text on the theme colour; it only
     * styles the chip, and callers filter the grid.
     */
    private fun setupSelection(title: String) {
        binding.selectedCategory.apply {
            tvButtonTitle.text = title
            tvButtonTitle.setTextColor(
                resources.getColor(
                    R.color.white
                )
            )
            card.setCardBackgroundColor(
                resources.getColor(
                    R.color.newThemeColor
                )
            )
            tvButtonTitle.setTypeface(null, Typeface.BOLD)
        }
    }

    /**
     * The adapter reports which control was tapped through from; any other value is ignored.
     */
    override fun onTemplateClick(template: TemplateDetail, position: Int, from: String) {
        when (from) {
            "pro" -> {
                openProDialog(template)
            }

            "favourite" -> {
                // Builds a copy whose last argument is the current time as text, with every other
                // field passed through unchanged.
                val template1 = TemplateDetail(
                    template.id,
                    template.categoryName,
                    template.categoryFolder,
                    template.template_thumbnail,
                    template.template_res,
                    template.template_bg,
                    template.isPremium,
                    Date().toString()
                )
                favoritesViewModel.insertTemplateDetails(template1)
                showToast(getString(R.string.added_to_favourites))
            }

            "removeFavourite" -> {
                favoritesViewModel.deleteTemplateDetails(template.id)
                showToast(getString(R.string.removed_from_favourites))
            }
            "template" -> {
                logClickEvent(javaClass.simpleName, template.categoryName + "_template")
                // Seeds the shared adShowC counter from preferences on the first template tap of
                // the process only.
                if (isFirstTimeClick) {
                    adShowC = appPreferences.getInt("interstitial_count_key")
                    isFirstTimeClick = false
                }
                // Premium templates go to the upgrade flow instead of downloading; free ones
                // download straight away.
                if (template.isPremium){
                    navigateProFromTemplate(appPreferences)
                }
                else{
                    downloadTemplateAndStartEditing(template)
                }
            }
        }
    }

    /**
     * Offers a premium template for a rewarded ad or an upgrade. Back and outside taps cannot
     * close the dialog, and the local cancelable flag keeps the buy and cancel buttons from
     * closing it while an ad is in progress.
     */
    private fun openProDialog(template: TemplateDetail) {
        var cancelable = true
        Dialog(this).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            val popupBinding = DialogeProBinding.inflate(this@CategoriesDetailActivity.layoutInflater)
            setContentView(popupBinding.root)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Base URL, folder and file name are joined without separators, so any slashes must
            // already be in the parts.
            val thumbnailUrl = getString(R.string.base_url) + template.categoryFolder + template.template_thumbnail
            debug(thumbnailUrl)
            thumbnailUrl.let {
                popupBinding.imgTemplate.loadThumbnail(this@CategoriesDetailActivity, it, object: LoadCallback<Drawable>{
                    override fun onLoaded(data: Drawable?, exception: Exception?) {
                        // The image view becomes visible only when a drawable loads; on failure it
                        // keeps its layout visibility.
                        if (data != null){
                            popupBinding.imgTemplate.beVisible()
                        }
                    }

                })
            }
            AnimationUtils.loadAnimation(
                this@CategoriesDetailActivity, R.anim.pro_btn_popup_anim
            )
            popupBinding.btnBuyPro.safeClickListener {
                dismiss()
            }
            popupBinding.btnWatchAd.safeClickListener {
                // Without a network, only a toast shows and the dialog stays as it is.
                if (isNetworkAvailable()) {
                    // Hides both buttons, shows progress while the ad runs, and blocks dismissal
                    // until a result arrives.
                    cancelable = false
                    popupBinding.btnWatchAd.beInVisible()
                    popupBinding.btnBuyPro.beInVisible()
                    popupBinding.adProgress.beVisible()
                    RewardedAdManager.showRewardedAdFromFirebase(
                        this@CategoriesDetailActivity,
                        appPreferences
                    ) { adShowed ->
                        if (adShowed) {
                            // UI changes from the ad callback go through runOnUiThread in case the
                            // callback is not on the main thread.
                            runOnUiThread {
                                showToast(getString(R.string.watermark_has_been_removed))
                                popupBinding.btnWatchAd.beVisible()
                                popupBinding.btnBuyPro.beInVisible()
                                popupBinding.adProgress.beGone()
                                cancelable = true
                                // Once the reward is granted, the template downloads and the
                                // dialog closes.
                                downloadTemplateAndStartEditing(template)
                                dismiss()
                            }
                        } else {
                            // If the first rewarded ad did not show, this falls back to the
                            // rewarded interstitial held by SplashActivity; any exception restores
                            // the buttons and shows the failure toast.
                            try {
                                SplashActivity.rewardedInterstitialAd.showRewardAd(
                                    this@CategoriesDetailActivity,
                                    object : RewardedInterstitialCallBack.AdRewadedListener {
                                        override fun onAdRewarded(adShowedFully: Boolean) {
                                            runOnUiThread {
                                                if (adShowedFully) {
                                                    showToast(getString(R.string.watermark_has_been_removed))
                                                    popupBinding.btnWatchAd.beVisible()
                                                    popupBinding.btnBuyPro.beInVisible()
                                                    popupBinding.adProgress.beGone()
                                                    cancelable = true
                                                    downloadTemplateAndStartEditing(template)
                                                    dismiss()
                                                } else {
                                                    popupBinding.btnWatchAd.beVisible()
                                                    popupBinding.btnBuyPro.beVisible()
                                                    popupBinding.adProgress.beGone()
                                                    cancelable = true
                                                    showToast(getString(R.string.rewarded_failed))
                                                }
                                            }
                                        }
                                    })
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                popupBinding.btnWatchAd.beVisible()
                                popupBinding.btnBuyPro.beVisible()
                                popupBinding.adProgress.beGone()
                                cancelable = true
                                showToast(getString(R.string.rewarded_failed))
                            }
                        }
                    }
                } else {
                    showToast(getString(R.string.no_internet))
                }
            }
            // Opens the upgrade flow and closes the dialog unless an ad is in progress.
            popupBinding.btnBuyPro.safeClickListener {
                logClickEvent(this@CategoriesDetailActivity.javaClass.simpleName, "prodialog_btn_pro")
                navigateProFromTemplate(appPreferences)
                if (cancelable) {
                    dismiss()
                }
            }
            // Cancel closes the dialog only when no ad is in progress.
            popupBinding.btnCancle.safeClickListener {
                if (cancelable) {
                    dismiss()
                }
            }
            show()
        }
    }

    /**
     * Shows a non-cancelable progress dialog, downloads the background and then the SVG into
     * categoryFolder, and opens EditorActivity with both local paths; isPremium adds
     * premium_template to the intent.
     */
    private fun downloadTemplateAndStartEditing(template: TemplateDetail, isPremium: Boolean = false) {
        var progressDialog = Dialog(this@CategoriesDetailActivity)
        progressDialog.apply {
            setCancelable(false)
            val dialogView = DialogeDownloadingBinding.inflate(this@CategoriesDetailActivity.layoutInflater)
            setContentView(dialogView.root)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setGravity(Gravity.CENTER)
            }
            show()
        }
        val baseUrl = getString(R.string.base_url)
        val categoryFolder = template.categoryFolder
        val templateRes = template.template_res
        val templateBg = template.template_bg
        // The same folder and file names are passed to the downloader for the local copy.
        val svgTemplatePath = baseUrl + categoryFolder + templateRes
        val bgBitMapPath = baseUrl + categoryFolder + templateBg

        // The dialog is dismissed by whichever finishes last: the 2s delay or the downloads
        var handlerDismissDialog = false
        // Handler() with no looper uses the current thread's looper, here the main one. If the
        // timer fires first it only sets the flag, and the later download callback sees true and
        // dismisses; in the other order the timer dismisses.
        Handler().postDelayed({
            if (handlerDismissDialog) {
                progressDialog.dismiss()
            } else {
                handlerDismissDialog = true
            }
        }, 2000)

        // The SVG download starts only after the background file exists; a null file from a
        // failure ends the chain without opening the editor.
        downloadWithCallback(progressDialog, bgBitMapPath, categoryFolder, templateBg) {
            it?.let {
                val backGroundImagePath = it.absolutePath
                // Start the second download
                downloadWithCallback(progressDialog, svgTemplatePath, categoryFolder, templateRes) {
                    // Navigation is skipped when the activity is finishing or destroyed, so the
                    // editor is not started from a dead context.
                    if (!this@CategoriesDetailActivity.isFinishing && !this@CategoriesDetailActivity.isDestroyed) {
                        it?.let {
                            val svgImagePath = it.absolutePath
                            if (handlerDismissDialog) {
                                progressDialog.dismiss()
                            } else {
                                handlerDismissDialog = true
                            }
                            // The editor receives local file paths, not URLs, for both the SVG and
                            // the background.
                            Intent(this, EditorActivity::class.java).apply {
                                putExtra("from_screen", "main")
                                putExtra("card_template", svgImagePath)
                                putExtra("template_bg", backGroundImagePath)
                                if (isPremium) {
                                    putExtra("premium_template", true)
                                }
                            }.run {
                                ActivityCompat.startActivity(
                                    this@CategoriesDetailActivity,
                                    this,
                                    ActivityOptionsCompat.makeCustomAnimation(
                                        this@CategoriesDetailActivity, R.anim.slide_in, R.anim.slide_out
                                    ).toBundle()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Folds SvgDownloader's three outcomes into one callback: null on failure, or the file after a
     * fresh or existing download, closing the progress dialog in each case if it is showing.
     */
    private fun downloadWithCallback(
        progressDialog: Dialog?,
        url: String,
        folderName: String,
        fileName: String,
        onComplete: (File?) -> Unit
    ) {
        SvgDownloader.download(
            url,
            folderName,
            fileName,
            applicationContext,
            object : SvgDownloader.AWSFCCallBack {
                override fun onFailure() {
                    // Failure is reported only while the activity is alive; otherwise onComplete
                    // never runs and the caller's chain stops silently.
                    if (!this@CategoriesDetailActivity.isFinishing && !this@CategoriesDetailActivity.isDestroyed) {
                        onComplete(null)
                        showToast(getString(R.string.try_again))
                        progressDialog?.let {
                            if (it.isShowing) {
                                it.dismiss()
                            }
                        }
                    }
                }

                override fun onCompleted(file: File) {
                    progressDialog?.let {
                        if (it.isShowing) {
                            try {
                                progressDialog.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    onComplete(file)

                }

                // A file already on disk takes the same path as a fresh download.
                override fun fileAlreadyDownloaded(file: File) {
                    progressDialog?.let {
                        if (it.isShowing) {
                            progressDialog.dismiss()
                        }
                    }
                    onComplete(file)
                }
            })


    }

    /**
     * Any state other than success writes isAppPurchased false, and success hides both ad
     * containers and refreshes the grid for the current category.
     */
    private fun initObserver() {
        State._billingState.observe(this) {
            // The success message is used as a regex, and matches needs the entire incoming
            // message to fit it.
            if (it.message.matches(BillingState.PURCHASED_SUCCESSFULLY.message.toRegex())) {
                appPreferences.isAppPurchased = true
                setupDataAfterPurchases()
                binding.apply {
                    containerNativeAd.beGone()
                    layoutAds.beGone()
                }
            } else appPreferences.isAppPurchased = false
        }
    }

    /**
     * Sets OpenApp.isShowingAd false before launching, and onActivityResult sets it back to true;
     * launchIfNeeded opens the paywall only when the entitlement is missing.
     */
    private fun launchPaywallActivity() {
        try {
            OpenApp.isShowingAd = false
            paywallActivityLauncher.launchIfNeeded(Constants.ENTITLEMENT_ID)
        } catch (e: Exception) {
            Log.d("PaywallLaunch", "launchPaywallActivity: ${e.message}")
        }
    }

    private fun setupDataAfterPurchases() {
        try {
            // Falls back to the category extra when nothing has been chosen yet; opened with
            // category X and no button tap, the chip shows X and the grid filters to X.
            if (selectedCategory.isEmpty() && buttonList.isNotEmpty()) {
                selectedCategory = category
            }
            setupSelection(selectedCategory)
            templatesAdapter.setTemplatesData(templatesList.filter { it.categoryName == selectedCategory && it.categoryFolder.contains(cardType) }
                .toMutableList())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun displayNativeAds() {
        when {
            // The ad loads only when the device is online, neither purchase flag is set and
            // native_template_enable is on; the design preference value 1 picks native_small, and
            // any other value picks small_native_second.
            isNetworkAvailable() && !appPreferences.isAppPurchased && !appPreferences.isAppPurchasedLifetime && appPreferences.getBoolean(
                "native_template_enable"
            ) -> {
                binding.nativeAdInclude.root.beVisible()
                mediumNativeAdManager.loadNativeAd(appPreferences, binding.nativeAdInclude.splashShimmer, binding.nativeAdInclude.adFrame, appPreferences.newTemplatesPreviewNativeAdId,
                    if (appPreferences.getInt("native_ad_design_switch_templates") == 1) R.layout.native_small else R.layout.small_native_second
                )
            }
            else -> {
                binding.nativeAdInclude.root.beGone()
                binding.containerNativeAd.beGone()
            }
        }
    }

    /**
     * Restores OpenApp.isShowingAd and maps each paywall outcome to a billing state and the
     * isAppPurchased flag; purchase and restore both count as success, while cancel and error
     * clear the flag.
     */
    override fun onActivityResult(result: PaywallResult) {
        OpenApp.isShowingAd = true
        when (result) {
            is PaywallResult.Purchased -> {
                logClickEvent(javaClass.simpleName, "plan_purchased")
                appPreferences.isAppPurchased = true
                State.billingState = BillingState.PURCHASED_SUCCESSFULLY
            }

            is PaywallResult.Restored -> {
                logClickEvent(javaClass.simpleName, "plan_restored")
                State.billingState = BillingState.PURCHASED_SUCCESSFULLY
                appPreferences.isAppPurchased = true
            }

            is PaywallResult.Cancelled -> {
                logClickEvent(javaClass.simpleName, "pro_cancelled")
                State.billingState = BillingState.PURCHASING_USER_CANCELLED
                appPreferences.isAppPurchased = false
            }

            is PaywallResult.Error -> {
                // The error message, lowercased with the default locale, becomes the logged event
                // name.
                logClickEvent(javaClass.simpleName, result.error.message.lowercase(Locale.getDefault()))
                State.billingState = BillingState.PURCHASING_ERROR
                appPreferences.isAppPurchased = false
            }
        }
    }

    /**
     * Leaving waits for the interstitial helper's callback before finishing; the toolbar back
     * button also routes here.
     */
    override fun onBackPressed() {
        AdsExtensions.showInterstitialAdsFromFirebase(this, this.lifecycleScope) {
            super.onBackPressed()
        }
    }

}
