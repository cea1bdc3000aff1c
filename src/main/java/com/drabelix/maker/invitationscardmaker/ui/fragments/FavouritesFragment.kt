/*
 * Shows the user's favourite templates in a two-column grid and turns a tap on one into a download
 * followed by opening the editor. The favourites LiveData from favoritesViewModel fills
 * templatesList, which feeds both the adapter and the empty-state placeholder. Taps come back
 * through onTemplateClick. Premium templates need a purchase flag or a rewarded ad, which is
 * offered in the pro dialog; free ones go through an interstitial helper first. The download step
 * fetches the background file and then the card file, and starts EditorActivity with both local
 * paths. Billing LiveData and paywall results write appPreferences.isAppPurchased, which the
 * premium checks read.
 */
package com.drabelix.maker.invitationscardmaker.ui.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.OpenApp
import com.drabelix.maker.invitationscardmaker.ads.RewardedAdManager
import com.drabelix.maker.invitationscardmaker.ads.RewardedInterstitialCallBack
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.DialogeDownloadingBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogeProBinding
import com.drabelix.maker.invitationscardmaker.databinding.FragmentFavouritesBinding
import com.drabelix.maker.invitationscardmaker.downloader.SvgDownloader
import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.interfaces.OnTemplateClickCallback
import com.drabelix.maker.invitationscardmaker.ui.EditorActivity
import com.drabelix.maker.invitationscardmaker.ui.SplashActivity
import com.drabelix.maker.invitationscardmaker.ui.adapter.FavoritesAdapter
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
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Acts as the adapter's click callback and as the paywall result handler, so both template taps
 * and paywall outcomes arrive at this fragment.
 */
class FavouritesFragment : BaseFragment(),
    OnTemplateClickCallback, PaywallResultHandler {
    private var _binding: FragmentFavouritesBinding? = null
    /**
     * Throws if used before onCreateView or after _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Created in setupRecView. It must exist before attachObserver or initObserver deliver data,
     * because both call setTemplatesData on it.
     */
    lateinit var adapter: FavoritesAdapter
    /**
     * Registered in onViewCreated with this fragment as both host and result handler, so paywall
     * outcomes come back through onActivityResult.
     */
    private lateinit var paywallActivityLauncher: PaywallActivityLauncher
    /**
     * Holds the latest favourites snapshot. checkItemPlaceHolder and the post-purchase adapter
     * refresh read it rather than the LiveData.
     */
    val templatesList = mutableListOf<TemplateDetail>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFavouritesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPlaceHolder()
        // Must run before attachObserver and initObserver, since their callbacks use adapter.
        setupRecView()
        attachObserver()
        paywallActivityLauncher = PaywallActivityLauncher(this, this)
        initObserver()
    }
    private fun initObserver() {
        State._billingState.observe(viewLifecycleOwner) {
            // The PURCHASED_SUCCESSFULLY message is used as a regex pattern. Any emitted state
            // whose message does not match it clears isAppPurchased, including cancelled or error
            // states.
            if (it.message.matches(Regex(BillingState.PURCHASED_SUCCESSFULLY.message))) {
                appPreferences.isAppPurchased = true
                binding.containerAd.beGone()
                binding.nativeAdInclude.root.beGone()
                // Pushes the current list to the adapter again so the grid redraws once the
                // purchase is recorded.
                adapter.setTemplatesData(templatesList)
            } else {
                appPreferences.isAppPurchased = false
            }
            Log.d(
                "TAGGGGG",
                "initObserver: " + appPreferences.getBoolean(
                    "categories_native_banner_switch"
                )
            )
        }
    }

    private fun setupPlaceHolder() {
        binding.placeholder.tvPlaceholder.text = getString(R.string.no_favourites)
    }

    private fun setupRecView() {
        adapter = FavoritesAdapter(requireContext(), this)
        binding.recViewTemplates.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recViewTemplates.adapter = adapter
    }

    private fun attachObserver() {
        // Observing with viewLifecycleOwner stops callbacks after onDestroyView, so binding is not
        // touched once it is null.
        favoritesViewModel.getAllLiveFavorites().observe(viewLifecycleOwner) { templates ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Clearing before addAll replaces the snapshot on each emission instead of
                // appending, so repeated emissions never duplicate items. An empty emission leaves
                // the list empty and shows the placeholder.
                templatesList.clear()
                templatesList.addAll(templates)
                adapter.setTemplatesData(templatesList)
                checkItemPlaceHolder()
            }
        }
    }

    /**
     * Example: with 3 favourites the placeholder is hidden, and after the last one is removed the
     * list holds 0 items and it is shown again.
     */
    internal fun checkItemPlaceHolder() {
        if (templatesList.isNotEmpty()) {
            binding.placeholder.root.beGone()
        } else {
            binding.placeholder.root.beVisible()
        }
    }


    override fun onTemplateClick(template: TemplateDetail, position: Int, from: String) {
        // The from string picks the action. Any value other than the three handled here does
        // nothing.
        when (from) {
            "removeFavourite" -> {
                // Deletes by template id only. templatesList is not edited here; it changes only
                // when the favourites LiveData emits again.
                favoritesViewModel.deleteTemplateDetails(template.id)
                requireActivity().showToast(getString(R.string.removed_from_favourites))
            }

            "pro" -> {

                // Either the regular or the lifetime purchase flag unlocks the template without
                // the pro dialog.
                if (appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime) {
                    downloadTemplateAndStartEditing(template)
                } else {
                    openProDialog(template)
                }
            }

            "template" -> {
                logClickEvent(
                    this@FavouritesFragment::class.java.simpleName,
                    "${template.categoryName}_template"
                )
                // Premium templates follow the same gate as the "pro" branch. Free ones start
                // downloading only inside the interstitial helper's completion lambda.
                if (template.isPremium) {
                    if (appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime) {
                        downloadTemplateAndStartEditing(template)
                    } else {
                        openProDialog(template)
                    }
                } else {
                    AdsExtensions.showInterstitialAdsFromFirebase(requireActivity(), lifecycleScope) {
                        downloadTemplateAndStartEditing(template)
                    }
                }
            }
        }
    }


    /**
     * Builds the upsell dialog for a locked template. Its thumbnail URL is base_url +
     * categoryFolder + template_thumbnail, e.g. folder "wedding/" and thumbnail "t1.png" give
     * base_url + "wedding/t1.png".
     */
    private fun openProDialog(template: TemplateDetail) {
        val dialog = Dialog(requireContext())
        // Keeps the dialog open while a rewarded ad is being shown
        var isCancelable = true
        // Back presses and outside taps cannot close it, so the dialog closes only from its own
        // buttons or a finished ad.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val binding = DialogeProBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val baseUrl = getString(R.string.base_url)
        val subUrl = template.categoryFolder + template.template_thumbnail
        (baseUrl + subUrl).debug()
        binding.imgTemplate.loadThumbnail(
            requireActivity(),
            baseUrl + subUrl,
            object : LoadCallback<Drawable> {
                override fun onLoaded(resource: Drawable?, exception: Exception?) {
                    // The image is made visible only when a drawable arrives. A failed load leaves
                    // it in its layout state.
                    if (resource != null) {
                        binding.imgTemplate.beVisible()
                    }
                }
            }
        )
        AnimationUtils.loadAnimation(requireContext(), R.anim.pro_btn_popup_anim)
        binding.btnBuyPro.safeClickListener {
            dialog.dismiss()
        }
        binding.btnWatchAd.safeClickListener {
            // Without a network no ad is requested and the dialog stays as it is, showing a
            // no-internet toast.
            if (requireActivity().isNetworkAvailable()) {
                // Locks the cancel and buy buttons out of dismissing the dialog while the ad flow
                // runs. Each outcome below sets the flag back to true.
                isCancelable = false
                binding.btnWatchAd.beInVisible()
                binding.btnBuyPro.beInVisible()
                binding.adProgress.beVisible()

                // Tries the Firebase-configured rewarded ad first. A true result is treated as a
                // granted reward; false falls back to the splash screen's rewarded interstitial.
                RewardedAdManager.showRewardedAdFromFirebase(
                    requireActivity(),
                    appPreferences
                ) { isFirebaseLoaded ->
                    if (isFirebaseLoaded) {
                        // Posts to the UI thread so the view and dialog changes run on the main
                        // thread, whichever thread delivers the callback.
                        activity?.runOnUiThread {
                            activity?.showToast(
                                getString(R.string.watermark_has_been_removed)
                            )

                            binding.btnWatchAd.beVisible()
                            binding.btnBuyPro.beInVisible()
                            binding.adProgress.beGone()
                            isCancelable = true

                            // Starts the download, which opens its own progress dialog, and then
                            // dismisses the pro dialog.
                            downloadTemplateAndStartEditing(template)
                            dialog.dismiss()
                        }
                    } else {
                        // Any exception thrown while showing the fallback ad is handled like a
                        // denied reward: both buttons return, the progress hides and a failure
                        // toast is shown.
                        try {
                            SplashActivity.rewardedInterstitialAd.showRewardAd(
                                requireActivity(),
                                object : RewardedInterstitialCallBack.AdRewadedListener {
                                    override fun onAdRewarded(isAdRewarded: Boolean) {
                                        activity?.runOnUiThread {
                                            if (isAdRewarded) {
                                                activity?.showToast(
                                                    getString(R.string.watermark_has_been_removed)
                                                )

                                                binding.btnWatchAd.beVisible()
                                                binding.btnBuyPro.beInVisible()
                                                binding.adProgress.beGone()
                                                isCancelable = true

                                                downloadTemplateAndStartEditing(template)
                                                dialog.dismiss()
                                            } else {
                                                // A denied reward restores both buttons, unlike the
                                                // success path, so the user can retry or buy.
                                                binding.btnWatchAd.beVisible()
                                                binding.btnBuyPro.beVisible()
                                                binding.adProgress.beGone()
                                                isCancelable = true
                                                requireActivity().showToast(
                                                    getString(R.string.rewarded_failed)
                                                )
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
                            isCancelable = true
                            requireActivity().showToast(getString(R.string.rewarded_failed))
                        }
                    }
                }
            } else {
                requireActivity().showToast(getString(R.string.no_internet))
            }
        }

        // Opens the pro screen through navigateProFromTemplate and closes the dialog only when no
        // ad flow is running.
        binding.btnBuyPro.safeClickListener {
            logClickEvent(this@FavouritesFragment::class.java.simpleName, "prodialog_btn_pro")
            requireActivity().navigateProFromTemplate(appPreferences)
            if (isCancelable) {
                dialog.dismiss()
            }
        }
        binding.btnCancle.safeClickListener {
            if (isCancelable) {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Asks the RevenueCat launcher to show the paywall for Constants.ENTITLEMENT_ID. Any exception
     * is logged instead of thrown.
     */
    private fun launchPaywallActivity() {
        try {
            paywallActivityLauncher.launchIfNeeded(Constants.ENTITLEMENT_ID)
        } catch (e: Exception) {
            Log.d("PaywallLaunch", "launchPaywallActivity: " + e.message)
        }
    }

    /**
     * Shows a non-cancellable progress dialog, then fetches the background and the card from
     * base_url + categoryFolder + file name, one after the other.
     */
    internal fun downloadTemplateAndStartEditing(template: TemplateDetail) {

        val dialog = Dialog(requireContext())
        dialog.setCancelable(false)
        val binding = DialogeDownloadingBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.show()

        val baseUrl = getString(R.string.base_url)
        val folerName = template.categoryFolder
        val cardTemplateUrl = template.template_res
        val templateBgUrl = template.template_bg
        val cardUrl = baseUrl + folerName + cardTemplateUrl
        val bgUrl = baseUrl + folerName + templateBgUrl
        // The card download starts only after the background returns a file, so a failed
        // background skips the card and EditorActivity entirely.
        downloadWithCallback(dialog, bgUrl, folerName, templateBgUrl,) { templateBgFile ->
            if (templateBgFile != null) {
                val templateBgPath = templateBgFile.absolutePath
                downloadWithCallback(
                    dialog,
                    cardUrl, folerName, cardTemplateUrl,
                ) { cardFile ->
                    if (cardFile != null) {
                        // Dismissed before the editor starts, so the progress dialog is not left
                        // showing over the next screen.
                        dialog.dismiss()
                        val cardPath = cardFile.absolutePath
                        requireActivity().apply {
                            ActivityCompat.startActivity(
                                this,
                                Intent(
                                    this,
                                    EditorActivity::class.java
                                ).apply {
                                    putExtra("from_screen", "main")
                                    // Only local absolute paths are passed, so EditorActivity
                                    // reads the downloaded files and not URLs.
                                    putExtra("card_template", cardPath)
                                    putExtra("template_bg", templateBgPath)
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
     * Turns SvgDownloader's three callbacks into one nullable-File lambda. A file that is already
     * downloaded is handled exactly like a fresh one.
     */
    private fun downloadWithCallback(
        progressDialog: Dialog,
        urlString: String,
        folderName: String,
        fileName: String,
        onComplete: (File?) -> Unit,
    ) {
        SvgDownloader.download(
            urlString,
            folderName,
            fileName,
            requireContext().applicationContext,
            object : SvgDownloader.AWSFCCallBack {
                override fun onCompleted(file: File) {
                    onComplete(file)
                }

                // onComplete(null) runs before the toast and the dismiss. The toast is left out if
                // the fragment has been detached by then.
                override fun onFailure() {
                    onComplete(null)
                    activity?.run { showToast(getString(R.string.try_again)) }
                    if (progressDialog.isShowing){
                        progressDialog.dismiss()
                    }
                }

                override fun fileAlreadyDownloaded(file: File) {
                    onComplete(file)
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released. Any later use of binding
        // throws, as its getter states.
        _binding = null
    }

    override fun onActivityResult(result: PaywallResult) {
        // Set before any branch, so it is true for every paywall result.
        OpenApp.isShowingAd = true
        when (result) {
            is PaywallResult.Purchased -> {
                logClickEvent(this@FavouritesFragment::class.java.simpleName, "plan_purchased")
                appPreferences.isAppPurchased = true
                // Purchased and Restored are handled the same way: both record
                // PURCHASED_SUCCESSFULLY and set isAppPurchased, differing only in the logged
                // event name.
                State.billingState = BillingState.PURCHASED_SUCCESSFULLY
            }

            is PaywallResult.Restored -> {
                logClickEvent(this@FavouritesFragment::class.java.simpleName, "plan_restored")
                State.billingState = BillingState.PURCHASED_SUCCESSFULLY
                appPreferences.isAppPurchased = true
            }

            is PaywallResult.Cancelled -> {
                logClickEvent(this@FavouritesFragment::class.java.simpleName, "pro_cancelled")
                // Cancelled and Error both clear isAppPurchased, even if it was set before.
                State.billingState = BillingState.PURCHASING_USER_CANCELLED
                appPreferences.isAppPurchased = false
            }

            is PaywallResult.Error -> {
                // The error message is lowercased with the device locale and used as the event
                // name.
                logClickEvent(
                    this@FavouritesFragment::class.java.simpleName,
                    result.error.message.lowercase(Locale.getDefault())
                )
                State.billingState = BillingState.PURCHASING_ERROR
                appPreferences.isAppPurchased = false
            }
        }
    }
}
