/*
 * Hosts the home screen: it loads invitation categories from an injected view model and shows the
 * first category's list in a RecyclerView that filters as the user types in the search box.
 * Category clicks open the category detail screen, after an interstitial ad callback has finished.
 * Template clicks are sorted by a source string into four actions: adding a favourite, removing a
 * favourite, routing premium templates to the pro screen, or downloading the background and
 * template files before opening the editor. The pro dialog lets the user watch a rewarded ad, with
 * a second rewarded ad as fallback, to unlock that download. Paywall results come back through
 * onActivityResult and update the shared billing state and the purchase preference.
 */
package com.drabelix.maker.invitationscardmaker.ui.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.OpenApp
import com.drabelix.maker.invitationscardmaker.ads.RewardedAdManager
import com.drabelix.maker.invitationscardmaker.ads.RewardedInterstitialCallBack
import com.drabelix.maker.invitationscardmaker.ads.adShowC
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.DialogeDownloadingBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogeProBinding
import com.drabelix.maker.invitationscardmaker.databinding.FragmentHomeBinding
import com.drabelix.maker.invitationscardmaker.downloader.CategoryDetail
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategoriesManager
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategory
import com.drabelix.maker.invitationscardmaker.downloader.SvgDownloader
import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.interfaces.OnCategoryClickHomeCallback
import com.drabelix.maker.invitationscardmaker.interfaces.OnTemplateClickCallback
import com.drabelix.maker.invitationscardmaker.ui.CategoriesDetailActivity
import com.drabelix.maker.invitationscardmaker.ui.EditorActivity
import com.drabelix.maker.invitationscardmaker.ui.SplashActivity
import com.drabelix.maker.invitationscardmaker.ui.adapter.MainCategoryAdapter
import com.drabelix.maker.invitationscardmaker.ui.viewmodels.SSInvitationCategoriesSourceModel
import com.drabelix.maker.invitationscardmaker.utils.Constants
import com.drabelix.maker.invitationscardmaker.utils.LoadCallback
import com.drabelix.maker.invitationscardmaker.utils.NetworkUtil
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.loadThumbnail
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.navigateProFromTemplate
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import org.koin.android.ext.android.inject
import java.io.File
import java.util.Date
import java.util.Locale

class HomeFragment : BaseFragment(), OnCategoryClickHomeCallback, OnTemplateClickCallback,
    PaywallResultHandler {
    /**
     * Assigned in onCreateView and cleared in onDestroyView. Because binding is nullable,
     * callbacks that arrive after the view is gone skip their UI work through safe calls.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding
    /**
     * Stays null until the first category list arrives, so search text typed before then is
     * dropped by the safe call in onTextChanged.
     */
    var adapter: MainCategoryAdapter? = null
    /**
     * Resolved through Koin on first access.
     */
    private val invitationCategoriesViewModel: SSInvitationCategoriesSourceModel by inject()
    /**
     * Assigned in onViewCreated, so launchPaywallActivity depends on the view having been created
     * first.
     */
    private lateinit var paywallActivityLauncher: PaywallActivityLauncher

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        // The !! cannot fail here because _binding was assigned on the previous line.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is passed both as the host and as the PaywallResultHandler, so paywall
        // outcomes are delivered to onActivityResult(PaywallResult) below.
        paywallActivityLauncher = PaywallActivityLauncher(this, this)
        // Listeners are attached before any data arrives; the filter call tolerates the still-null
        // adapter.
        setupClickListeners()
        initializeData()
    }

    private fun initializeData() {
        setupTrendingAdapter()
    }

    private fun setupTrendingAdapter() {
        // The callback's thread is not fixed here, so all view work is posted to the UI thread
        // through runOnUiThread.
        invitationCategoriesViewModel.fetchAllInvitationCategories { dataList ->
            activity?.runOnUiThread {
                // Only the first category's list is shown. An empty result sets up no adapter.
                // If the activity is already gone, the adapter is never set up.
                dataList.firstOrNull()?.let { setupAdapter(it.data_list) }
            }
        }
    }

    private fun setupClickListeners() {
        // The binding is present here because this is only called from onViewCreated.
        binding?.let { binding ->
            binding.searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Blank text, such as a string of spaces, hides the clear button, but that
                    // text is still passed to the filter unchanged.
                    binding.ivClearSearch.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
                    // Each change re-filters the adapter with the whole current text, not with
                    // only the changed characters.
                    adapter?.filter(s.toString())
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            binding.ivClearSearch.setOnClickListener {
                // Setting an empty string fires onTextChanged again, which hides the clear button
                // and resets the filter to the empty query.
                binding.searchEditText.setText("")
                binding.searchEditText.clearFocus()
            }
        }
    }

    /**
     * Flattens every category's data_list into one list, shuffles it and keeps the first limit
     * entries. For example, categories with 4, 5 and 6 items give 15 combined items, and 10 of
     * them are returned. With fewer items than limit, all items are returned, and an empty input
     * gives an empty list.
     */
    fun getRandomTrendingCategories(
        dataList: ArrayList<InvitationCategory>, limit: Int = 10
    ): List<CategoryDetail> {
        val combinedList = dataList.flatMap { it.data_list }
        return combinedList.shuffled().take(limit)
    }

    private fun setupAdapter(invitationsList: List<CategoryDetail>) {
        // The fragment itself is passed as the last argument, and it implements both click
        // callback interfaces. The lambda handles category clicks from the list built on this
        // call.
        adapter = MainCategoryAdapter(appPreferences, favoritesViewModel, { category ->
            activity?.let { currentActivity ->
                AdsExtensions.showInterstitialAdsFromFirebase(currentActivity, lifecycleScope) {
                    // The activity is checked again inside the ad callback because the ad can
                    // finish after the fragment has detached.
                    activity?.let {
                        val intent = Intent(it, CategoriesDetailActivity::class.java)
                        intent.putExtra("title", getString(R.string.invitation_cards))
                        intent.putExtra("category", category.categoryName)
                        intent.putExtra("cardType", "invitations")
                        // indexOf finds the first equal entry in the list captured at setup time,
                        // so duplicate categories map to the first position, and a missing
                        // category maps to -1.
                        intent.putExtra("selectedItem", invitationsList.indexOf(category))

                        val options =
                            ActivityOptionsCompat.makeCustomAnimation(it, R.anim.slide_in, R.anim.slide_out)
                        ActivityCompat.startActivity(it, intent, options.toBundle())
                    }
                }
            }
        }, this)

        // If the view is already gone, the RecyclerView is not wired up, but the adapter is still
        // created and filled.
        binding?.rvInvitations?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        adapter?.setData(invitationsList)
    }

    /**
     * Unlike the adapter lambda, this path takes the position from the caller and only navigates
     * when InvitationCategoriesManager holds at least one category.
     */
    override fun onCategoryItemClick(item: CategoryDetail, position: Int) {
        logClickEvent(this::class.java.simpleName, item.categoryName)
        AdsExtensions.showInterstitialAdsFromFirebase(requireActivity(), lifecycleScope) {
            if (!InvitationCategoriesManager.invitationCategories.isNullOrEmpty()) {
                requireActivity().let {
                    val intent = Intent(it, CategoriesDetailActivity::class.java)
                    intent.putExtra("title", getString(R.string.invitation_cards))
                    intent.putExtra("category", item.categoryName)
                    intent.putExtra("cardType", "invitations")
                    intent.putExtra("selectedItem", position)

                    val options =
                        ActivityOptionsCompat.makeCustomAnimation(it, R.anim.slide_in, R.anim.slide_out)
                    ActivityCompat.startActivity(it, intent, options.toBundle())
                }
            }
        }
    }

    override fun onTemplateClick(
        template: TemplateDetail, position: Int, from: String
    ) {
        // Any from value other than the four handled here does nothing.
        when (from) {
            "favourite" -> {
                // Copies the template with date set to the current time in Date.toString()
                // text.
                val data = TemplateDetail(
                    id = template.id,
                    categoryName = template.categoryName,
                    categoryFolder = template.categoryFolder,
                    template_thumbnail = template.template_thumbnail,
                    template_res = template.template_res,
                    template_bg = template.template_bg,
                    isPremium = template.isPremium,
                    date = Date().toString()
                )
                favoritesViewModel.insertTemplateDetails(data)
                activity?.let {
                    it.showToast(getString(R.string.added_to_favourites))
                }
            }

            "template" -> {
                logClickEvent(javaClass.simpleName, template.categoryName + "_template")
                // isFirstTimeClick is a static flag on CategoriesDetailActivity. Only the first
                // template click in the process seeds the shared adShowC counter from the saved
                // interstitial count; later clicks keep the running value.
                if (CategoriesDetailActivity.isFirstTimeClick) {
                    adShowC = appPreferences.getInt("interstitial_count_key")
                    CategoriesDetailActivity.isFirstTimeClick = false
                }
                Log.d("homefragment", "onTemplateClick: $template ")
                // Premium templates go to the pro screen without downloading anything; free
                // templates are downloaded and opened in the editor.
                if (template.isPremium) {
                    activity?.let {
                        navigateProFromTemplate(it, appPreferences)
                    }
                } else {
                    downloadTemplateAndStartEditing(template)
                }
            }

            "pro" -> {
                openProDialog(template)
            }

            "removeFavourite" -> {
                // Deletes by id alone, so any stored entry with that id is removed regardless of
                // its other fields.
                favoritesViewModel.deleteTemplateDetails(template.id)
                activity?.let {
                    it.showToast(getString(R.string.removed_from_favourites))
                }
            }
        }
    }

    /**
     * All three callers in this fragment pass only the template, so isPremium keeps its default of
     * false and premium_template is never put on the intent from here. Files are fetched in order,
     * background first and then the template image, and the editor receives both absolute paths.
     */
    private fun downloadTemplateAndStartEditing(
        template: TemplateDetail, isPremium: Boolean = false
    ) {
        // The delay and the download each flip this flag; whichever finishes second dismisses the dialog
        var isDismiss = false
        val progressDialog = Dialog(requireContext())
        // Back presses cannot close the dialog while the files are being fetched.
        progressDialog.setCancelable(false)
        val progressDialogBinding = DialogeDownloadingBinding.inflate(layoutInflater)
        progressDialog.setContentView(progressDialogBinding.root)
        progressDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        progressDialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        progressDialog.show()

        val baseURL = getString(R.string.base_url)
        val folder = template.categoryFolder
        val imageFile = template.template_res
        val bgFile = template.template_bg
        // The URLs are plain concatenations: base B, folder F and file N give BFN, so any
        // separators must already be part of those strings.
        val imgURL = "$baseURL$folder$imageFile"
        val bgURL = "$baseURL$folder$bgFile"
        val handler = Handler()
        // Whichever of this 2000 ms timer and the image download finishes first only sets
        // isDismiss, and the other then dismisses. For example, a download done at 500 ms leaves
        // the dismissal to the timer at 2000 ms, while a download done at 3000 ms dismisses the
        // dialog itself.
        handler.postDelayed({
            if (isDismiss) {
                progressDialog.dismiss()
            } else {
                isDismiss = true
            }
        }, 2000)
        // downloadWithCallback also dismisses the dialog whenever a download reports back, so the
        // dialog can close before the 2000 ms mark. A null background file ends the chain: the
        // template image is not fetched and the editor is not opened.
        downloadWithCallback(progressDialog, bgURL, folder, bgFile) { bgFile ->
            bgFile?.let {
                val bgFileName = it.absolutePath

                downloadWithCallback(progressDialog, imgURL, folder, imageFile) { imageFile ->
                    if (activity != null) {
                        imageFile?.let {
                            val imageFileName = it.absolutePath
                            if (isDismiss) {
                                progressDialog.dismiss()
                            } else {
                                isDismiss = true
                            }

                            // A stored preference decides whether an interstitial ad runs before
                            // the editor opens; both branches build the same intent.
                            if (appPreferences.getBoolean("home_template_click_interstitial")) {
                                AdsExtensions.showInterstitialAdsFromFirebase(
                                    requireActivity(), lifecycleScope
                                ) {
                                    activity?.let {
                                        val intent = Intent(it, EditorActivity::class.java)
                                        intent.putExtra("from_screen", "main")
                                        intent.putExtra("card_template", imageFileName)
                                        intent.putExtra("template_bg", bgFileName)
                                        if (isPremium) {
                                            intent.putExtra("premium_template", true)
                                        }
                                        val options = ActivityOptionsCompat.makeCustomAnimation(
                                            it, R.anim.slide_in, R.anim.slide_out
                                        )
                                        ActivityCompat.startActivity(it, intent, options.toBundle())
                                    }
                                }
                            } else {
                                activity?.let {
                                    val intent = Intent(it, EditorActivity::class.java)
                                    intent.putExtra("from_screen", "main")
                                    intent.putExtra("card_template", imageFileName)
                                    intent.putExtra("template_bg", bgFileName)
                                    if (isPremium) {
                                        intent.putExtra("premium_template", true)
                                    }
                                    val options = ActivityOptionsCompat.makeCustomAnimation(
                                        it, R.anim.slide_in, R.anim.slide_out
                                    )
                                    ActivityCompat.startActivity(it, intent, options.toBundle())
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * cancelable is false while a rewarded ad is loading or showing. During that time the buy and
     * cancel buttons leave the dialog open, and it is set back to true on every ad outcome.
     */
    private fun openProDialog(
        template: TemplateDetail,
    ) {
        var cancelable = true
        val dialog = Dialog(requireContext())
        // With back presses and outside touches both disabled, only the buttons in the dialog can
        // close it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val item = DialogeProBinding.inflate(layoutInflater)
        dialog.setContentView(item.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Built by the same concatenation as the download URLs, using the thumbnail file name.
        val url =
            getString(R.string.base_url) + template.categoryFolder + template.template_thumbnail
        url.debug()
        url.let {
            activity?.let {
                loadThumbnail(item.imgTemplate, it, url, object : LoadCallback<Drawable> {
                    override fun onLoaded(data: Drawable?, exception: Exception?) {
                        // The image view is shown only when a drawable actually loads; on failure
                        // it keeps the visibility set in the layout.
                        if (data != null) {
                            item.imgTemplate.beVisible()
                        }
                    }
                })
            }
        }
        item.btnBuyPro.safeClickListener {
            dialog.dismiss()
        }
        item.btnWatchAd.safeClickListener {
            // When offline, the user only sees a toast, and the buttons and the dialog stay as
            // they are.
            val isNetworkAvailable = NetworkUtil.isNetworkAvailable(requireContext())
            if (isNetworkAvailable) {
                // Both buttons are hidden and the progress view is shown until an ad outcome
                // restores them.
                cancelable = false
                item.btnWatchAd.beInVisible()
                item.btnBuyPro.beInVisible()
                item.adProgress.beVisible()
                activity?.let { ats ->
                    RewardedAdManager.showRewardedAdFromFirebase(
                        ats, appPreferences
                    ) { reward ->
                        if (reward) {
                            // UI changes from the ad callback are posted to the main thread.
                            activity?.runOnUiThread {
                                activity?.let {
                                    it.showToast(getString(R.string.watermark_has_been_removed))
                                }
                                item.btnWatchAd.beVisible()
                                item.btnBuyPro.beInVisible()
                                item.adProgress.beGone()
                                cancelable = true
                                // The download opens its own progress dialog before this dialog is
                                // dismissed.
                                downloadTemplateAndStartEditing(template)
                                dialog.dismiss()
                            }
                        } else {
                            try {
                                // Any exception thrown while starting the fallback ad is caught
                                // below and restores the buttons, just as a missing reward does.
                                SplashActivity.rewardedInterstitialAd.showRewardAd(requireActivity(),
                                    object : RewardedInterstitialCallBack.AdRewadedListener {
                                        override fun onAdRewarded(isRewarded: Boolean) {
                                            activity?.runOnUiThread {
                                                if (isRewarded) {
                                                    activity?.let {
                                                        it.showToast(
                                                            getString(R.string.watermark_has_been_removed)
                                                        )
                                                    }
                                                    item.btnWatchAd.beVisible()
                                                    item.btnBuyPro.beInVisible()
                                                    item.adProgress.beGone()
                                                    cancelable = true
                                                    downloadTemplateAndStartEditing(template)
                                                    dialog.dismiss()
                                                } else {
                                                    // Without a reward, both buttons come back so the
                                                    // user can retry the ad or choose to buy.
                                                    item.btnWatchAd.beVisible()
                                                    item.btnBuyPro.beVisible()
                                                    item.adProgress.beGone()
                                                    cancelable = true
                                                    activity?.let {
                                                        it.showToast(
                                                            getString(R.string.rewarded_failed)
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    })
                            } catch (e: Exception) {
                                e.printStackTrace()
                                item.btnWatchAd.beVisible()
                                item.btnBuyPro.beVisible()
                                item.adProgress.beGone()
                                cancelable = true
                                activity?.let {
                                    it.showToast(getString(R.string.rewarded_failed))
                                }
                            }
                        }
                    }
                }
            } else {
                activity?.let {
                    it.showToast(getString(R.string.no_internet))
                }
            }
        }
        // The pro screen opens even while an ad is loading, but in that case the dialog stays open
        // because cancelable is false.
        item.btnBuyPro.safeClickListener {
            logClickEvent(javaClass.simpleName, "prodialog_btn_pro")
            activity?.let {
                navigateProFromTemplate(it, appPreferences)
            }
            if (cancelable) dialog.dismiss()
        }
        item.btnCancle.safeClickListener {
            if (cancelable) dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Wraps SvgDownloader. On success, and when the file already exists, the progress dialog is
     * closed if it is showing and onComplete receives the file. On failure, onComplete receives
     * null. When the fragment has no context, no download starts and onComplete is never called.
     */
    private fun downloadWithCallback(
        progressDialog: Dialog?,
        url: String,
        folderName: String,
        fileName: String,
        onComplete: (File?) -> Unit
    ) {
        context?.applicationContext?.let { context ->
            SvgDownloader.download(
                url, folderName, fileName, context, object : SvgDownloader.AWSFCCallBack {
                    override fun onCompleted(file: File) {
                        progressDialog?.let {
                            if (it.isShowing) {
                                // Any exception from dismiss is printed, and completion still goes
                                // ahead.
                                try {
                                    it.dismiss()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        onComplete(file)
                    }

                    override fun onFailure() {
                        // onComplete(null) runs before the toast and before the dialog is
                        // dismissed.
                        onComplete(null)
                        this@HomeFragment.context?.let { ctx ->
                            if (NetworkUtil.isNetworkAvailable(ctx)) {
                                activity?.let {
                                    it.showToast(getString(R.string.try_again))
                                }
                            } else {
                                activity?.let {
                                    it.showToast(getString(R.string.oops_no_internet_connection))
                                }
                            }
                        }
                        progressDialog?.let {
                            if (it.isShowing) it.dismiss()
                        }
                    }

                    override fun fileAlreadyDownloaded(file: File) {
                        progressDialog?.let {
                            if (it.isShowing) it.dismiss()
                        }
                        onComplete(file)
                    }
                })
        }
    }

    private fun launchPaywallActivity() {
        try {
            // isShowingAd is cleared before the paywall opens and set back to true in
            // onActivityResult.
            OpenApp.isShowingAd = false
            // launchIfNeeded shows the paywall only when the user lacks the ENTITLEMENT_ID
            // entitlement; any exception is logged and otherwise ignored.
            paywallActivityLauncher.launchIfNeeded(Constants.ENTITLEMENT_ID)
        } catch (e: Exception) {
            Log.d("PaywallLaunch", "launchPaywallActivity: ${e.message}")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the views; later callbacks then see a null binding and
        // skip their view updates.
        _binding = null
    }

    override fun onActivityResult(result: PaywallResult) {
        // Every paywall result first restores isShowingAd. Purchased and Restored both mark the
        // app as purchased, while Cancelled and Error set appPurchased back to false.
        OpenApp.isShowingAd = true
        when (result) {
            is PaywallResult.Purchased -> {
                logClickEvent(javaClass.simpleName, "plan_purchased")
                appPreferences.appPurchased = true
                State.billingState = BillingState.PURCHASED_SUCCESSFULLY
            }

            is PaywallResult.Restored -> {
                logClickEvent(javaClass.simpleName, "plan_restored")
                State.billingState = BillingState.PURCHASED_SUCCESSFULLY
                appPreferences.appPurchased = true
            }

            is PaywallResult.Cancelled -> {
                logClickEvent(javaClass.simpleName, "pro_cancelled")
                State.billingState = BillingState.PURCHASING_USER_CANCELLED
                appPreferences.appPurchased = false
            }

            is PaywallResult.Error -> {
                // The error message is lowercased with the device locale and used as the event
                // name.
                logClickEvent(javaClass.simpleName, result.error.message.lowercase(Locale.getDefault()))
                State.billingState = BillingState.PURCHASING_ERROR
                appPreferences.appPurchased = false
            }
        }
    }
}
