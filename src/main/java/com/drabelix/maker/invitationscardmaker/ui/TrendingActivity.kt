/*
 * Shows a two-column grid of card templates picked by the category and card type passed in the
 * launching intent. Taps let the user add or remove favourites, open a free template, or unlock a
 * locked one through a dialog that offers a rewarded ad. A chosen template has its background and
 * JSON downloaded in turn before the editor opens with both file paths. onCreate must fill the
 * master template list and build the adapter before filtering data into it. Paywall results and an
 * observed billing state both write the purchase flag to preferences, and the observer hides the
 * ad views on a successful purchase.
 */
package com.drabelix.maker.invitationscardmaker.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.OpenApp
import com.drabelix.maker.invitationscardmaker.ads.RewardedAdManager
import com.drabelix.maker.invitationscardmaker.ads.RewardedInterstitialCallBack
import com.drabelix.maker.invitationscardmaker.ads.adShowC
import com.drabelix.maker.invitationscardmaker.databinding.ActivityTrendingBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogeDownloadingBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogeProBinding
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategoriesManager
import com.drabelix.maker.invitationscardmaker.downloader.SvgDownloader
import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.interfaces.OnTemplateClickCallback
import com.drabelix.maker.invitationscardmaker.ui.adapter.TemplatesAdapter
import com.drabelix.maker.invitationscardmaker.utils.Constants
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
import java.io.File
import java.util.Date
import java.util.Locale

class TrendingActivity : BaseActivity(), OnTemplateClickCallback, PaywallResultHandler {

    /**
     * Inflated lazily on first access, which happens at setContentView in onCreate, so every later
     * use of binding sees the same view tree.
     */
    private val binding: ActivityTrendingBinding by lazy {
        ActivityTrendingBinding.inflate(layoutInflater)
    }

    private var screenTitle: String? = ""
    /**
     * Category name from the intent, used as the filter title in setupTemplatesData; it stays null
     * when the extra is absent.
     */
    private var category: String? = ""
    /**
     * Substring matched against each template's categoryFolder; it falls back to "Invitations"
     * when the intent has no cardType extra.
     */
    private var cardType = ""
    /**
     * Master list filled by geTemplatesData; the adapter only ever receives filtered copies of it,
     * never this list itself.
     */
    private val templatesList: MutableList<TemplateDetail> = mutableListOf()
    /**
     * lateinit, so it must be assigned in onCreate before any paywall launch; this activity is
     * both host and result handler.
     */
    private lateinit var paywallActivityLauncher: PaywallActivityLauncher
    private lateinit var templatesAdapter: TemplatesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // System bar insets become top and bottom margins on the root, and returning CONSUMED
        // stops them reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = systemBars.top
                bottomMargin = systemBars.bottom

            }
            WindowInsetsCompat.CONSUMED
        }

        screenTitle = intent.getStringExtra("title")
        category = intent.getStringExtra("category")
        cardType = intent.getStringExtra("cardType") ?: "Invitations"

        // Passing this as the handler routes paywall outcomes to onActivityResult(PaywallResult)
        // below.
        paywallActivityLauncher = PaywallActivityLauncher(this, this)

        // Order matters: setupTemplatesRecyclerViews loads templatesList and creates
        // templatesAdapter, both of which setupTemplatesData needs.
        setupToolbar()
        setupTemplatesRecyclerViews()
        setupTemplatesData(category)
        initObserver()
        displayNativeAds()
    }

    private fun displayNativeAds() {
        // The native ad is hidden when offline, when either purchase flag is set, or when the
        // native_template_enable preference is false; all other cases load it.
        if (!isNetworkAvailable(this) || appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime || !appPreferences.getBoolean("native_template_enable") ) {
            binding.nativeAdInclude.root.beGone()
            binding.containerNativeAd.beGone()
        }else{
            binding.nativeAdInclude.root.beVisible()

            mediumNativeAdManager.loadNativeAd(
                appPreferences,
                binding.nativeAdInclude.splashShimmer,
                binding.nativeAdInclude.adFrame,
                appPreferences.newTemplatesPreviewNativeAdId,
                if (appPreferences.getInt("native_ad_design_switch_templates") == 1) R.layout.native_small else R.layout.small_native_second,
            )

        }
    }

    private fun setupTemplatesRecyclerViews() {
        // Favourite ids are handed to the adapter so it can show which templates are already
        // favourites.
        val favouriteTemplateListIds = favoritesViewModel.allTemplateDetailIds
        // Must run before setupTemplatesData, otherwise filtering works on an empty list and the
        // grid stays empty.
        geTemplatesData()
        templatesAdapter =
            TemplatesAdapter(
                appPreferences,
                this,
                this,
                favouriteTemplateListIds,
                appPreferences.getInt("free_templates")
            )
        binding.recViewTemplates.layoutManager = GridLayoutManager(this, 2)
        binding.recViewTemplates.adapter = templatesAdapter
    }

    /**
     * Empty title: every template whose folder contains cardType. Otherwise the category name must
     * equal title too. A null title takes the second branch, because null?.isEmpty() == true is
     * false. Example: title "Wedding", cardType "Invitations" keeps only Wedding templates in
     * Invitations folders; if none exist, the fallback below shows all Invitations templates.
     * contains is case-sensitive.
     */
    private fun setupTemplatesData(title: String? = "") {
        val filteredList: List<TemplateDetail> = if (title?.isEmpty() == true) {
            // When title is an empty string, show all templates that contain cardType
            templatesList.filter { template ->
                template.categoryFolder.contains(cardType)
            }
        } else {
            // Otherwise, filter by both categoryName and cardType
            templatesList.filter { template ->
                template.categoryName == title &&
                        template.categoryFolder.contains(cardType)
            }
        }
        // If the filtered list is empty, fallback to showing all templates that contain cardType
        if (filteredList.isEmpty()) {
            // Fallback so a category with no matches still shows the card type's templates instead
            // of an empty grid.
            templatesList.filter { template ->
                template.categoryFolder.contains(cardType)
            }
        } else {
            filteredList
        }.let { templatesAdapter.setTemplatesData(it.toMutableList()) }
    }

    private fun geTemplatesData() {
        // Clearing first keeps a repeated call from duplicating every template.
        if (templatesList.isNotEmpty()) templatesList.clear()
        val templatesData = InvitationCategoriesManager.getTemplateDetailsFromCategories()
        templatesList.addAll(templatesData)
    }

    private fun setupToolbar() {
        binding.layoutToolbar.apply {
            // Invisible rather than gone, so the hidden buttons still hold their space in the
            // toolbar layout.
            btnPro.beInVisible()
            btnSearch.beInVisible()
            btnBack.safeClickListener {
                onBackPressed()
            }
            // The title is always the trending string; screenTitle from the intent is not shown.
            tvTitle.text = getString(R.string.trending)
        }
    }

    /**
     * Back simply finishes this activity, with no other back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * The adapter reports which control was tapped through the from string; unknown values are
     * ignored.
     */
    override fun onTemplateClick(template: TemplateDetail, position: Int, from: String) {
        when (from) {
            "favourite" -> {
                // A copy of the tapped template with the current date string as its last field,
                // stored as a new favourite record.
                val favouriteTemplate = TemplateDetail(
                    template.id,
                    template.categoryName,
                    template.categoryFolder,
                    template.template_thumbnail,
                    template.template_res,
                    template.template_bg,
                    template.isPremium,
                    Date().toString()
                )
                favoritesViewModel.insertTemplateDetails(favouriteTemplate)
                showToast(getString(R.string.added_to_favourites))
            }

            "removeFavourite" -> {
                favoritesViewModel.deleteTemplateDetails(template.id)
                showToast(getString(R.string.removed_from_favourites))
            }

            "template" -> {
                logClickEvent(this::class.java.simpleName, "${template.categoryName}_template")
                // isFirstTimeClick is a static flag on CategoriesDetailActivity, so only the first
                // template tap across both screens seeds adShowC from interstitial_count_key.
                if (CategoriesDetailActivity.isFirstTimeClick) {
                    val adsShowCounter = appPreferences.getInt("interstitial_count_key")
                    adShowC = adsShowCounter
                    CategoriesDetailActivity.isFirstTimeClick = false
                }
                // Premium templates route to the pro screen; only non-premium ones are downloaded
                // and opened here.
                if (template.isPremium) navigateProFromTemplate(this, appPreferences)
                else downloadTemplateAndStartEditing(template)
            }

            "pro" -> {
                openProDialog(template)
            }
        }
    }

    /**
     * isCancelable is false while a rewarded ad is in progress; the cancel and pro buttons dismiss
     * the dialog only when it is true.
     */
    private fun openProDialog(template: TemplateDetail) {
        var isCancelable = true
        val dialog = Dialog(this)
        // Back presses and outside taps cannot close the dialog, so only its own buttons can.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val dialogBinding = DialogeProBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val templateThumbnailURL =
            getString(R.string.base_url) + template.categoryFolder + template.template_thumbnail
        templateThumbnailURL.debug()
        // The preview image is made visible only when loading returns a drawable; on failure it
        // keeps its layout state.
        dialogBinding.imgTemplate.loadThumbnail(
            this, templateThumbnailURL,
            object : LoadCallback<Drawable> {
                override fun onLoaded(data: Drawable?, exception: Exception?) {
                    data?.run {
                        dialogBinding.imgTemplate.beVisible()
                    }
                }
            }
        )
        dialogBinding.btnBuyPro.safeClickListener {
            dialog.dismiss()
        }

        // Watching an ad hides both buttons and shows progress until one of the ad paths below
        // restores them.
        dialogBinding.btnWatchAd.safeClickListener {
            isCancelable = false

            if (isNetworkAvailable(this)) {
                dialogBinding.btnWatchAd.beInVisible()
                dialogBinding.btnBuyPro.beInVisible()
                dialogBinding.adProgress.beVisible()
                // The Firebase-configured rewarded ad is tried first; its result is handled on the
                // UI thread through runOnUiThread.
                RewardedAdManager.showRewardedAdFromFirebase(
                    this,
                    appPreferences
                ) { isAdShown ->
                    if (isAdShown) {
                        // Handle the case where rewarded ad from Firebase was shown
                        runOnUiThread {
                            this@TrendingActivity.showToast(
                                getString(R.string.watermark_has_been_removed)
                            )
                            dialogBinding.btnWatchAd.beVisible()
                            dialogBinding.btnBuyPro.beInVisible()
                            dialogBinding.adProgress.beGone()
                            isCancelable = true
                            // A successful reward opens the template at once, then dismisses the
                            // pro dialog.
                            downloadTemplateAndStartEditing(template)
                            dialog.dismiss()
                        }
                    } else {
                        // Handle the fallback where the rewarded ad from Firebase was not shown
                        try {
                            // Fallback to the shared rewarded interstitial held on SplashActivity,
                            // used when the first ad reports it was not shown.
                            SplashActivity.rewardedInterstitialAd.showRewardAd(
                                this,
                                object : RewardedInterstitialCallBack.AdRewadedListener {
                                    override fun onAdRewarded(isRewardedSuccessfully: Boolean) {
                                        runOnUiThread {
                                            if (isRewardedSuccessfully) {
                                                this@TrendingActivity.showToast(
                                                    getString(R.string.watermark_has_been_removed)
                                                )
                                                dialogBinding.btnWatchAd.beVisible()
                                                dialogBinding.btnBuyPro.beInVisible()
                                                dialogBinding.adProgress.beGone()
                                                isCancelable = true
                                                downloadTemplateAndStartEditing(template)
                                                dialog.dismiss()
                                            } else {
                                                // A failed reward restores both buttons and hides
                                                // the progress, so the user can retry or go pro.
                                                dialogBinding.btnWatchAd.beVisible()
                                                dialogBinding.btnBuyPro.beVisible()
                                                dialogBinding.adProgress.beGone()
                                                isCancelable = true
                                                this@TrendingActivity.showToast(
                                                    getString(R.string.rewarded_failed)
                                                )
                                            }
                                        }
                                    }
                                }
                            )
                        } catch (e: Exception) {
                            // Any exception from the fallback ad gets the same recovery as a
                            // failed reward: both buttons return and a toast is shown.
                            e.printStackTrace()
                            dialogBinding.btnWatchAd.beVisible()
                            dialogBinding.btnBuyPro.beVisible()
                            dialogBinding.adProgress.beGone()
                            isCancelable = true
                            this@TrendingActivity.showToast(
                                getString(R.string.rewarded_failed)
                            )
                        }
                    }
                }

            } else {
                // Offline, the buttons were never hidden, so only the flag is reset and a toast
                // explains why.
                isCancelable = true
                showToast(getString(R.string.no_internet))
            }
        }

        // Logs the tap and opens the pro screen; the dialog closes only when no ad is in progress.
        dialogBinding.btnBuyPro.safeClickListener {
            logClickEvent(this::class.java.simpleName, "prodialog_btn_pro")
            navigateProFromTemplate(this, appPreferences)
            if (isCancelable) dialog.dismiss()
        }

        dialogBinding.btnCancle.safeClickListener {
            if (isCancelable) dialog.dismiss()
        }

        dialog.show() // Show the dialog
    }

    /**
     * Callers here pass only the template, so isPremium stays false and the premium_template extra
     * is not added.
     */
    private fun downloadTemplateAndStartEditing(
        template: TemplateDetail,
        isPremium: Boolean = false
    ) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        val dialogBinding = DialogeDownloadingBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        // The progress dialog is shown before the downloads start and is dismissed from the
        // download callbacks.
        dialog.show()

        val context = this
        val baseUrl = context.getString(R.string.base_url)

        // Prepare URLs and file details
        val templateJsonUrl = "$baseUrl${template.categoryFolder}${template.template_res}"
        val backgroundImageUrl = "$baseUrl${template.categoryFolder}${template.template_bg}"
        val templateJsonFileName = template.template_res
        val backgroundImageFileName = template.template_bg
        val templateDirectory = template.categoryFolder

        // A two-party latch: the 2-second timer and the finished JSON download each flip it, and
        // whichever runs second calls dismiss. Download done at 0.5 s: it sets the flag and the
        // timer dismisses at 2 s. Download done at 3 s: the timer sets the flag and the download
        // dismisses.
        var shouldDismiss = false
        // The no-argument Handler binds to the current thread's looper, here the main thread, so
        // the latch is only touched on that thread.
        Handler().postDelayed({
            if (shouldDismiss) {
                dialog.dismiss()
            } else {
                shouldDismiss = true
            }
        }, 2000)

        // Downloads run in sequence: background first, then the JSON. A null background file stops
        // the chain, so the editor never opens without it.
        downloadWithCallback(
            dialog,
            backgroundImageUrl, templateDirectory, backgroundImageFileName
        ) { bgFile ->
            bgFile?.let { backgroundFile ->
                val backgroundPath = backgroundFile.absolutePath
                downloadWithCallback(
                    dialog,
                    templateJsonUrl,
                    templateDirectory,
                    templateJsonFileName
                ) { templateJsonFile ->
                    if (!isFinishing && !isDestroyed) {
                        templateJsonFile?.let { templateFile ->
                            val templateJsonPath = templateFile.absolutePath
                            if (shouldDismiss) {
                                dialog.dismiss()
                            } else {
                                shouldDismiss = true
                            }
                            // Start the EditorActivity
                            val intent = Intent(context, EditorActivity::class.java)
                            // The editor receives the local absolute paths of both downloaded
                            // files, not their URLs.
                            intent.putExtra("from_screen", "main")
                            intent.putExtra("card_template", templateJsonPath)
                            intent.putExtra("template_bg", backgroundPath)
                            if (isPremium) intent.putExtra("premium_template", true)
                            // Custom slide animations for the editor transition are passed as an
                            // options bundle.
                            val options: ActivityOptionsCompat =
                                ActivityOptionsCompat.makeCustomAnimation(
                                    this,
                                    R.anim.slide_in,
                                    R.anim.slide_out
                                )
                            ActivityCompat.startActivity(this, intent, options.toBundle())
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns the downloader's three callbacks into one File? result. Failure yields null plus a
     * toast, and every outcome dismisses progressDialog if it is still showing.
     */
    private fun downloadWithCallback(
        progressDialog: Dialog,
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
                    // onComplete(null) runs before the toast and dismiss; callers guard with let,
                    // so a null result simply ends their chain.
                    onComplete(null)
                    this@TrendingActivity.showToast(getString(R.string.try_again))
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                }

                override fun onCompleted(file: File) {
                    if (progressDialog.isShowing) {
                        // The dismiss is wrapped in try/catch so an exception there is printed and
                        // onComplete still runs.
                        try {
                            progressDialog.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    onComplete(file)
                }

                // An already cached file is handled like a fresh download, so callers cannot tell
                // the two apart.
                override fun fileAlreadyDownloaded(file: File) {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    onComplete(file)
                }

            }
        )
    }

    private fun launchPaywallActivity() {
        try {
            // Cleared before launching so the app-open ad logic in OpenApp sees the flag false
            // while the paywall is up; onActivityResult sets it back to true.
            OpenApp.isShowingAd = false
            // launchIfNeeded shows the paywall only when the user lacks the ENTITLEMENT_ID
            // entitlement; any exception is only logged.
            paywallActivityLauncher.launchIfNeeded(Constants.ENTITLEMENT_ID)
        } catch (e: Exception) {
            Log.d("PaywallLaunch", "launchPaywallActivity: ${e.message}")
        }
    }

    override fun onActivityResult(result: PaywallResult) {
        // Runs for every result type, turning the OpenApp flag back on after the paywall closes.
        OpenApp.isShowingAd = true
        when (result) {
            is PaywallResult.Purchased -> {
                logClickEvent(this::class.java.simpleName, "plan_purchased")
                // Purchase and restore both mark the app as purchased and publish
                // PURCHASED_SUCCESSFULLY, which the observer in initObserver picks up.
                appPreferences.isAppPurchased = true
                State.billingState = BillingState.PURCHASED_SUCCESSFULLY
            }

            is PaywallResult.Restored -> {
                logClickEvent(this::class.java.simpleName, "plan_restored")
                State.billingState = BillingState.PURCHASED_SUCCESSFULLY
                appPreferences.isAppPurchased = true
            }

            is PaywallResult.Cancelled -> {
                logClickEvent(this::class.java.simpleName, "pro_cancelled")
                State.billingState = BillingState.PURCHASING_USER_CANCELLED
                // Cancelling clears the purchase flag, and so does an error.
                appPreferences.isAppPurchased = false
            }

            is PaywallResult.Error -> {
                // The error message, lowercased with the default locale, is logged as the event
                // name.
                logClickEvent(
                    this::class.java.simpleName,
                    result.error.message.lowercase(Locale.getDefault())
                )
                State.billingState = BillingState.PURCHASING_ERROR
                appPreferences.isAppPurchased = false
            }
        }
    }

    private fun initObserver() {
        // Observed with this activity as lifecycle owner. The PURCHASED_SUCCESSFULLY message
        // serves as a regex pattern that must match the whole state message. On a match the flag
        // is set and the ad views are hidden; any other state clears the flag.
        State._billingState.observe(this) {
            if (it.message.matches(Regex(BillingState.PURCHASED_SUCCESSFULLY.message))) {
                appPreferences.isAppPurchased = true
                binding.layoutAds.beGone()
                binding.nativeAdInclude.root.beGone()
                binding.containerNativeAd.beGone()
            } else {
                appPreferences.isAppPurchased = false
            }
        }
    }
}
