/*
 * Shows the user's saved favourite templates in a list, lets them remove entries, and sends a
 * chosen template into the editor. A live favourites query from favoritesViewModel refills
 * templatesList, refreshes the adapter, toggles the empty placeholder and may load a small native
 * ad. Taps arrive through onTemplateClick. Free templates pass through an interstitial ad and then
 * go to downloadTemplateAndStartEditing. Premium templates open a dialog that offers a rewarded ad
 * or the pro screen. Paywall results and the shared State billing LiveData both write
 * appPreferences.isAppPurchased, and that flag decides whether ads and offers appear.
 */
package com.drabelix.maker.invitationscardmaker.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.OpenApp
import com.drabelix.maker.invitationscardmaker.ads.RewardedAdManager
import com.drabelix.maker.invitationscardmaker.ads.RewardedInterstitialCallBack
import com.drabelix.maker.invitationscardmaker.ads.SmallNativeAdsHelper
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.ActivityFavouritesBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogeDownloadingBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogeProBinding
import com.drabelix.maker.invitationscardmaker.downloader.SvgDownloader
import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.interfaces.OnTemplateClickCallback
import com.drabelix.maker.invitationscardmaker.ui.adapter.FavoritesAdapter
import com.drabelix.maker.invitationscardmaker.utils.*
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

class FavouritesActivity : BaseActivity(), OnTemplateClickCallback, PaywallResultHandler {

    private lateinit var adapter: FavoritesAdapter
    /**
     * Inflated lazily because layoutInflater needs the created activity. setContentView and all
     * later view access share this one instance. The dialogs below declare their own local
     * binding, which shadows this one inside those methods.
     */
    private val binding: ActivityFavouritesBinding by lazy {
        ActivityFavouritesBinding.inflate(layoutInflater)
    }
    private lateinit var paywallActivityLauncher: PaywallActivityLauncher

    /**
     * attachObserver calls displayNativeAds only while this is false and the list is not empty.
     */
    var isAdLoaded = false
    /**
     * Holds a copy of the latest favourites emission. The adapter, checkItemPlaceHolder and
     * displayNativeAds all read from it.
     */
    val templatesList = mutableListOf<TemplateDetail>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Turns the system bar sizes into top and bottom margins on the root and returns CONSUMED,
        // so child views get no further insets. The cast requires the root's layoutParams to be
        // MarginLayoutParams, otherwise it throws.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = systemBars.top
            params.bottomMargin = systemBars.bottom
            view.layoutParams = params
            WindowInsetsCompat.CONSUMED
        }


        // setupRecView must run before attachObserver, because the observer callback uses the
        // lateinit adapter and would throw UninitializedPropertyAccessException if it were not yet
        // assigned.
        setupPlaceHolder()
        setupRecView()
        setupToolbar()
        attachObserver()
        initObserver()

        // This activity is passed as the result handler, so paywall outcomes arrive in
        // onActivityResult(PaywallResult).
        paywallActivityLauncher = PaywallActivityLauncher(this, this)

        // Purchase status is checked only once, at creation. A purchase made later does not cancel
        // the collector started here.
        if (!appPreferences.isAppPurchased && !appPreferences.isAppPurchasedLifetime) {
            lifecycleScope.launch {
                // The block runs again each time the activity returns to STARTED. The shared
                // static flag is cleared before the preference check, so one raised flag produces
                // at most one offer dialog. The dialog is also gated on the "is_christmas"
                // preference.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    if (ChristmasOfferSubscriptionDialog.showOfferDialog) {
                        ChristmasOfferSubscriptionDialog.showOfferDialog = false
                        if (appPreferences.getBoolean("is_christmas", false)) {
                            ChristmasOfferSubscriptionDialog(this@FavouritesActivity) {
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupPlaceHolder() {
        binding.placeholder.tvPlaceholder.text = getString(R.string.no_favourites)
    }

    private fun setupRecView() {
        adapter = FavoritesAdapter(this, this)
        binding.recViewTemplates.adapter = adapter
    }

    private fun attachObserver() {
        // Each LiveData emission replaces templatesList entirely. The copy and the adapter,
        // placeholder and ad updates run on the main thread in the activity's lifecycle scope.
        favoritesViewModel.getAllLiveFavorites().observe(this) { list ->
            lifecycleScope.launch {
                // Clears and refills the existing list instead of replacing it, so templatesList
                // stays the same object that the adapter and the other methods read.
                templatesList.clear()
                templatesList.addAll(list)
                adapter.setTemplatesData(templatesList)
                checkItemPlaceHolder()
                // The first non-empty emission is what triggers ad loading. An empty favourites
                // list never requests an ad.
                if (!isAdLoaded && templatesList.isNotEmpty()) {
                    displayNativeAds()
                }
            }
        }
    }

    fun checkItemPlaceHolder() {
        // For example, three favourites hide the placeholder and show the ad container, while zero
        // favourites show the placeholder and hide the container. displayNativeAds can still hide
        // the container afterwards when its own conditions fail.
        if (templatesList.size > 0) {
            binding.placeholder.root.beGone()
            binding.containerAd.beVisible()
        } else {
            binding.placeholder.root.beVisible()
            binding.containerAd.beGone()
        }
    }

    private fun setupToolbar() {
        binding.layoutToolbar.tvTitle.text = getString(R.string.favourites)
        binding.layoutToolbar.btnPro.beGone()
        binding.layoutToolbar.btnBack.safeClickListener {
            // The back button goes through onBackPressed, so it gets the same interstitial step as
            // the system back gesture.
            onBackPressed()
        }
        binding.layoutToolbar.btnSearch.beInVisible()
    }

    override fun onTemplateClick(template: TemplateDetail, position: Int, from: String) {
        // The adapter reports which action was tapped: "template", "pro" or "removeFavourite". Any
        // other value is ignored.
        when (from) {
            "template" -> {
                logClickEvent(javaClass.simpleName, "${template.categoryName}_template")
                if (template.isPremium) {
                    openProDialog(template)
                } else {
                    AdsExtensions.showInterstitialAdsFromFirebase(this, lifecycleScope) {
                        downloadTemplateAndStartEditing(template)
                    }
                }
            }

            "pro" -> openProDialog(template)

            "removeFavourite" -> {
                // templatesList is not changed here. The list and placeholder update when the
                // favourites LiveData emits after the delete.
                favoritesViewModel.deleteTemplateDetails(template.id)
                showToast(this, getString(R.string.removed_from_favourites))
            }
        }
    }

    private fun openProDialog(template: TemplateDetail) {
        // Set to false while a rewarded ad is in progress, so the pro button does not dismiss the
        // dialog mid-ad. The dialog itself ignores back presses and outside touches, so only its
        // buttons can close it.
        var isCancelable = true
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val binding = DialogeProBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        // The URL is plain concatenation with no separators added. For example, base "B/" + folder
        // "party/" + "t.png" gives "B/party/t.png", so each part must carry its own slashes.
        val thumbnailUrl =
            getString(R.string.base_url) + template.categoryFolder + template.template_thumbnail
        thumbnailUrl.debug()
        thumbnailUrl.let {
            binding.imgTemplate.loadThumbnail(this, it, object : LoadCallback<Drawable> {
                override fun onLoaded(data: Drawable?, exception: Exception?) {
                    // The image is shown only when a drawable actually loaded. On failure it keeps
                    // its layout visibility.
                    data?.run {
                        binding.imgTemplate.beVisible()
                    }
                }
            })
        }

        AnimationUtils.loadAnimation(this, R.anim.pro_btn_popup_anim)

        binding.btnBuyPro.safeClickListener {
            dialog.dismiss()
        }

        // Hides both buttons and shows progress, then tries the primary rewarded ad. If that
        // reports no ad, it falls back to the rewarded interstitial. A reward from either path
        // downloads the template and closes the dialog. A failure restores both buttons so the
        // user can choose again.
        binding.btnWatchAd.safeClickListener {
            if (isNetworkAvailable(this)) {
                isCancelable = false
                binding.btnWatchAd.beInVisible()
                binding.btnBuyPro.beInVisible()
                binding.adProgress.beVisible()
                RewardedAdManager.showRewardedAdFromFirebase(
                    this,
                    appPreferences
                ) { adAvailable ->
                    if (adAvailable) {
                        // View updates and the download are posted to the UI thread before the ad
                        // callback touches any views.
                        runOnUiThread {
                            showToast(this, this.getString(R.string.watermark_has_been_removed))
                            binding.btnWatchAd.beVisible()
                            binding.btnBuyPro.beInVisible()
                            binding.adProgress.beGone()
                            isCancelable = true
                            downloadTemplateAndStartEditing(template)
                            dialog.dismiss()
                        }

                    } else {
                        // Any exception while starting the fallback ad lands in the catch block.
                        // That block resets the dialog to its choice state, just like a refused
                        // reward.
                        try {
                            SplashActivity.rewardedInterstitialAd.showRewardAd(
                                this,
                                object : RewardedInterstitialCallBack.AdRewadedListener {
                                    override fun onAdRewarded(rewardedTrue: Boolean) {
                                        runOnUiThread {
                                            if (rewardedTrue) {
                                                showToast(
                                                    this@FavouritesActivity,
                                                    this@FavouritesActivity.getString(R.string.watermark_has_been_removed)
                                                )
                                                binding.btnWatchAd.beVisible()
                                                binding.btnBuyPro.beInVisible()
                                                binding.adProgress.beGone()
                                                isCancelable = true
                                                downloadTemplateAndStartEditing(template)
                                                dialog.dismiss()
                                            } else {
                                                binding.btnWatchAd.beVisible()
                                                binding.btnBuyPro.beVisible()
                                                binding.adProgress.beGone()
                                                isCancelable = true
                                                showToast(
                                                    this@FavouritesActivity,
                                                    this@FavouritesActivity.getString(R.string.rewarded_failed)
                                                )
                                            }
                                        }
                                    }
                                })
                        } catch (e: Exception) {
                            e.printStackTrace()
                            binding.btnWatchAd.beVisible()
                            binding.btnBuyPro.beVisible()
                            binding.adProgress.beGone()
                            isCancelable = true
                            showToast(this, this.getString(R.string.rewarded_failed))
                        }
                    }
                }
            } else {
                showToast(this, this.getString(R.string.no_internet))
            }
        }

        // Opens the pro screen. It closes the dialog only when no rewarded ad is running, as
        // tracked by isCancelable.
        binding.btnBuyPro.safeClickListener {
            logClickEvent(javaClass.simpleName, "prodialog_btn_pro")
            navigateProFromTemplate(this, appPreferences)
            if (isCancelable) dialog.dismiss()
        }

        dialog.show()
    }

    private fun launchPaywallActivity() {
        try {
            // Clears the app-open ad flag before the paywall opens. onActivityResult sets it back
            // to true.
            OpenApp.isShowingAd = false
            // launchIfNeeded uses the entitlement id to decide whether the paywall is needed.
            // Launch errors are logged and not rethrown.
            paywallActivityLauncher.launchIfNeeded(Constants.ENTITLEMENT_ID)
        } catch (e: Exception) {
            Log.d("PaywallLaunch", "launchPaywallActivity: ${e.message}")
        }
    }

    /**
     * Maps each paywall outcome to a global billing state and the stored purchase flag. Purchased
     * and Restored both count as a successful purchase. Cancelled and Error clear the flag. An
     * Error logs its lowercased message as the event name.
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
                logClickEvent(
                    javaClass.simpleName, result.error.message.lowercase(Locale.getDefault())
                )
                State.billingState = BillingState.PURCHASING_ERROR
                appPreferences.isAppPurchased = false
            }
        }
    }

    /**
     * Downloads in a fixed order: the background file first, then the template resource. The
     * second download starts only after the first succeeds. The loading dialog cannot be
     * cancelled; it is dismissed here on success or inside downloadWithCallback on failure.
     * EditorActivity receives the absolute local paths of both files.
     */
    fun downloadTemplateAndStartEditing(template: TemplateDetail) {
        val imageLoadingDialog = Dialog(this)
        imageLoadingDialog.setCancelable(false)
        val binding = DialogeDownloadingBinding.inflate(layoutInflater)
        imageLoadingDialog.setContentView(binding.root)
        imageLoadingDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        imageLoadingDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        imageLoadingDialog.show()

        val baseUrl = getString(R.string.base_url)
        val folder = template.categoryFolder
        val resFile = template.template_res
        val bgFile = template.template_bg

        val resUrl = baseUrl + folder + resFile
        val bgUrl = baseUrl + folder + bgFile

        // Inside this lambda, bgFile is the downloaded File? and shadows the file-name String
        // declared above. A null value means the download failed, and nothing more happens here.
        downloadWithCallback(imageLoadingDialog, bgUrl, folder, bgFile) { bgFile ->
            if (bgFile != null) {
                val bgFilePath = bgFile.absolutePath

                // Nested inside the background callback, so the editor never starts without both
                // files present.
                downloadWithCallback(imageLoadingDialog, resUrl, folder, resFile) { resFile ->
                    if (resFile != null) {
                        imageLoadingDialog.dismiss()

                        val resFilePath = resFile.absolutePath
                        val intent = Intent(this@FavouritesActivity, EditorActivity::class.java)
                        intent.putExtra("from_screen", "main")
                        intent.putExtra("card_template", resFilePath)
                        intent.putExtra("template_bg", bgFilePath)
                        val bundle =
                            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_in, R.anim.slide_out).toBundle()
                        ActivityCompat.startActivity(this, intent, bundle)
                    }
                }
            }
        }
    }

    /**
     * Adapts the three SvgDownloader callbacks into one File? callback. A fresh download and an
     * existing file both pass the file on, while a failure passes null. onComplete(null) runs
     * before the toast and the dismissal, and the caller does nothing on null. This dismissal is
     * therefore what closes the loading dialog after a failed download.
     */
    private fun downloadWithCallback(
        progressDialog: Dialog?,
        url: String,
        folderName: String,
        fileName: String,
        onComplete: (File?) -> Unit
    ) {
        SvgDownloader.download(
            url, folderName, fileName, applicationContext,
            object : SvgDownloader.AWSFCCallBack {
                override fun onFailure() {
                    onComplete(null)
                    showToast(this@FavouritesActivity, getString(R.string.try_again))
                    if (progressDialog?.isShowing == true) {
                        progressDialog.dismiss()
                    }
                }

                override fun onCompleted(file: File) {
                    onComplete(file)
                }

                override fun fileAlreadyDownloaded(file: File) {
                    onComplete(file)
                }
            })
    }

    fun displayNativeAds() {
        // Every condition must hold: network available, neither purchase flag set, "is_native"
        // enabled, and at least one favourite. If any fails, both ad views are hidden, which
        // overrides the container visibility set by checkItemPlaceHolder.
        if (isNetworkAvailable(this@FavouritesActivity) && !appPreferences.isAppPurchased && !appPreferences.isAppPurchasedLifetime && appPreferences.getBoolean(
                "is_native", false
            ) && templatesList.isNotEmpty()
        ) {
            binding.containerAd.beVisible()
            binding.nativeAdInclude.root.beVisible()
            SmallNativeAdsHelper(this).setNativeAdSmall(
                appPreferences.nativeId,
                binding.nativeAdInclude.splashShimmer,
                binding.nativeAdInclude.adFrame,
                R.layout.native_banner
            )
        } else {
            binding.nativeAdInclude.root.beGone()
            binding.containerAd.beGone()
        }
    }

    private fun initObserver() {
        State._billingState.observe(this) { state ->
            if (Regex(BillingState.PURCHASED_SUCCESSFULLY.message).matches(state.message)) {
                appPreferences.isAppPurchased = true
                binding.containerAd.beGone()
                binding.nativeAdInclude.root.beGone()
                setupPlaceHolder()
                setupRecView()
            } else {
                appPreferences.isAppPurchased = false
            }

            Log.d(
                "TAGGGGG", "initObserver: ${
                    appPreferences.getBoolean(
                        "categories_native_banner_switch",
                        false
                    )
                }"
            )
        }
    }

    override fun onBackPressed() {
        // Back navigation waits until the interstitial helper invokes its lambda, and only then
        // does super.onBackPressed run.
        AdsExtensions.showInterstitialAdsFromFirebase(this@FavouritesActivity, lifecycleScope) {
            super.onBackPressed()
        }
    }

}
