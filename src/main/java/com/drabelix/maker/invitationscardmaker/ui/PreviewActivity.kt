/*
 * Shows a finished card image, loaded from a file path passed in the intent, and lets the user
 * save it as PNG, JPEG or PDF, print it or share it, while handling watermark and premium-template
 * limits. init reads the intent extras, then setupClicks sends the export button either to a save,
 * print or share method, to the pro screen for locked premium templates, or to a format-choice
 * dialog. Each save path first renders the designCard view to a temporary image through
 * saveAsTempImage and stores it in file. It then runs the async save in lifecycleScope and, on
 * success, opens MainActivity and finishes. The watermark is removed by a stored purchase flag, a
 * rewarded ad or a successful billing state seen by initObserver; each of these hides the
 * watermark views and clears isWaterMarked. The companion flags are shared across instances, and
 * onStart and onStop pair the Android 14+ screen capture callback registration.
 */
package com.drabelix.maker.invitationscardmaker.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.OpenApp
import com.drabelix.maker.invitationscardmaker.ads.RewardedAdManager
import com.drabelix.maker.invitationscardmaker.ads.RewardedInterstitialCallBack
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.ActivityPreviewBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogeRatingBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogeRemoveWaterMarkBinding
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.ui.pros.ScreenShotDetectionProDialogFragment
import com.drabelix.maker.invitationscardmaker.utils.Constants
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.isNetworkAvailable
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.navigateProFromTemplate
import com.drabelix.maker.invitationscardmaker.utils.printImage
import com.drabelix.maker.invitationscardmaker.utils.rateUs
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.saveAsImageAsync
import com.drabelix.maker.invitationscardmaker.utils.saveAsJPEGImageAsync
import com.drabelix.maker.invitationscardmaker.utils.saveAsPDFAsync
import com.drabelix.maker.invitationscardmaker.utils.saveAsTempImage
import com.drabelix.maker.invitationscardmaker.utils.showDownloadFormatDialog
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.shareImage
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * PreviewActivity is responsible for displaying a preview of the design and providing
 * options for saving, exporting, and managing the design in different formats (PNG, PDF, etc.).
 */
class PreviewActivity : BaseActivity() , PaywallResultHandler {

    /**
     * Assigned in onCreate with this activity as both owner and result handler, so paywall results
     * arrive in onActivityResult; launchPaywallActivity must not run before onCreate has assigned
     * it.
     */
    private lateinit var paywallActivityLauncher: PaywallActivityLauncher
    /**
     * Inflated lazily on first access; setContentView in onCreate is the first use, so every later
     * view lookup shares this one inflation.
     */
    private val binding by lazy { ActivityPreviewBinding.inflate(layoutInflater) }

    /**
     * Current image file. setupDesign first sets it from the intent path, then each save, share or
     * print replaces it with the freshly rendered temporary image; the watermark dialog and the My
     * Work share path read it.
     */
    var file: File? = null

    /**
     * Overwritten in init by the "from_screen" extra, which can be null; "mywork" and "editior"
     * are the values the code branches on.
     */
    private var fromScreen: String? = ""
    private var filePath: String? = ""

    /**
     * Recognised values are SAVE_IMAGE, SAVE_PDF, PRINT_IMAGE and SHARE_IMAGE; null or any other
     * value makes the export button open the format-choice dialog instead.
     */
    private var actionType: String? = null // Action type for saving or printing images

    /**
     * Set true after a successful save or share, and at once when the screen is opened from My
     * Work.
     */
    var isWorkSaved = false
    /**
     * Starts true, then init replaces it with the intent extra, or with false if either purchase
     * flag is set; a reward, a purchase or a billing success also clears it.
     */
    var isWaterMarked = true
    /**
     * Read from the "premium_template" extra; when true and nothing is purchased, each fixed
     * export action opens the pro screen instead of exporting.
     */
    private var isPremium = false

    /**
     * Quality index from the intent. The PNG, JPEG and share paths map 0 to 50, 1 to 75 and
     * anything else to 100, while the PDF path passes it through unchanged.
     */
    private var imageQuality = 1 // Default image quality
    /**
     * Dismissed and cleared in onDestroy.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Companion fields are static, so they keep their values across activity recreation and are
     * shared by every PreviewActivity for the life of the process.
     */
    companion object {
        /**
         * Stays true until the rating dialog has been shown once in this process, so the dialog
         * appears at most once per process launch.
         */
        var isFirstTimePreview: Boolean = true
        /**
         * Set true right before each jump to the pro screen from this activity; nothing in this
         * class resets it.
         */
        var isFromPremiumPro: Boolean = false
        var proClosedNow : Boolean = false

    }




    // Screen capture callback, available from Android 14 (API level 34) onwards
    private val screenCaptureCallback: Activity.ScreenCaptureCallback? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Runs when the system reports a screenshot of this activity; the pro dialog is shown
            // only when neither purchase flag is set, and appPreferences is read when the callback
            // fires, not at construction.
            Activity.ScreenCaptureCallback {
                if (!appPreferences.isAppPurchased && !appPreferences.isAppPurchasedLifetime) {
                    val fragment = ScreenShotDetectionProDialogFragment()
                    fragment.show(supportFragmentManager, "ScreenShotDetectionFragment")
                }
            }
        } else {
            // Null below API 34, so onStart and onStop skip registration entirely.
            null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE asks the system to block screenshots and screen recording of this window and
        // to hide its contents on insecure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setContentView(binding.root)
        // Pushes the root view below the status bar and above the navigation bar by copying the
        // system bar insets into its margins. The cast requires the root's layout params to be
        // MarginLayoutParams. Returning CONSUMED stops the children from applying the same insets
        // again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = systemInsets.top
            params.bottomMargin = systemInsets.bottom
            view.layoutParams = params
            WindowInsetsCompat.CONSUMED
        }
        // Defaults to false when the extra is missing, so a template counts as free unless it is
        // explicitly marked premium.
        isPremium = intent.getBooleanExtra("premium_template", false)
        // Order matters: init fixes actionType and isWaterMarked before the views are set up,
        // initObserver then starts watching billing and loads the ad, and the paywall launcher is
        // created last, still inside onCreate.
        init()
        initObserver()
        paywallActivityLauncher = PaywallActivityLauncher(this, this)

        // Show the rating dialog for first-time preview users
        if (isFirstTimePreview) {
            // The static flag is cleared only when the dialog is actually opened. A user who has
            // already rated keeps the flag true, but the stored preference keeps skipping the
            // dialog.
            if (!appPreferences.isRatingOnPreview) {
                isFirstTimePreview = false
                openRatingDialog()
            }
        }
    }

    /**
     * Shows the native ad only when the network is up, neither purchase flag is set and the remote
     * "native_template_enable" boolean is true. Otherwise both ad containers are hidden. Example:
     * after a purchase, the second call from initObserver takes the else branch and removes the
     * ad.
     */
    private fun displayNativeAds(layoutres: Int) {
        if (isNetworkAvailable(this) && !appPreferences.isAppPurchased && !appPreferences.isAppPurchasedLifetime && appPreferences.getBoolean(
                "native_template_enable"
            )
        ) {
            binding.nativeAdInclude.root.beVisible()
            mediumNativeAdManager.loadNativeAd(
                appPreferences,
                binding.nativeAdInclude.splashShimmer,
                binding.nativeAdInclude.adFrame,
                appPreferences.newTemplatesPreviewNativeAdId,
                layoutres,
            )
        } else {
            binding.nativeAdInclude.root.beGone()
            binding.containerNativeAd.beGone()
        }
    }

    /**
     * Initializes the PreviewActivity by retrieving necessary extras from the intent
     * and setting up the views and design.
     */
    private fun init() {
        // Extras are read with defaults: no watermark extra means watermarked, and no quality
        // extra means index 1, which maps to 75 in the PNG, JPEG and share paths.
        filePath = intent.getStringExtra("design")
        fromScreen = intent.getStringExtra("from_screen")
        isWaterMarked = intent.getBooleanExtra("watermark", true)
        actionType = intent.getStringExtra("ACTION_TYPE")
        imageQuality = intent.getIntExtra("IMAGE_QUALITY", 1)

        // A purchase of either kind overrides whatever watermark flag the caller passed.
        isWaterMarked = if (appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime) {
            false
        } else {
            isWaterMarked
        }

        Log.d("isWaterMark", "init: ${isWaterMarked}")
        Log.d("ActionType", "init: ${actionType}")
        Log.d("ImageQuality", "init: ${imageQuality}")

        // Done after logging but before setupViews, so a My Work entry always shows and runs the
        // share action, whatever ACTION_TYPE said.
        if (fromScreen == "mywork") {
            actionType = "SHARE_IMAGE" // Set action to share image for My Work
        }
        // setupViews reads the final actionType and isWaterMarked, so it must run after the extras
        // and overrides above; setupDesign then loads the image into file.
        setupClicks()
        setupViews()
        setupDesign()
    }

    /**
     * Sets up the design by loading the card image into the image view.
     * If the file path is null, no image will be set.
     */
    private fun setupDesign() {
        // With a null path, file stays null and the image view is left untouched.
        // BitmapFactory.decodeFile returns null for a missing or undecodable file, which clears
        // the image view.
        filePath?.also { path ->
            file = File(path)
            val bitmap = file?.absolutePath?.let {
                BitmapFactory.decodeFile(it)
            }
            binding.imgCard.setImageBitmap(bitmap)
        }
    }

    /**
     * Sets up the various click listeners for buttons and interactions in the activity.
     */
    private fun setupClicks() = with(binding) {
        // Goes through the overridden onBackPressed, so an interstitial may show before the
        // activity finishes.
        btnBack.safeClickListener {
            onBackPressed() // Navigate back on button press
        }
        btnExportWithoutWatermark.safeClickListener {
            logClickEvent(this@PreviewActivity.javaClass.simpleName, "btn_export_withoutwatermark")
            // Unpaid users get the reward-or-buy dialog; paid users just get the watermark views
            // hidden and the flag cleared, with no dialog.
            if (!appPreferences.isAppPurchased && !appPreferences.isAppPurchasedLifetime) {
                openRemoveWaterMarkDialog() // Show dialog to remove watermark
            } else {
                btnExportWithoutWatermark.beGone() // Hide the button
                ivWaterMark.beGone() // Hide watermark
                isWaterMarked = false
            }
        }

        // Handle export actions based on the selected action type
        btnExportCreation.safeClickListener {
            // The four fixed actions share one gate: a premium template with no purchase opens the
            // pro screen and exports nothing; otherwise the matching method runs with the intent's
            // quality index.
            when (actionType) {
                "SAVE_IMAGE" -> {
                    if (isPremium && !appPreferences.isAppPurchased && !appPreferences.isAppPurchasedLifetime) {
                        isFromPremiumPro = true
                        navigateProFromTemplate(this@PreviewActivity, appPreferences)
                    } else {
                        // isExport true marks a paid or free export that keeps whatever watermark
                        // state the design view currently shows.
                        savePngImage(imageQuality, true) // Save image as PNG
                    }
                }
                "SAVE_PDF" -> {
                    if (isPremium && !appPreferences.isAppPurchased && !appPreferences.isAppPurchasedLifetime) {
                        isFromPremiumPro = true
                        navigateProFromTemplate(this@PreviewActivity, appPreferences)
                    } else {
                        savePdf(imageQuality, true) // Save image as PDF
                    }

                }
                "PRINT_IMAGE" -> {
                    if (isPremium && !appPreferences.isAppPurchased && !appPreferences.isAppPurchasedLifetime) {
                        isFromPremiumPro = true
                        navigateProFromTemplate(this@PreviewActivity, appPreferences)
                    } else {
                        // Resolves to the private printImage(quality) below, not the imported
                        // extension that takes a File.
                        printImage(imageQuality) // Print the image
                    }

                }
                "SHARE_IMAGE" -> {
                    if (isPremium && !appPreferences.isAppPurchased && !appPreferences.isAppPurchasedLifetime) {
                        isFromPremiumPro = true
                        navigateProFromTemplate(this@PreviewActivity, appPreferences)
                    } else {
                        shareImageAction(imageQuality) // Share the image
                    }

                }
                else -> {
                    // Display dialog to choose the download format if no action type is set
                    this@PreviewActivity.showDownloadFormatDialog(
                        onTabChanged = { _, _ ->

                        },
                        onSaveClicked = { withWatermark, quality ->
                            when (withWatermark) {
                                // The plain save path passes isExport true, while the ad-reward
                                // paths below pass false.
                                0 -> savePngImage(quality,true)
                                1 -> saveJPEGImage(quality,true)
                                2 -> savePdf(quality,true)
                            }
                        },
                        onWatchAdClicked = { withWatermark, quality ->
                            if (isNetworkAvailable(this@PreviewActivity)) {
                                // Two-step reward: the first rewarded ad is tried, and only if its
                                // callback reports false does the code fall back to the shared
                                // rewarded interstitial on SplashActivity. Either success shows
                                // the toast and saves with isExport false.
                                RewardedAdManager.showRewardedAdFromFirebase(this@PreviewActivity,appPreferences) { isRewardAdShown ->
                                    if (isRewardAdShown){
                                            // Posted to the UI thread because the save methods
                                            // touch views and may start an activity.
                                            runOnUiThread {
                                                showToast(this@PreviewActivity, getString(R.string.watermark_has_been_removed))
                                                when (withWatermark) {
                                                    0 -> savePngImage(quality,false)
                                                    1 -> saveJPEGImage(quality,false)
                                                    2 -> savePdf(quality,false)
                                                }
                                            }
                                    }else{
                                        // The catch covers exceptions thrown while starting the
                                        // fallback ad; the user then only sees the failure toast
                                        // and nothing is saved.
                                        try {
                                            SplashActivity.rewardedInterstitialAd.showRewardAd(this@PreviewActivity, object : RewardedInterstitialCallBack.AdRewadedListener{
                                                override fun onAdRewarded(isRewarded: Boolean) {
                                                    runOnUiThread {
                                                        if (isRewarded) {
                                                            showToast(this@PreviewActivity, getString(R.string.watermark_has_been_removed))
                                                            when (withWatermark) {
                                                                0 -> savePngImage(quality,false)
                                                                1 -> saveJPEGImage(quality,false)
                                                                2 -> savePdf(quality,false)
                                                            }
                                                        } else {
                                                            showToast(this@PreviewActivity, getString(R.string.rewarded_failed))

                                                        }
                                                    }
                                                }
                                            })
                                        }catch (e:Exception){
                                            e.printStackTrace()
                                            showToast(this@PreviewActivity, getString(R.string.rewarded_failed))
                                        }
                                    }

                                }
                            } else {
                                showToast(this@PreviewActivity, getString(R.string.no_internet))
                            }
                        },
                        onBuyProClicked = { withWatermark, quality ->
                            isFromPremiumPro = true
                            navigateProFromTemplate(this@PreviewActivity, appPreferences)
                        },
                        appPreferences = appPreferences,
                        isPremium = isPremium
                    )
                }
            }
        }
    }


    /**
     * Opens a dialog that allows the user to either remove the watermark by watching an ad
     * or purchasing the premium version. The dialog can also be dismissed.
     */
    private fun openRemoveWaterMarkDialog() {
        // Local flag that blocks the Buy and Cancel buttons from dismissing while an ad is in
        // progress; it is separate from dialog.setCancelable, which governs the back key.
        var isCancelable = true
        val dialog = Dialog(this)
        dialog.setCancelable(true)
        // Outside taps never dismiss, while back dismisses until an ad starts loading.
        dialog.setCanceledOnTouchOutside(false) // Prevent dismissing on outside touch

        // This local binding shadows the activity's binding; inside the click lambdas, plain
        // binding means the dialog views and this.binding means the activity views.
        val binding = DialogeRemoveWaterMarkBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Display the watermarked template in the dialog
        val bitmap = file?.absolutePath?.let { BitmapFactory.decodeFile(it) }
        binding.imgTemplate.setImageBitmap(bitmap)
        binding.imgTemplateWithoutWatermarked.setImageBitmap(bitmap)

        // Button to dismiss the dialog
        binding.btnBuyPro.safeClickListener {
            dialog.dismiss()
        }

        // Button to watch an ad to remove the watermark
        binding.btnWatchAd.safeClickListener {
            // Back is locked for the rest of the ad flow; only the success paths restore it.
            dialog.setCancelable(false) // Prevent dialog dismissal while the ad loads
            if (isNetworkAvailable(this)) {
                // Show loading indication
                binding.btnWatchAd.beInVisible() // Hide ad button
                binding.btnBuyPro.beInVisible() // Hide buy button
                binding.containerAdTag.beInVisible() // Hide ad tag
                binding.adProgress.beVisible() // Show loading indicator

                // Set before the ad call so Buy and Cancel cannot dismiss the dialog mid-load;
                // every success, failure and exception path sets it back to true.
                isCancelable = false
                // Same two-step reward as the format dialog: the first rewarded ad, then the
                // SplashActivity rewarded interstitial if the first reports false.
                RewardedAdManager.showRewardedAdFromFirebase(this,appPreferences) { isRewardAdShown ->
                    if (isRewardAdShown){
                            runOnUiThread {
                                showToast(this, getString(R.string.watermark_has_been_removed))
                                binding.btnWatchAd.beVisible()
                                binding.btnBuyPro.beInVisible()
                                binding.adProgress.beGone()
                                binding.containerAdTag.beVisible()
                                dialog.setCancelable(true)
                                // this.binding here is the activity binding, so the watermark
                                // button and overlay on the preview screen are hidden, not the
                                // dialog's views.
                                this.binding.btnExportWithoutWatermark.beGone()
                                this.binding.ivWaterMark.beGone()
                                isCancelable = true
                                // Clearing the flag before dismissing means a later save sees the
                                // unwatermarked state.
                                isWaterMarked = false
                                dialog.dismiss()
                        }
                    }else{
                        try {
                            SplashActivity.rewardedInterstitialAd.showRewardAd(this, object :RewardedInterstitialCallBack.AdRewadedListener{
                                override fun onAdRewarded(isRewarded: Boolean) {
                                    runOnUiThread {
                                        if (isRewarded) {
                                            showToast(this@PreviewActivity, getString(R.string.watermark_has_been_removed))
                                            binding.btnWatchAd.beVisible()
                                            binding.btnBuyPro.beInVisible()
                                            binding.adProgress.beGone()
                                            binding.containerAdTag.beVisible()
                                            dialog.setCancelable(true)
                                            this@PreviewActivity.binding.btnExportWithoutWatermark.beGone()
                                            this@PreviewActivity.binding.ivWaterMark.beGone()
                                            isCancelable = true
                                            isWaterMarked = false
                                            dialog.dismiss()
                                        } else {
                                            // Reset loading indication if ad fails to show
                                            binding.btnWatchAd.beVisible()
                                            binding.btnBuyPro.beVisible()
                                            binding.containerAdTag.beVisible()
                                            binding.adProgress.beGone()
                                            isCancelable = true
                                            showToast(this@PreviewActivity, getString(R.string.rewarded_failed))
                                        }
                                    }
                                }
                            })
                        }catch (e:Exception){
                            // Same reset as the failure branch, for exceptions thrown while
                            // starting the fallback ad.
                            e.printStackTrace()

                            // Reset loading indication if ad fails to show
                            binding.btnWatchAd.beVisible()
                            binding.btnBuyPro.beVisible()
                            binding.containerAdTag.beVisible()
                            binding.adProgress.beGone()
                            isCancelable = true
                            showToast(this, getString(R.string.rewarded_failed))
                        }
                    }

                }
            } else {
                showToast(this, getString(R.string.no_internet))
            }
        }

        // Button to purchase the Pro version
        binding.btnBuyPro.safeClickListener {
            // The dialog is dismissed only when no ad is loading; navigation to the pro screen
            // happens either way.
            logClickEvent(javaClass.simpleName, "dialog_remove_water_mark_btn_pro")
            isFromPremiumPro = true
            navigateProFromTemplate(this, appPreferences)
            if (isCancelable) {
                dialog.dismiss()
            }
        }

        // Button to cancel the dialog
        binding.btnCancle.safeClickListener {
            // Ignored while an ad is loading, so the user cannot close the dialog during that
            // time.
            if (isCancelable) {
                dialog.dismiss()
            }
        }

        dialog.show()
    }


    /**
     * Sets up the top view based on the action type selected for saving the image.
     * Updates the text and image view accordingly.
     */
    private fun setupViews() = with(binding) {
        // Adjust UI based on the selected action type
        when (actionType) {
            "SAVE_IMAGE" -> {
                // Only the label and icon change here; the actual routing happens in setupClicks.
                tvWithoutWatermark.text = getString(R.string.save_image)
                imageView4.setImageResource(R.drawable.ic_image_btn)
            }

            "SAVE_PDF" -> {
                tvWithoutWatermark.text = getString(R.string.save_pdf)
                imageView4.setImageResource(R.drawable.ic_save_pdf_btn)
            }

            "PRINT_IMAGE" -> {
                tvWithoutWatermark.text = getString(R.string.print_now)
                imageView4.setImageResource(R.drawable.ic_printer)
            }
            "SHARE_IMAGE" -> {
                tvWithoutWatermark.text = getString(R.string.share)
                imageView4.setImageResource(R.drawable.ic_share_event)
            }


            else -> tvWithoutWatermark.text = getString(R.string.export_your_creation)
        }
        // Configure button visibility based on which screen the activity came from
        when (fromScreen) {
            "editior" -> {
                // From the editor, the watermark button and overlay follow isWaterMarked, so a
                // purchase or an unwatermarked extra hides both.
                if (isWaterMarked.not()) {
                    btnExportWithoutWatermark.beGone()
                    ivWaterMark.beGone()
                }else {
                    btnExportWithoutWatermark.beVisible()
                    ivWaterMark.beVisible()
                }
            }
            "mywork" -> {
                // My Work images are shown without the watermark controls; any fromScreen value
                // other than these two keeps the layout defaults.
                btnExportWithoutWatermark.beGone()
                ivWaterMark.beGone()
                isWorkSaved = true // Mark work as saved if from My Work
            }
        }
    }






    /** Save PDF */
    private fun savePdf(quality: Int = 0,isExport: Boolean = false) {
      // Re-renders designCard to a temp image named "card_image" before saving, so the PDF
      // reflects the view's current state, including a hidden watermark. A null path does nothing
      // and shows no toast.
      binding.designCard.saveAsTempImage("card_image") { imagePath ->
            if (imagePath != null) {
                file = File(imagePath)

                // Save PDF from template image asynchronously
                m@lifecycleScope.launch {
                    // A null file gives a null result, which the next check treats as failure; the
                    // quality index is passed raw, not mapped to a percentage.
                    val result = file?.let { saveAsPDFAsync(it, this@PreviewActivity, quality,isExport) }
                    if (result == true) {
                        // Short delay before showing the result and moving to the main screen
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Display toast message if PDF is saved successfully
                            showToast(this@PreviewActivity, getString(R.string.work_saved),1)
                            isWorkSaved = true // Mark as saved

                            // The same localized "completed" string goes under three keys;
                            // MainActivity reads them.
                            val intent = Intent(this@PreviewActivity, MainActivity::class.java).apply {
                                putExtra("title", getString(R.string.completed))
                                putExtra("category", getString(R.string.completed))
                                putExtra("cardType", getString(R.string.completed))
                            }

                            // Slide-in and slide-out animations are applied when MainActivity
                            // opens.
                            val options = ActivityOptionsCompat.makeCustomAnimation(
                                this@PreviewActivity,
                                R.anim.slide_in,
                                R.anim.slide_out
                            )
                            ActivityCompat.startActivity(this@PreviewActivity, intent, options.toBundle())

                            // Finishing removes this preview from the back stack, so back from
                            // MainActivity does not return here.
                            finish()
                        }, 300)

                    } else {
                        showToast(this@PreviewActivity, getString(R.string.work_not_saved))
                    }
                }
            }
        }
    }


    /** Save PNG */
    private fun savePngImage(quality: Int = 1, isExport: Boolean = false) {
        // Like savePdf, it renders the current designCard first; a null temp path skips saving
        // silently.
        binding.designCard.saveAsTempImage("card_image") {
            it?.also { imagePath ->
                file = File(imagePath)

                lifecycleScope.launch {
                    // Determine the image quality based on the input parameter
                    val imageQuality = when (quality) {
                        // Example: the dialog's index 2 falls to else and saves at 100, while the
                        // intent default of 1 saves at 75.
                        0 -> 50     // Low quality
                        1 -> 75     // Medium quality
                        else -> 100 // High quality
                    }

                    // Save image asynchronously
                    val result = file?.let { saveAsImageAsync(it, this@PreviewActivity, imageQuality, isExport) }
                    // On success, it opens MainActivity and finishes with no delay, unlike the PDF
                    // path.
                    if (result == true) {
                            showToast(this@PreviewActivity, getString(R.string.work_saved), 1)
                            isWorkSaved = true
                            val intent = Intent(this@PreviewActivity, MainActivity::class.java).apply {
                                putExtra("title", getString(R.string.completed))
                                putExtra("category", getString(R.string.completed))
                                putExtra("cardType", getString(R.string.completed))
                            }

                            val options = ActivityOptionsCompat.makeCustomAnimation(
                                this@PreviewActivity,
                                R.anim.slide_in,
                                R.anim.slide_out
                            )
                            ActivityCompat.startActivity(this@PreviewActivity, intent, options.toBundle())

                            finish()
                    } else {
                        showToast(this@PreviewActivity, getString(R.string.work_not_saved))
                    }
                }
            }
        }
    }


    /** Save JPEG */
    private fun saveJPEGImage(quality: Int, isExport: Boolean = false) {
     // Same flow as savePngImage, but the image is written with saveAsJPEGImageAsync using the
     // same 50/75/100 mapping.
     binding.designCard.saveAsTempImage("card_image") {
            it?.also {
                file = File(it)
                m@lifecycleScope.launch {
                    val imageQuality = when (quality) {
                        0 -> 50   // Low quality
                        1 -> 75   // Medium quality
                        else -> 100  // High quality
                    }
                    val result = file?.let { it1 -> saveAsJPEGImageAsync(it1, this@PreviewActivity, imageQuality,isExport) }
                    if (result == true) {
                            showToast(this@PreviewActivity, getString(R.string.work_saved),1)
                            isWorkSaved = true

                            val intent = Intent(this@PreviewActivity, MainActivity::class.java).apply {
                                putExtra("title", getString(R.string.completed))
                                putExtra("category", getString(R.string.completed))
                                putExtra("cardType", getString(R.string.completed))
                            }

                            val options = ActivityOptionsCompat.makeCustomAnimation(
                                this@PreviewActivity,
                                R.anim.slide_in,
                                R.anim.slide_out
                            )
                            ActivityCompat.startActivity(this@PreviewActivity, intent, options.toBundle())

                            finish()
                    } else {
                        showToast(this@PreviewActivity, getString(R.string.work_not_saved))
                    }
                }
            }
        }
    }

    /** Share Image */
    private fun shareImageAction(quality: Int) {
        // My Work shares the original intent file without re-rendering. The toast and isWorkSaved
        // are set even when file is null and nothing was shared.
        if (fromScreen == "mywork") {
            file?.let {
                this.shareImage(file!!)
            }
            showToast(this, getString(R.string.image_shared),1)
            isWorkSaved = true
        }else{
            // Other screens render the view, save it with isExport false, and share only if the
            // save succeeded; the activity stays open afterwards.
            binding.designCard.saveAsTempImage("card_image") {
                it?.also {
                    file = File(it)
                    m@lifecycleScope.launch {
                        val isResultOk: Boolean
                        // Determine the image quality based on the selected action
                        val imageQuality = when (quality) {
                            0 -> 50   // Low quality
                            1 -> 75   // Medium quality
                            else -> 100  // High quality
                        }
                        // Comparing with true turns a null result from a missing file into a
                        // failure.
                        isResultOk = file?.let { saveAsImageAsync(it, this@PreviewActivity, imageQuality, false) } == true
                        if (isResultOk) {
                            file?.also {
                                this@PreviewActivity.shareImage(file!!)
                            }
                            showToast(this@PreviewActivity, getString(R.string.image_shared),1)
                            isWorkSaved = true
                        } else {
                            showToast(this@PreviewActivity, getString(R.string.share_failed))
                        }
                    }
                }
            }
        }

    }

    /** Print Image */
    private fun printImage(quality: Int) {
        // Renders the current view and prints the new file only when primaryBaseActivity is
        // non-null; a null temp path or null primaryBaseActivity does nothing and shows no
        // message.
        binding.designCard.saveAsTempImage("card_image") {
            if (it != null) {
                val fileFinal = File(it)
                file = fileFinal
                primaryBaseActivity?.let { context ->
                    context.printImage(fileFinal)
                }
            }
        }
    }


    /**
     * super is not called; the activity finishes only when the interstitial helper invokes its
     * completion lambda.
     */
    override fun onBackPressed() {
        AdsExtensions.showInterstitialAdsFromFirebase(this, lifecycleScope) {
            finish()
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and removes the
     * activities above it, rather than stacking a new one.
     */
    private fun navigateHome() {
        startActivity(Intent(this@PreviewActivity, MainActivity::class.java).apply {
            this.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
        finish()
    }

    /**
     * Stops the screen capture callback when the activity is stopped.
     * Only applicable for Android versions from 14 (API level 34) onwards.
     */
    override fun onStop() {
        // Undoes the registration from onStart, so screenshot detection is active only while the
        // activity is started.
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            screenCaptureCallback?.let {
                unregisterScreenCaptureCallback(it)
            }
        }
    }

    /**
     * Opens a dialog that allows the user to rate the app based on their experience.
     * If a high rating is given, it prompts the user to leave a positive review.
     */
    private fun openRatingDialog() {
        // Stores the last user-chosen rating as a whole number. Submit stays disabled until it is
        // above 0, and the dialog cannot be dismissed by back or outside taps.
        var rating = 0
        val dialog = Dialog(this).apply {
            setCancelable(false)
        }
        val binding = DialogeRatingBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.ratingBar.rating = 0f
        binding.btnSubmit.isEnabled = false
        binding.btnSubmit.alpha = 0.5f
        // Listen for changes in the rating bar
        binding.ratingBar.setOnRatingBarChangeListener { _, newRating, fromUser ->
            if (fromUser) {
                // toInt truncates, so 4.5 stars becomes 4, which gets the thank-you toast rather
                // than the store prompt.
                rating = newRating.toInt()
                binding.btnSubmit.isEnabled = rating > 0
                binding.btnSubmit.alpha = if (rating > 0) 1.0f else 0.5f
            }
        }

        binding.btnSubmit.safeClickListener {
            // Only Submit records the rating; "Later" leaves the preference unset, so the dialog
            // can return on a later process launch.
            appPreferences.isRatingOnPreview = true
            // Only a full 5-star rating (an int above 4) opens rateUs.
            if (rating > 4) {
                rateUs(this)
                dialog.dismiss()
            } else {
                showToast(this, getString(R.string.thank_you_for_rating))
                dialog.dismiss()
            }
        }

        binding.btnLater.safeClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Lifecycle method that registers the screen capture callback when the activity starts.
     * Only applicable for Android versions from 14 (API level 34) onwards.
     */
    override fun onStart() {
        super.onStart()
        screenCaptureCallback?.let { callback ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Callbacks run on the main executor, so the dialog fragment is shown on the UI
                // thread.
                registerScreenCaptureCallback(mainExecutor, callback)
            }
        }
    }

    /**
     * Initializes the observers for the billing state and updates UI accordingly.
     * It checks if the app has been purchased and modifies the visibility of watermark-related buttons.
     */
    private fun initObserver() {
        // Observed with this activity as lifecycle owner. The stored state's message is matched
        // against the PURCHASED_SUCCESSFULLY message used as a regex pattern, and any other state
        // writes isAppPurchased false.
        State._billingState.observe(this) {
            if (it.message.matches(BillingState.PURCHASED_SUCCESSFULLY.message.toRegex())) {
                appPreferences.isAppPurchased = true // Mark app as purchased
                binding.btnExportWithoutWatermark.beGone() // Hide button
                binding.ivWaterMark.beGone() // Hide watermark
                isWaterMarked = false // Update watermark status
                // Called right after setting isAppPurchased true, so displayNativeAds takes its
                // hide branch and removes the ad.
                displayNativeAds(com.drabelix.maker.invitationscardmaker.R.layout.native_small)

            } else {
                appPreferences.isAppPurchased = false // Mark app as not purchased
            }
        }
        // Initial ad load, based on the purchase flags as they stand when onCreate runs.
        displayNativeAds(com.drabelix.maker.invitationscardmaker.R.layout.native_small)
    }



    private fun launchPaywallActivity() {
        try {
            // OpenApp.isShowingAd is cleared before the paywall opens and set back to true in
            // onActivityResult; launch failures are only logged.
            OpenApp.isShowingAd = false
            // launchIfNeeded checks the entitlement in Constants.ENTITLEMENT_ID, so the paywall
            // opens only when that entitlement is absent.
            paywallActivityLauncher.launchIfNeeded(Constants.ENTITLEMENT_ID)
        }catch (e:Exception){
            Log.d("PaywallLaunch", "launchPaywallActivity: ${e.message}")
        }
    }



    /**
     * Maps each paywall outcome to a logged event, a billing state and the stored purchase flag:
     * Purchased and Restored set it true, Cancelled and Error set it false.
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
                // The error text, lowercased with the default locale, is used as the event name.
                logClickEvent(javaClass.simpleName, result.error.message.lowercase(Locale.getDefault()))
                State.billingState = BillingState.PURCHASING_ERROR
                appPreferences.isAppPurchased = false

            }
        }
    }

    /**
     * Clears the popup reference after dismissing it so the window is not kept past destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        popupWindow?.dismiss()
        popupWindow = null
    }

}
