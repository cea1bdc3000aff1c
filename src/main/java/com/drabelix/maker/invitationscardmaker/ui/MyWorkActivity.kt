/*
 * Shows the user's saved work in two tabs, drafts and completed images, and lets each item be
 * opened, shared, printed or deleted. onCreate copies the "title" extra into both title and
 * fromOption, builds the adapters, marks the matching tab button as selected and loads drafts,
 * switching to the completed list when fromOption matches. Tab clicks overwrite fromOption, and
 * onResume reads it to reload whichever list is showing. Drafts come from scanning the Draft
 * folder on disk, and completed images come from getAllImagesFromFolder after a storage permission
 * check. A billing-state observer chooses between a native ad and a collapsible banner.
 */
package com.drabelix.maker.invitationscardmaker.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordario.videodownloader.ads.adsconfig.banners.callbacks.BannerCallBack
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.LargeNativeAdsHelper
import com.drabelix.maker.invitationscardmaker.ads.banners.enums.BannerType
import com.drabelix.maker.invitationscardmaker.ads.ump.isInternetAvailable
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.ActivityMyWorkBinding
import com.drabelix.maker.invitationscardmaker.editor.draft.SavedDrafts
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.interfaces.OnCompletedWorkClickCallback
import com.drabelix.maker.invitationscardmaker.interfaces.OnDraftClickCallback
import com.drabelix.maker.invitationscardmaker.interfaces.OnSubcategoryButtonClickCallback
import com.drabelix.maker.invitationscardmaker.models.SubCategoriesButtons
import com.drabelix.maker.invitationscardmaker.ui.adapter.CompletedWorkAdapter
import com.drabelix.maker.invitationscardmaker.ui.adapter.DraftsAdapter
import com.drabelix.maker.invitationscardmaker.ui.adapter.SubCategoriesButtonsAdapter
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.deleteFile
import com.drabelix.maker.invitationscardmaker.utils.getAllImagesFromFolder
import com.drabelix.maker.invitationscardmaker.utils.isNetworkAvailable
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.printImage
import com.drabelix.maker.invitationscardmaker.utils.requestStoragePermission
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.shareImage
import com.drabelix.maker.invitationscardmaker.utils.showDeleteConfirmationDialog
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import kotlinx.coroutines.launch
import java.io.File

class MyWorkActivity : BaseActivity(), OnSubcategoryButtonClickCallback,
    OnDraftClickCallback, OnCompletedWorkClickCallback {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later view
     * lookup goes through this same instance.
     */
    private val binding : ActivityMyWorkBinding by lazy {
        ActivityMyWorkBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in init(), so init() must run before setupOptionsRecView and
     * setupDraftsRecyclerView, which read the adapters; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SubCategoriesButtonsAdapter
    private lateinit var draftsAdapter: DraftsAdapter
    private lateinit var completedAdapter: CompletedWorkAdapter
    /**
     * Always holds exactly two entries, drafts then completed, rebuilt in setupOptionsRecView.
     */
    private val buttonList: MutableList<SubCategoriesButtons> = mutableListOf()
    /**
     * Replaced with a fresh list on each disk scan, but deleteDraft mutates it in place before
     * handing it back to the adapter.
     */
    private var draftList : MutableList<SavedDrafts> = mutableListOf()
    /**
     * The same instance is cleared and refilled rather than replaced, so the reference the adapter
     * received stays current.
     */
    private var completedList : MutableList<File> = mutableListOf()
    /**
     * Holds the tab currently shown; only an exact match with the completed string counts as
     * completed, and any other value is treated as drafts.
     */
    private var fromOption = ""
    /**
     * Only used to decide which tab button starts selected.
     */
    private var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Sets the placeholder text before any list loads, so it is ready whenever
        // updatePlaceHolder reveals it.
        setupPlaceHolder()
        // Both fields read the same "title" extra; the !! throws a NullPointerException if the
        // activity is started without it.
        title = intent.getStringExtra("title")!!
        fromOption = intent.getStringExtra("title")!!
        setupToolbar()
        init()
        setupOptionsRecView()
        // Drafts always load first; when the completed tab is requested, the next call hides the
        // drafts list and shows the completed one.
        setupDraftsRecyclerView()
        initObserver()
        // Uses exact equality, while setupOptionsRecView uses contains on the same value.
        if (fromOption == getString(R.string.completed)){
            setupCompletedRecyclerView()
        }
    }

    private fun setupOptionsRecView(){
        binding.recViewOptions.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.recViewOptions.adapter = adapter
        buttonList.clear()
        // Any title containing the completed string selects the second button; for example, a
        // title equal to the drafts string falls to the else branch and selects drafts.
        when{
            title.contains(resources.getString(R.string.completed)) ->{
                buttonList.add(SubCategoriesButtons(getString(R.string.drafts), false))
                buttonList.add(SubCategoriesButtons(getString(R.string.completed), true))
            }
            else ->{
                buttonList.add(SubCategoriesButtons(getString(R.string.drafts), true))
                buttonList.add(SubCategoriesButtons(getString(R.string.completed), false))
            }
        }
        adapter.setSubCategoriesButtons(buttonList)
    }

    private fun setupToolbar() {
        binding.layoutToolbar.apply {
            btnSearch.beInVisible()
            btnPro.beGone()
            // Routes through the overridden onBackPressed, so the toolbar back button also shows
            // the interstitial and returns to MainActivity.
            btnBack.safeClickListener {
                onBackPressed()
            }
            // The toolbar title is fixed and does not follow the incoming "title" extra.
            tvTitle.text = resources.getText(R.string.my_work)
        }
    }

    private fun init(){
        // The activity is passed as both arguments, and it implements the click callback interface
        // that each of the three adapters reports to.
        adapter = SubCategoriesButtonsAdapter(this, this)
        draftsAdapter = DraftsAdapter(this, this)
        completedAdapter = CompletedWorkAdapter(this, this)
        binding.recViewDraft.adapter = draftsAdapter
        binding.recViewCompleted.adapter = completedAdapter
    }

    /**
     * Records the chosen tab in fromOption so that onResume reloads the same list later; any title
     * other than the drafts string opens the completed list.
     */
    override fun onButtonClick(button: SubCategoriesButtons, position: Int) {
        logClickEvent(this::class.java.simpleName,"btn_${button.title}")
        fromOption = button.title
        when(button.title) {
            getString(R.string.drafts) -> {
                setupDraftsRecyclerView()
            }

            else -> {
               setupCompletedRecyclerView()
            }
        }
    }

    /**
     * Rescans the disk on every call, so drafts saved elsewhere appear; the placeholder shows when
     * no jpg files are found.
     */
    private fun setupDraftsRecyclerView(){
        binding.recViewCompleted.beGone()
        binding.recViewDraft.beVisible()
        draftList = getSavedDrafts()
        draftsAdapter.setDraftsData(draftList)
        updatePlaceHolder(draftList.size)
    }

    /**
     * The completed list only refreshes when permission is granted; if it is denied, the list view
     * is shown with its previous contents and the placeholder is left as it was.
     */
    private fun setupCompletedRecyclerView(){
        binding.recViewCompleted.beVisible()
        binding.recViewDraft.beGone()
        this.requestStoragePermission(this) { isGranted ->
            if (isGranted) {
                getCompletedWorkData()
            }
        }
    }

    private fun getCompletedWorkData() {
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed; runOnUiThread
        // keeps the adapter and placeholder updates on the main thread.
        lifecycleScope.launch {
            val data = getAllImagesFromFolder()

            runOnUiThread {
                completedList.clear()
                completedList.addAll(data)
                completedAdapter.setCompletedWorkData(completedList)
                updatePlaceHolder(completedList.size)
            }
        }
    }

    private fun updatePlaceHolder(dataListSize:Int){
        // A size of 0 shows the placeholder, and a size of 3 hides it.
        if (dataListSize <= 0) {
            binding.placeholder.root.beVisible()
        } else {
            binding.placeholder.root.beGone()
        }
    }

    /**
     * The from value separates a tap on the item ("template") from a tap on its menu anchor
     * ("menu"); any other value does nothing.
     */
    override fun onCompletedWorkClick(file: File, position: Int, from: String,view: View) {
        if (from == "template") {
            logClickEvent(this::class.java.simpleName, "completed_template")
            // Navigation runs inside the callback, so the preview opens only after the
            // interstitial flow hands control back.
            AdsExtensions.showInterstitialAdsFromFirebase(this, lifecycleScope) {
                // PreviewActivity receives the image file path under "design" and "mywork" as the
                // source screen.
                val intent = Intent(this, PreviewActivity::class.java).apply {
                    putExtra("from_screen", "mywork")
                    putExtra("design", file.path)
                }
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    this,
                    R.anim.slide_in,
                    R.anim.slide_out
                )
                ActivityCompat.startActivity(this, intent, options.toBundle())
            }
        }
        else if (from == "menu"){
            logClickEvent(this::class.java.simpleName, "completed_menu")
            val popupMenu = PopupMenu(this, view)
            popupMenu.menuInflater.inflate(R.menu.completed_work_menu, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    // Preview from the menu opens directly, with no interstitial, unlike a tap on
                    // the item itself.
                    R.id.action_preview -> {
                        logClickEvent(this::class.java.simpleName, "completed_preview")
                        val intent = Intent(this, PreviewActivity::class.java).apply {
                            putExtra("from_screen", "mywork")
                            putExtra("design", file.path)
                        }
                        val options = ActivityOptionsCompat.makeCustomAnimation(
                            this,
                            R.anim.slide_in,
                            R.anim.slide_out
                        )
                        ActivityCompat.startActivity(this, intent, options.toBundle())
                        true
                    }
                    R.id.action_share -> {
                        logClickEvent(this::class.java.simpleName, "completed_share")
                        this.shareImage(file)
                        true
                    }
                    R.id.action_print -> {
                        logClickEvent(this::class.java.simpleName, "completed_print")
                        // primaryBaseActivity is nullable, and printing is silently skipped when
                        // it is null.
                        val printActivity = primaryBaseActivity
                        printActivity?.let {
                            it.printImage(file)
                        }
                        true
                    }
                    R.id.action_delete -> {
                        logClickEvent(this::class.java.simpleName, "completed_delete")
                        // Nothing is deleted until the dialog is confirmed, and the list, adapter
                        // and placeholder change only when deleteFile reports success.
                        this.showDeleteConfirmationDialog {
                            file.deleteFile { isDeleted ->
                                if (isDeleted) {
                                    completedList.remove(file)
                                    completedAdapter.setCompletedWorkData(completedList)
                                    updatePlaceHolder(completedList.size)
                                }
                            }
                        }
                        // Returning true marks the click as handled; ids not listed return false.
                        true
                    }

                    else -> false
                }
            }
            popupMenu.show()
        }
    }

    /**
     * Builds one entry per jpg file in the Draft folder, pairing it with a same-named json path;
     * for example, Draft/abc.jpg yields paths ending in Draft/abc.jpg and Draft/abc.json. A
     * missing folder yields an empty list.
     */
    private fun getSavedDrafts() : MutableList<SavedDrafts>{
        val draftList = mutableListOf<SavedDrafts>()
        val draftDirectory = File(getExternalFilesDir(null), "Draft")
        if (draftDirectory.exists() && draftDirectory.isDirectory) {
            // The extension check ignores case, so a.JPG counts; json and png files are skipped so
            // each draft is counted once. The ?. on the next step handles listFiles returning
            // null.
            val imageFiles = draftDirectory.listFiles { file ->
                file.extension.equals("jpg", ignoreCase = true)
            }

            imageFiles?.forEach { imageFile ->
                val jpgFilePath = imageFile.path
                val jsonFilePath = getFileForImage(imageFile)
                draftList.add(SavedDrafts(jpgFilePath, jsonFilePath))
            }
        }
        return draftList
    }

    /**
     * Only builds the path; it does not check whether the json file exists.
     */
    private fun getFileForImage(imageFile: File): String {
        val jsonFileName = "${imageFile.nameWithoutExtension}.json"
        val jsonFile = File(imageFile.parent, jsonFileName)

        return jsonFile.path
    }

    /**
     * Mirrors onCompletedWorkClick, but opens EditorActivity with the draft's path as
     * "card_template", an empty "template_bg" and "draft" as the source screen.
     */
    override fun onDraftClick(template: SavedDrafts, position: Int, from: String,view: View) {
        if (from == "template") {
            logClickEvent(this::class.java.simpleName, "draft_template")
            AdsExtensions.showInterstitialAdsFromFirebase(this, lifecycleScope) {
                val intent = Intent(this, EditorActivity::class.java).apply {
                    putExtra("card_template", template.path)
                    putExtra("template_bg", "")
                    putExtra("from_screen", "draft")
                }
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    this,
                    R.anim.slide_in,
                    R.anim.slide_out
                )
                ActivityCompat.startActivity(this, intent, options.toBundle())
            }
        }
        else if (from == "menu"){
            logClickEvent(this::class.java.simpleName, "draft_menu")
            val popupMenu = PopupMenu(this, view)
            popupMenu.menuInflater.inflate(R.menu.draft_menu, popupMenu.menu)

            popupMenu.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_edit -> {
                        logClickEvent(this::class.java.simpleName, "draft_edit")
                        val intent = Intent(this, EditorActivity::class.java).apply {
                            putExtra("card_template", template.path)
                            putExtra("template_bg", "")
                            putExtra("from_screen", "draft")
                        }
                        val options = ActivityOptionsCompat.makeCustomAnimation(
                            this,
                            R.anim.slide_in,
                            R.anim.slide_out
                        )
                        ActivityCompat.startActivity(this, intent, options.toBundle())
                        true
                    }
                    R.id.action_delete -> {
                        logClickEvent(this::class.java.simpleName, "draft_delete")
                        this.showDeleteConfirmationDialog {
                            // Receives template.path, which deleteDraft also uses to find the
                            // entry in draftList.
                            deleteDraft(template.path)
                        }
                        true
                    }
                    else -> false
                }
            }
            popupMenu.show()
        }
    }

    /**
     * Does nothing unless the path names an existing regular file; it then drops every draftList
     * entry whose path equals it exactly and refreshes the list before touching the disk.
     */
    private fun deleteDraft(filePath: String) {
        val file = File(filePath)
        if (file.exists() && file.isFile()) {
            val filename = file.name
            draftList.removeIf { file1 ->
                file1.path == filePath
            }
            draftsAdapter.setDraftsData(draftList)
            updatePlaceHolder(draftList.size)
            // For a name like abc.json this gives abc, which is then used to delete abc.json,
            // abc.png and abc.jpg.
            val timeStamp = filename.removeSuffix(".json")
            Log.d("DRFTDEL", "timeStamp: $timeStamp")
            // A draft is stored as json, png and jpg files sharing the same base name
            val draftFolder = File(getExternalFilesDir(null), "Draft")
            val jsonFile = File(draftFolder, "$timeStamp.json")
            val pngFile = File(draftFolder, "$timeStamp.png")
            val jpgFile = File(draftFolder, "$timeStamp.jpg")

            // Each of the three files is removed independently; missing ones are skipped, and the
            // delete results are not checked.
            if (jsonFile.exists()) {
                jsonFile.delete()
            }
            if (pngFile.exists()) {
                pngFile.delete()
            }
            if (jpgFile.exists()) {
                jpgFile.delete()
            }
            // The toast appears once the list has been updated, whatever the individual deletes
            // returned.
            showToast(getString(R.string.deleted))
        }
    }

    /**
     * Reloads the tab recorded in fromOption, so work saved in other screens shows on return; on
     * first launch this runs after onCreate, so the visible list loads twice. Completed images
     * reload here without asking for permission again.
     */
    override fun onResume() {
        super.onResume()
        if (fromOption == getString(R.string.completed)){
            getCompletedWorkData()
        }
        else{
            draftList = getSavedDrafts()
            draftsAdapter.setDraftsData(draftList)
            updatePlaceHolder(draftList.size)
        }
    }
    private fun initObserver() {
        // The observer fires for the current value and for each change while the activity is
        // started, and every emission redoes both the purchase flag and the ad layout.
        State._billingState.observe(this) {
            // The success message is compiled as a regex that must match the whole received
            // message; any other message, including a null one turned into "null", sets
            // isAppPurchased to false.
            if (Regex(BillingState.PURCHASED_SUCCESSFULLY.message).matches(it.message.toString())) {
                appPreferences.isAppPurchased = true
            } else {
                appPreferences.isAppPurchased = false
            }
            when {
                // A stored switch chooses the native ad container over the collapsible banner.
                appPreferences.getBoolean("work_native_banner_switch") -> {
                    binding.bannerAd.beGone()
                    binding.containerNativeAd.beVisible()
                    displayNativeAds()
                }
                else -> {
                    binding.bannerAd.beVisible()
                    binding.containerNativeAd.beGone()
                    loadCollapsableBanner()
                }
            }
        }
    }
    private fun displayNativeAds() {
        // The native ad loads only when the network is available and neither purchase flag is set;
        // otherwise both native containers are hidden.
        if (isNetworkAvailable(this) && !appPreferences.isAppPurchased && !appPreferences.isAppPurchasedLifetime) {
            if (appPreferences.getBoolean("is_native")) {
                binding.nativeAdInclude.root.beVisible()
                LargeNativeAdsHelper(this).setNativeAdSmall(
                    adUnitId = appPreferences.nativeId,
                    shimmerContainer = binding.nativeAdInclude.splashShimmer,
                    frameLayout = binding.nativeAdInclude.adFrame,
                    layoutId = R.layout.large_native,
                )
            } else {
                binding.nativeAdInclude.root.beGone()
                binding.containerNativeAd.beGone()
            }
        } else {
            binding.nativeAdInclude.root.beGone()
            binding.containerNativeAd.beGone()
        }
    }

    private fun loadCollapsableBanner() {
        // The two purchase flags are combined into one; the banner helper gets the connection and
        // the "is_banner" switch and decides whether to load.
        admobBanner.loadBannerAds(
            this,
            bannerContainer = binding.bannerAd,
            bannerId = appPreferences.collapsibleBannerId,
            isBannerLogic = appPreferences.getBoolean("is_banner"),
            isPurchased = appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime,
            isNetworkConnected = isInternetAvailable(this),
            bannerType = BannerType.ADAPTIVE_BANNER,
            loadState = object : BannerCallBack {
                // A failed load hides the banner container so it takes no space; open and close
                // events need no handling here.
                override fun onAdFailedToLoad(adError: String) {
                    binding.bannerAd.beGone()
                }

                override fun onAdOpened() {
                }

                override fun onAdClosed() {
                }
            }
        )
    }
    private fun setupPlaceHolder(){
        binding.placeholder.tvPlaceholder.text = getString(R.string.no_work_found)
    }
    /**
     * The default back behaviour is replaced: after the interstitial flow, MainActivity is started
     * and this activity finishes.
     */
    override fun onBackPressed() {
        AdsExtensions.showInterstitialAdsFromFirebase(this, lifecycleScope) {
            startNewActivity(this, MainActivity::class.java)
            finish()
        }
    }
}
