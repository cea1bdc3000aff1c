/*
 * Runs the home screen, which hosts the bottom-navigation fragments and the top bar, along with
 * the pro button, ads, the in-app update prompt and the paywall result. onCreate wires window
 * insets, navigation, clicks, the update check, permissions and ad loading. After that, the
 * billing LiveData observer keeps the pro button and ad views in step with the purchase flags. The
 * purchase flags in appPreferences are shared by checkPro, onActivityResult and the observer, and
 * each of them can rewrite isAppPurchased. The paywall launch and the paywall result flip
 * OpenApp.isShowingAd in opposite directions.
 */
package com.drabelix.maker.invitationscardmaker.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentSender
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.tordario.videodownloader.ads.adsconfig.banners.callbacks.BannerCallBack
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.OpenApp
import com.drabelix.maker.invitationscardmaker.ads.banners.enums.BannerType
import com.drabelix.maker.invitationscardmaker.ads.ump.isInternetAvailable
import com.drabelix.maker.invitationscardmaker.ads.updated_ads.AdmobInterManager
import com.drabelix.maker.invitationscardmaker.databinding.ActivityMainBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogeExitBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogeRestoreDraftBinding
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.ui.rsvp.HowToRSVPActivity
import com.drabelix.maker.invitationscardmaker.ui.viewmodels.SSInvitationCategoriesSourceModel
import com.drabelix.maker.invitationscardmaker.utils.Constants
import com.drabelix.maker.invitationscardmaker.utils.InvitationMakerApp
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.isNetworkAvailable
import com.drabelix.maker.invitationscardmaker.utils.launchInAppReview
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.navigateProFromHome
import com.drabelix.maker.invitationscardmaker.utils.requestNotificationPermission
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import kotlin.system.exitProcess

/**
 * Implements PaywallResultHandler, so the paywall launcher delivers its outcome to
 * onActivityResult(PaywallResult) rather than to the request-code overload used by the update
 * flow.
 */
class MainActivity : BaseActivity(), PaywallResultHandler {

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later reference
     * works on the view tree actually on screen.
     */
    private val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    /**
     * Resolved through Koin's viewModel delegate and scoped to this activity, so it survives
     * configuration changes.
     */
    val invitationCategoriesViewModel: SSInvitationCategoriesSourceModel by viewModel()

    /**
     * Created in onCreate because the launcher registers an activity-result callback, and the
     * ActivityResult API only allows that before the activity reaches STARTED; using it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var paywallActivityLauncher: PaywallActivityLauncher
    /**
     * Request code for the Play update flow; the legacy onActivityResult compares against it to
     * pick out the update result.
     */
    val SUCCESS_CODE = 600

    companion object {
        /**
         * Lives in the companion object, so it is shared by every MainActivity instance and keeps
         * its value until the process restarts.
         */
        var isFromPreviewScreen = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val rootView = binding.mainContent

        // Turns system-bar insets into margins on the main content, so a 24px status bar becomes a
        // 24px top margin. Returning CONSUMED stops the same insets reaching child views, which
        // would otherwise pad themselves a second time.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = systemBarsInsets.top
            layoutParams.bottomMargin = systemBarsInsets.bottom
            view.layoutParams = layoutParams
            WindowInsetsCompat.CONSUMED
        }

        logClickEvent(this::class.java.simpleName, "user_on")
        // The activity is passed twice: once as the host that launches the paywall and once as the
        // handler that receives its result.
        paywallActivityLauncher = PaywallActivityLauncher(this, this)
        setupBottomNavView()
        setupGreetingsMenuItem()
        binding.ivHowToRSVP.safeClickListener {
            logClickEvent("RSVP_fragment", "how_to_rsvp")
            startNewActivity(HowToRSVPActivity::class.java)
        }
        launchInAppReview()
        flexibleUpdate()


        // The notification runtime permission only exists from API 33, so older devices skip the
        // request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission(this, this) {
                if (it) {
                    Log.d("NotificationPermission", "onCreate: Permission Granted")
                }
            }
        }

        if (appPreferences.getBoolean("is_app_open_show")) {
            // Holds an OpenApp built on the application context when the remote flag allows it; if
            // that context is null, oenApp is set to null.
            InvitationMakerApp.oenApp = InvitationMakerApp.invitationMakerAppContext?.let { OpenApp(it) }
        }
        // Navigation is wired first so that intent extras can route to a tab. checkPro then hides
        // the pro button for known purchasers before initObserver starts reacting to billing
        // changes.
        setupViews()
        setupClicks()
        checkPro()
        initObserver()
        // Purchasers, monthly or lifetime, get no pro-button animation and no interstitial
        // preload; everyone else gets both.
        if (appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime) {
        } else {
            animateProIcon()
            AdmobInterManager.loadInterAd(this, appPreferences) {
                debug(it, "MainInterstitial")
            }
        }

        // Check if there's an incomplete draft and the 'show_unsaved_draft' setting is enabled
        if (appPreferences.getRestoreDraftBoolean("has_unsaved_draft") && appPreferences.getBoolean(
                "show_unsaved_draft"
            )
        ) {
            // Show the draft restoration dialog
            openRestoreDraftDialog()
            // Reset the draft restoration flag after showing the dialog
            appPreferences.saveBoolean("has_unsaved_draft", false)
        }

        // The collapsible banner is requested only when online; offline, the whole ad container is
        // hidden so no empty slot is left at the bottom.
        if (isInternetAvailable(this)) {
            loadCollapsableBanner()
        } else {
            binding.layoutAds.beGone()
        }

    }

    /**
     * Clears OpenApp.isShowingAd before opening the paywall, and the result handler sets it back
     * to true. launchIfNeeded only shows the paywall when the user lacks the
     * Constants.ENTITLEMENT_ID entitlement. Launch failures are logged and swallowed.
     */
    private fun launchPaywallActivity() {
        try {
            OpenApp.isShowingAd = false
            paywallActivityLauncher.launchIfNeeded(Constants.ENTITLEMENT_ID)
        } catch (e: Exception) {
            Log.d("PaywallLaunch", "launchPaywallActivity: ${e.message}")
        }
    }


    private fun setupGreetingsMenuItem() {
        val navView = binding.bottomNav
        val navMenu = navView.menu
        val greetingMenuItem = navMenu.findItem(R.id.nav_greetings)

        // findItem returns null if the menu has no greetings item, and the safe call then leaves
        // the menu untouched.
        greetingMenuItem?.isVisible = appPreferences.getBoolean("show_greetings")
    }

    private fun loadCollapsableBanner() {
        // Passes the ad unit id, the remote enable flag, the purchase status and connectivity so
        // the banner helper can decide whether to load. A failed load hides only the banner view,
        // not layoutAds.
        admobBanner.loadBannerAds(
            this,
            binding.bannerAd,
            appPreferences.newBannerHomeAdId,
            appPreferences.getBoolean("banner_home_enable"),
            appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime,
            isInternetAvailable(this),
            BannerType.COLLAPSIBLE_BOTTOM,
            object : BannerCallBack {
                override fun onAdClosed() {}
                override fun onAdOpened() {}
                override fun onAdFailedToLoad(adError: String) {
                    binding.bannerAd.beGone()
                }
            },
        )
    }

    private fun setupBottomNavView() {
        // A null tint list keeps each icon's own colours instead of tinting them with the
        // selection state.
        binding.bottomNav.itemIconTintList = null
        binding.bottomNav.itemActiveIndicatorColor = ColorStateList.valueOf(
            resources.getColor(R.color.newThemeColor)
        )
        // Corner family 0 is Material's rounded family, so the active indicator gets 24px rounded
        // corners on all four sides.
        binding.bottomNav.itemActiveIndicatorShapeAppearance = ShapeAppearanceModel.builder()
            .setAllCorners(0, 24F)
            .build()
    }

    /**
     * Purchased and Restored both mark the app as purchased and set PURCHASED_SUCCESSFULLY.
     * Cancelled and Error write isAppPurchased = false even if an earlier purchase had set it.
     * isAppPurchasedLifetime is never touched here, so lifetime owners still count as pro in
     * checkPro and the observer.
     */
    override fun onActivityResult(result: PaywallResult) {
        OpenApp.isShowingAd = true
        when (result) {
            is PaywallResult.Purchased -> {
                logClickEvent(this::class.java.simpleName, "plan_purchased")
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
                appPreferences.isAppPurchased = false
            }

            is PaywallResult.Error -> {
                // The error text, lowercased with the default locale, is used directly as the
                // logged event name.
                logClickEvent(this::class.java.simpleName, result.error.message.lowercase(Locale.getDefault()))
                State.billingState = BillingState.PURCHASING_ERROR
                appPreferences.isAppPurchased = false
            }
        }

    }

    /**
     * Shown at most once per saved draft, because onCreate clears has_unsaved_draft right after
     * calling this. Cancelling only closes the dialog, so the draft is not offered again either
     * way.
     */
    private fun openRestoreDraftDialog() {
        val dialog = Dialog(this@MainActivity)
        dialog.setCancelable(true)
        val binding = DialogeRestoreDraftBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.btnCancelDraft.safeClickListener {
            logClickEvent(this::class.java.simpleName, "btn_cancel_draft")
            dialog.dismiss()
        }

        binding.btnRestoreDraft.safeClickListener {
            dialog.dismiss()
            // The same my-work string is sent as title, category and cardType, so MyWorkActivity
            // opens on the user's own works.
            val myWorkIntent = Intent(this, MyWorkActivity::class.java)
            myWorkIntent.putExtra("title", getString(R.string.my_work))
            myWorkIntent.putExtra("category", getString(R.string.my_work))
            myWorkIntent.putExtra("cardType", getString(R.string.my_work))
            val options = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_in, R.anim.slide_out)
            ActivityCompat.startActivity(this, myWorkIntent, options.toBundle())
        }
        dialog.show()
    }

    /**
     * A lifetime purchase also forces isAppPurchased to true, so code that checks only that flag
     * treats lifetime owners as pro. The animation is cleared before hiding so the popup animation
     * stops running on a gone view.
     */
    private fun checkPro() {
        if (appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime) {
            appPreferences.isAppPurchased = true
            binding.btnPro.clearAnimation()
            binding.btnPro.beGone()
        }
    }

    private fun setupViews() {
        val navController = findNavController(R.id.nav_host_fragment)
        binding.bottomNav.setupWithNavController(navController)
        // A missing intent or extra becomes an empty string, which never equals the completed
        // label, so no redirect happens.
        val cardType: String? = intent?.getStringExtra("cardType") ?: ""

        if (cardType == getString(R.string.completed)) {
            val bundle = Bundle().apply {
                putString("title", cardType)
            }
            binding.bottomNav.selectedItemId = R.id.nav_my_work
            // Popping up to nav_home without removing it leaves home underneath, so back from the
            // redirected tab returns home. The extra is removed afterwards so a later pass over
            // the same intent does not navigate again.
            navController.navigate(
                R.id.nav_my_work, bundle,
                NavOptions.Builder().setPopUpTo(R.id.nav_home, false)
                    .build()
            )
            intent?.removeExtra("cardType")
        }
        // Notifications or other callers can open the RSVP tab directly by sending eventType
        // "upcoming"; the extra is cleared in the same way as cardType.
        if (intent.getStringExtra("eventType") == "upcoming") {
            binding.bottomNav.selectedItemId = R.id.nav_rsvp
            navController.navigate(
                R.id.nav_rsvp, null,
                NavOptions.Builder().setPopUpTo(R.id.nav_home, false)
                    .build()
            )
            intent?.removeExtra("eventType")
        }
        // Keeps the top bar in step with the current tab. Only the RSVP destination shows the
        // how-to icon, and unknown destinations hide the icon but keep the previous title.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.nav_home -> {
                    binding.tvApptitle.text = getString(R.string.home)
                    binding.ivHowToRSVP.beGone()
                }

                R.id.nav_greetings -> {
                    binding.tvApptitle.text = getString(R.string.greetings)
                    binding.ivHowToRSVP.beGone()
                }

                R.id.nav_rsvp -> {
                    binding.ivHowToRSVP.beVisible()
                    binding.tvApptitle.text = getString(R.string.rsvp)
                }

                R.id.nav_my_work -> {
                    binding.tvApptitle.text = getString(R.string.my_work)
                    binding.ivHowToRSVP.beGone()
                }

                R.id.nav_favourite -> {
                    binding.ivHowToRSVP.beGone()
                    binding.tvApptitle.text = getString(R.string.favourites)
                }

                else -> {
                    binding.ivHowToRSVP.beGone()
                }
            }
            Log.d("Navigation", "Navigated to: ${destination.label}")
        }
    }

    override fun onDestroy() {
        // The banner is released before super.onDestroy so the ad view is torn down while the
        // activity still exists.
        admobBanner.bannerOnDestroy()
        super.onDestroy()
    }

    private fun setupClicks() {
        binding.btnPro.safeClickListener {
            logClickEvent(this::class.java.simpleName, "btn_pro")
            navigateProFromHome(appPreferences)
        }
        binding.btnDrawer.safeClickListener {
            logClickEvent(this::class.java.simpleName, "btn_drawer")
            startNewActivity(DrawerActivity::class.java)
        }
    }

    private fun animateProIcon() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.pro_btn_popup_anim)
        binding.btnPro.startAnimation(animation)
    }

    override fun onBackPressed() {
        // Back first closes an open start drawer; only when the drawer is closed does back offer
        // the exit dialog.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            openExitDialog()
        }
    }

    private fun openExitDialog() {
        val dialog = Dialog(this@MainActivity)
        dialog.setCancelable(true)
        val binding = DialogeExitBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.btnNo.safeClickListener {
            dialog.dismiss()
        }

        binding.btnExit.safeClickListener {
            dialog.dismiss()
            // finishAffinity closes every activity in this task, and exitProcess then ends the
            // whole process.
            finishAffinity()
            exitProcess(0)
        }
        dialog.show()
    }

    /**
     * Asks Play for update info and, when a flexible update is both available and allowed, starts
     * the update flow. That flow reports back through the deprecated onActivityResult using
     * SUCCESS_CODE as the request code.
     */
    private fun flexibleUpdate() {
        val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE
                )
            ) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        this,
                        SUCCESS_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SUCCESS_CODE) {
            // Any result other than RESULT_OK, such as the user declining, shows a dialog that
            // cannot be cancelled by tapping outside. Both buttons only dismiss it, so no update
            // is retried here.
            if (resultCode != Activity.RESULT_OK) {
                // Declared before assignment so the button lambdas can capture it and dismiss the
                // dialog that show() returns.
                var dialog: AlertDialog? = null
                dialog = AlertDialog.Builder(this)
                    .setTitle(getString(R.string.updateRequired))
                    .setIcon(R.drawable.ic_google_play)
                    .setMessage(getString(R.string.update_desc))
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        dialog?.dismiss()
                    }
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        dialog?.dismiss()
                    }.show()
            }
        }
    }

    private fun initObserver() {
        // Re-runs on every billing state change and once when the observer becomes active if a
        // value is already held.
        State._billingState.observe(this, Observer {
            debug(it, "BillingState")
            val patten = BillingState.PURCHASED_SUCCESSFULLY.message
            // The success message is compiled as a regular expression, and matches requires the
            // whole message to match. Any regex metacharacters in that message therefore act as
            // syntax, not literal text.
            val regex = Regex(patten)
            // The stored flags override the event. For example, a PURCHASING_USER_CANCELLED state
            // still takes the purchased branch when isAppPurchasedLifetime is true.
            if (regex.matches(it.message) || appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime) {
                appPreferences.isAppPurchased = true
                binding.btnPro.clearAnimation()
                binding.btnPro.beGone()
                debug("App Purchased", "BillingState")
                // Purchasers lose both the ad container and the banner view; the other branch does
                // not show them again, so ads come back only through a fresh onCreate.
                binding.layoutAds.beGone()
                binding.bannerAd.beGone()
            } else {
                // Writes the flag back to false, so the monthly flag ends up following the most
                // recent observed state.
                appPreferences.isAppPurchased = false
                binding.btnPro.beVisible()
                animateProIcon()
                debug("App Not Purchased", "BillingState")
            }
            Log.d("is net available", "initObserver: ${isNetworkAvailable(this)}")
        })
    }


}
