/*
 * Shows the greetings screen: a horizontal row of up to ten randomly picked categories from all
 * greetings groups, and a vertical list of the first group's categories that the search box
 * filters. The categories come from the MainActivity view model through a callback, are stored
 * once in greetingsList, and feed both lists; onDestroyView empties that list so a recreated view
 * fills it again. Category taps open a detail or trending screen. Template taps either download
 * the template's background and file and then open the editor, show a pro dialog with a
 * rewarded-ad path, or add or remove favourites. Paywall results update the shared billing state
 * and the purchase flag in preferences.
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
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.OpenApp
import com.drabelix.maker.invitationscardmaker.ads.RewardedAdManager
import com.drabelix.maker.invitationscardmaker.ads.RewardedInterstitialCallBack
import com.drabelix.maker.invitationscardmaker.ads.adShowC
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.DialogeDownloadingBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogeProBinding
import com.drabelix.maker.invitationscardmaker.databinding.FragmentGreetingsBinding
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
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.ui.SplashActivity
import com.drabelix.maker.invitationscardmaker.ui.TrendingActivity
import com.drabelix.maker.invitationscardmaker.ui.adapter.MainCategoryAdapter
import com.drabelix.maker.invitationscardmaker.ui.adapter.TrendingCategoriesAdapter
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
import java.io.File
import java.util.Date
import java.util.Locale

class GreetingsFragment : BaseFragment(), OnCategoryClickHomeCallback,
    OnTemplateClickCallback, PaywallResultHandler {

    /**
     * Holds the view binding only between onCreateView and onDestroyView. binding exposes it as
     * nullable, so code that runs after onDestroyView gets null through the safe calls below.
     */
    private var _binding: FragmentGreetingsBinding? = null
    private val binding get() = _binding

    /**
     * Replaced on each setupAdapter call and cleared in onDestroyView. The search watcher filters
     * whichever adapter is held at the time, and does nothing while it is null.
     */
    var mainAdapter: MainCategoryAdapter? = null
    /**
     * Created in onViewCreated with this fragment as both owner and result handler, so paywall
     * results come back through onActivityResult below. As a lateinit, reading it before that
     * assignment throws.
     */
    private lateinit var paywallActivityLauncher: PaywallActivityLauncher
    /**
     * Caches the greetings categories for the current view. Its emptiness is the guard that keeps
     * a repeated delivery from appending the same data twice.
     */
    private val greetingsList: ArrayList<InvitationCategory> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the framework adds the returned root
        // itself.
        _binding = FragmentGreetingsBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paywallActivityLauncher = PaywallActivityLauncher(this, this)
        // Listeners are attached before any data arrives; the watcher copes with a null
        // mainAdapter until setupAdapter runs.
        setupClickListeners()
        initializeData()
    }

    private fun initializeData() {
        setupTrendingAdapter()
    }

    /**
     * Asks for all greetings categories and handles the result on the UI thread: it fills the
     * trending row once per view and rebuilds the main list from the first group. The host must be
     * MainActivity; any other host fails the cast. Example: three groups with 4, 5 and 6 entries
     * give 15 details, and the trending row shows a random 10 of them.
     */
    private fun setupTrendingAdapter() {
        (activity as MainActivity).invitationCategoriesViewModel.fetchAllGreetingsCategories { dataList ->
            activity?.runOnUiThread {
                // Ensure no duplicate data is added
                if (greetingsList.isEmpty()) {
                    // Stored before the trending pick, so the guard above sees a non-empty list on
                    // any later delivery.
                    greetingsList.addAll(dataList)
                    val trendingCategories = getRandomTrendingCategories(greetingsList)

                    binding?.rvTrending?.apply {
                        // The trending strip scrolls horizontally, without reversed layout.
                        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                        // Tapping a trending item opens TrendingActivity. It passes the tapped
                        // category name together with the same title and cardType extras that the
                        // other category taps in this screen send.
                        adapter = TrendingCategoriesAdapter(trendingCategories) { category ->
                            requireActivity().apply {
                                startActivity(
                                    Intent(this, TrendingActivity::class.java).apply {
                                        putExtra("title", getString(R.string.greeting_cards))
                                        putExtra("category", category.categoryName)
                                        putExtra("cardType", "greetings")
                                    },
                                    ActivityOptionsCompat.makeCustomAnimation(
                                        this,
                                        R.anim.slide_in,
                                        R.anim.slide_out
                                    ).toBundle()
                                )
                            }
                        }
                    }
                }
                // This runs on every delivery, outside the guard above, so the main list is
                // rebuilt each time. The first category's entries fill the list; an empty list sets
                // up no adapter.
                greetingsList.firstOrNull()?.let { setupAdapter(it.data_list) }
            }
        }
    }



    /**
     * The fragment-scoped dialogs are not touched here. Only view-bound references are dropped,
     * and the category list is emptied so the next view rebuilds its rows.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        mainAdapter = null
        greetingsList.clear()
    }

    private fun setupClickListeners() {

        binding?.apply {

            // Only onTextChanged does work. On each edit it toggles the clear icon and forwards
            // the text to the adapter's filter.
            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // No need to implement this method
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Blank text, including text of only spaces, hides the clear icon and any
                    // other text shows it; the filter still receives the text as typed, spaces
                    // included.
                    ivClearSearch.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
                    // Filter the category adapter based on the search query
                    mainAdapter?.filter(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {
                    // No need to implement this method
                }
            })

            // Setting empty text fires onTextChanged with an empty string, which hides the icon
            // and passes an empty query to the filter, so no separate reset is done here.
            ivClearSearch.setOnClickListener {
                searchEditText.setText("")
                searchEditText.clearFocus()
            }

        }

    }

    /**
     * Flattens every group's category details into one list, shuffles it and keeps the first limit
     * entries. With 7 details and the default limit of 10, take returns all 7 in random order. An
     * empty input gives an empty list. Each call shuffles anew, so the row order differs between
     * view creations.
     */
    fun getRandomTrendingCategories(dataList: ArrayList<InvitationCategory>, limit: Int = 10): List<CategoryDetail> {
        val allCategoryDetails = mutableListOf<CategoryDetail>()
        for (category in dataList) {
            allCategoryDetails.addAll(category.data_list)
        }
        return allCategoryDetails.shuffled().take(limit)
    }

    /**
     * Builds a new MainCategoryAdapter over the given details, attaches it to the vertical list
     * and hands it the data. Its category-tap lambda goes through the interstitial helper before
     * opening CategoriesDetailActivity. The fragment itself is passed as the last argument.
     */
    private fun setupAdapter(invitationsList: List<CategoryDetail>) {
        mainAdapter = MainCategoryAdapter(appPreferences,favoritesViewModel, { category ->
            activity?.let {
                // The next screen opens inside the ad helper's completion lambda. activity is read
                // again there, so nothing starts if the fragment has lost its activity by then.
                AdsExtensions.showInterstitialAdsFromFirebase(it, lifecycleScope) {
                    activity?.apply {
                        startActivity(
                            Intent(this, CategoriesDetailActivity::class.java).apply {
                                putExtra("title", getString(R.string.greeting_cards))
                                putExtra("category", category.categoryName)
                                putExtra("cardType", "greetings")
                                // The index comes from indexOf on the list given to this adapter,
                                // so equal entries resolve to the first match and an absent one
                                // gives -1.
                                putExtra("selectedItem", invitationsList.indexOf(category))
                            },
                            ActivityOptionsCompat.makeCustomAnimation(
                                this,
                                R.anim.slide_in,
                                R.anim.slide_out
                            ).toBundle()
                        )
                    }
                }
            }
        }, this )

        binding?.rvGreetings?.apply {
            // The default LinearLayoutManager orientation is vertical.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mainAdapter
        }

        mainAdapter?.setData(invitationsList)
    }

    /**
     * Opens CategoriesDetailActivity only when InvitationCategoriesManager already holds
     * categories; a null or empty list makes the tap do nothing after the ad step. Unlike the
     * lambda in setupAdapter, selectedItem here is the position the caller reports.
     */
    override fun onCategoryItemClick(item: CategoryDetail, position: Int) {
        logClickEvent(this::class.java.simpleName, "${item.categoryName}")
        AdsExtensions.showInterstitialAdsFromFirebase(requireActivity(), lifecycleScope) {
            val categories = InvitationCategoriesManager.invitationCategories ?: emptyList()
            if (categories.isNotEmpty()) {
                requireActivity().apply {
                    startActivity(
                        Intent(this, CategoriesDetailActivity::class.java).apply {
                            putExtra("title", getString(R.string.greeting_cards))
                            putExtra("category", item.categoryName)
                            putExtra("cardType", "greetings")
                            putExtra("selectedItem", position)
                        },
                        ActivityOptionsCompat.makeCustomAnimation(
                            this, R.anim.slide_in, R.anim.slide_out
                        ).toBundle()
                    )
                }
            }
        }
    }

    /**
     * Branches on the from tag. The template tag opens a template or routes it to the pro screen,
     * pro shows the unlock dialog, and favourite and removeFavourite write through
     * favoritesViewModel. Any other tag matches no branch and does nothing.
     */
    override fun onTemplateClick(template: TemplateDetail, position: Int, from: String) {
        when (from) {

            "template" -> {
                logClickEvent(this::class.java.simpleName, "${template.categoryName}_template")

                // On the first template tap while the shared isFirstTimeClick flag is set, adShowC
                // is seeded from the stored interstitial_count_key value and the flag is cleared,
                // so later taps skip this seeding.
                if (CategoriesDetailActivity.isFirstTimeClick) {
                    adShowC = appPreferences.getInt("interstitial_count_key")
                    CategoriesDetailActivity.isFirstTimeClick = false
                }
            // Premium templates go to the pro screen helper instead of downloading; free ones
            // download and open the editor.
            if (template.isPremium) {
                activity?.let { navigateProFromTemplate(it,appPreferences) }
            } else {
                downloadTemplateAndStartEditing(template)
            }
        }

            "pro" -> {
                openProDialog(template)
            }


            "favourite" -> {
                // Copies the tapped template and stamps date with the current time via
                // Date.toString(), which uses the default locale and time zone.
                val template = TemplateDetail(
                    id = template.id,
                    categoryName = template.categoryName,
                    categoryFolder = template.categoryFolder,
                    template_thumbnail = template.template_thumbnail,
                    template_res = template.template_res,
                    template_bg = template.template_bg,
                    isPremium = template.isPremium,
                    date = Date().toString()
                )

                // The insert is handed to the view model and the toast shows at once, without
                // waiting for the insert result.
                favoritesViewModel.insertTemplateDetails(template)
                activity?.showToast(getString(R.string.added_to_favourites))
            }

            "removeFavourite" -> {
                // Only the id is passed for removal, and the toast shows at once.
                favoritesViewModel.deleteTemplateDetails(template.id)
                activity?.showToast(getString(R.string.removed_from_favourites))
            }
        }
    }


    /**
     * Shows a progress dialog, downloads the background first and the template file second, and
     * then opens EditorActivity with both absolute paths. A null background result ends the chain,
     * because the template download only starts when bgPath is non-null. premium_template is added
     * only when isPremium is true.
     */
    private fun downloadTemplateAndStartEditing(template: TemplateDetail, isPremium: Boolean = false) {
        val progressDialog = Dialog(requireContext()).apply {
            // Not cancelable, so back presses cannot close it while downloading; it closes from
            // the download callbacks or the timer below.
            setCancelable(false)
            DialogeDownloadingBinding.inflate(this@GreetingsFragment.layoutInflater).also { setContentView(it.root) }
            window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                setBackgroundDrawableResource(android.R.color.transparent)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
            }
        }.apply { show() }

        val baseUrl = getString(R.string.base_url)
        val categoryFolder = template.categoryFolder
        val template_res = template.template_res
        val template_bg = template.template_bg
        // Both URLs are plain concatenations of base_url, the category folder and the file name,
        // with no separator added. For example, a folder value of bday/ and a file a.svg give
        // base_url followed by bday/a.svg.
        val tempResPath = baseUrl + categoryFolder + template_res
        val downloadBgUrl = baseUrl + categoryFolder + template_bg
        // The dialog is dismissed by whichever finishes second: the minimum delay or the download
        var isDownloaded = false
        val downloadDelayMs: Long = 2000
        // The no-argument Handler uses the looper of the thread it is created on, the main thread
        // here, and runs the lambda after 2000 ms.
        Handler().postDelayed({
            if (isDownloaded) progressDialog.dismiss() else isDownloaded = true
        }, downloadDelayMs)
        // The same progressDialog goes to both downloads, and downloadWithCallback dismisses it
        // itself whenever it is still showing on completion, on an already-downloaded file or on
        // failure.
        downloadWithCallback(progressDialog, downloadBgUrl, categoryFolder, template_bg) { bgPath ->
            if (bgPath != null) {
                val backgroundPath = bgPath.absolutePath
                downloadWithCallback(progressDialog, tempResPath, categoryFolder, template_res) { tempPath ->
                    if (!isDetached && tempPath != null) {
                        val cardTemplate = tempPath.absolutePath
                        if (isDownloaded) progressDialog.dismiss() else isDownloaded = true
                        activity?.apply {
                            startActivity(
                                Intent(this, EditorActivity::class.java).apply {
                                    putExtra("from_screen", "main")
                                    putExtra("card_template", cardTemplate)
                                    putExtra("template_bg", backgroundPath)
                                    if (isPremium) {
                                        putExtra("premium_template", true)
                                    }

                                },
                                ActivityOptionsCompat.makeCustomAnimation(
                                    this,
                                    R.anim.slide_in,
                                    R.anim.slide_out
                                ).toBundle()
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Builds the unlock dialog for a premium template: it shows the thumbnail once loaded and
     * offers buy, watch-ad and cancel. flag is false while a rewarded ad attempt is running, and
     * the buy and cancel listeners below close the dialog only while it is true.
     */
    private fun openProDialog(template: TemplateDetail) {
        var flag = true
        // This local binding shadows the fragment's view binding, so every binding reference in
        // this method targets the dialog layout.
        val binding = DialogeProBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext()).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setContentView(binding.root)
            val window = window
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }


        // Uses the same base_url, folder and file concatenation as the downloads, here with the
        // thumbnail file name.
        var img = getString(R.string.base_url) + template.categoryFolder + template.template_thumbnail
        debug(img)

        img?.let { url ->
            activity?.let { activity ->
                binding.imgTemplate.loadThumbnail(
                    activity,
                    url,
                    object : LoadCallback<Drawable> {
                        override fun onLoaded(data: Drawable?, exception: Exception?) {
                            // The image view becomes visible only when a drawable arrives; on
                            // failure it keeps the visibility set by the layout.
                            data?.let {
                                binding.imgTemplate.beVisible()
                            }
                        }
                    }
                )
            }
        }


        binding.btnBuyPro.safeClickListener {
            dialog.dismiss()
        }

        // With a network, both buttons hide and a progress view shows while RewardedAdManager
        // tries its ad; its isLoaded result picks the path below.
        binding.btnWatchAd.safeClickListener {
            flag = false
            if (NetworkUtil.isNetworkAvailable(requireContext())) {
                binding.btnWatchAd.beInVisible()
                binding.btnBuyPro.beInVisible()
                binding.adProgress.beVisible()
                activity?.let { fragmentActivity ->
                    RewardedAdManager.showRewardedAdFromFirebase(fragmentActivity,appPreferences) { isLoaded ->
                        if (isLoaded) {
                            // On success the toast shows, the progress view goes and flag resets.
                            // The template download then starts, with its own progress dialog,
                            // before this dialog closes.
                            activity?.runOnUiThread {
                                activity?.showToast(getString(R.string.watermark_has_been_removed))
                                binding.btnWatchAd.beVisible()
                                binding.btnBuyPro.beInVisible()
                                binding.adProgress.beGone()
                                flag = true
                                downloadTemplateAndStartEditing(template)
                                dialog.dismiss()

                            }
                        } else {
                            try {
                                // When the first ad reports false, the rewarded interstitial held
                                // on SplashActivity is tried. show true unlocks the same way as
                                // above; show false or any thrown exception restores both buttons
                                // and shows the failure toast.
                                SplashActivity.rewardedInterstitialAd.showRewardAd(
                                    requireActivity(),
                                    object : RewardedInterstitialCallBack.AdRewadedListener {
                                        override fun onAdRewarded(show: Boolean) {
                                            activity?.runOnUiThread {
                                                if (show) {
                                                    activity?.showToast(
                                                        getString(R.string.watermark_has_been_removed)
                                                    )
                                                    binding.btnWatchAd.beVisible()
                                                    binding.btnBuyPro.beInVisible()
                                                    binding.adProgress.beGone()
                                                    flag = true
                                                    downloadTemplateAndStartEditing(template)
                                                    dialog.dismiss()

                                                } else {
                                                    binding.btnWatchAd.beVisible()
                                                    binding.btnBuyPro.beVisible()
                                                    binding.adProgress.beGone()
                                                    flag = true
                                                    activity?.showToast(getString(R.string.rewarded_failed))
                                                }
                                            }
                                        }
                                    }
                                )

                            } catch (e: Exception) {
                                e.printStackTrace()
                                binding.btnWatchAd.beVisible()
                                binding.btnBuyPro.beVisible()
                                binding.adProgress.beGone()
                                flag = true
                                activity?.showToast(getString(R.string.rewarded_failed))

                            }
                        }
                    }
                }
            } else {
                // Without a network the buttons stay as they were and flag returns to true, so
                // cancel and buy can still close the dialog.
                flag = true
                activity?.showToast(getString(R.string.no_internet))
            }
        }

        // Logs the click and sends the user to the pro screen; the dialog then closes only when no
        // rewarded ad attempt is running.
        binding.btnBuyPro.safeClickListener {
            logClickEvent(this::class.java.simpleName, "prodialog_btn_pro")

            if (activity != null) navigateProFromTemplate(requireActivity(),appPreferences)
            if (flag) {
                dialog.dismiss()
            }
        }

        binding.btnCancle.safeClickListener {
            if (flag) {
                dialog.dismiss()
            }
        }

        dialog.show()
    }


    /**
     * Wraps SvgDownloader.download in a callback that yields a File or null. If the fragment has
     * no context, the method returns before downloading and onComplete is never called, so the
     * caller's chain stops and this method dismisses nothing.
     */
    private fun downloadWithCallback(progressDialog: Dialog?, url: String, folderName: String, fileName: String, onComplete: (File?) -> Unit) {
        SvgDownloader.download(
            url, folderName, fileName, context?.applicationContext ?: return,
            object : SvgDownloader.AWSFCCallBack {
                // onComplete(null) runs first, then the retry toast and the dismissal; callers
                // treat null as the signal to stop.
                override fun onFailure() {
                    onComplete(null)
                    activity?.run {
                        showToast(getString(R.string.try_again))
                    }
                    if (progressDialog?.isShowing == true) {
                        progressDialog.dismiss()
                    }
                }

                override fun onCompleted(file: File) {
                    if (progressDialog?.isShowing == true) {
                        // Any exception from dismiss is printed and swallowed, so onComplete below
                        // still runs.
                        try {
                            progressDialog.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    onComplete(file)
                }

                // A file already on disk is handled like a finished download: dismiss if showing,
                // then hand the file on.
                override fun fileAlreadyDownloaded(file: File) {
                    if (progressDialog?.isShowing == true) {
                        progressDialog.dismiss()
                    }
                    onComplete(file)
                }
            })
    }

    private fun launchPaywallActivity() {
        try {
            // OpenApp.isShowingAd is set to false before the paywall launch and set back to true
            // in onActivityResult. A launch exception is only logged.
            OpenApp.isShowingAd = false
            paywallActivityLauncher.launchIfNeeded(Constants.ENTITLEMENT_ID)
        } catch (ex:Exception){
            Log.d("PaywallLaunch", "launchPaywallActivity: ${ex.message}")
        }
    }

    /**
     * Each paywall outcome logs its own event name and writes both State.billingState and the
     * purchase flag in appPreferences: Purchased and Restored set the flag to true, while
     * Cancelled and Error set it to false.
     */
    override fun onActivityResult(result: PaywallResult) {
        OpenApp.isShowingAd = true
        when (result) {
            is PaywallResult.Purchased -> {
                logClickEvent(this::class.java.simpleName, "plan_purchased")
                appPreferences.setAppPurchased(true)
                State.billingState = BillingState.PURCHASED_SUCCESSFULLY
            }

            is PaywallResult.Restored -> {
                logClickEvent(this::class.java.simpleName, "plan_restored")
                State.billingState = BillingState.PURCHASED_SUCCESSFULLY
                appPreferences.setAppPurchased(true)
            }

            is PaywallResult.Cancelled -> {
                logClickEvent(this::class.java.simpleName, "pro_cancelled")
                State.billingState = BillingState.PURCHASING_USER_CANCELLED
                appPreferences.setAppPurchased(false)
            }

            is PaywallResult.Error -> {
                // The event name is the error message lower-cased with the default locale.
                logClickEvent(
                    this::class.java.simpleName,
                    result.error.message!!.lowercase(Locale.getDefault())
                )
                State.billingState = BillingState.PURCHASING_ERROR
                appPreferences.setAppPurchased(false)
            }
        }
    }
}
