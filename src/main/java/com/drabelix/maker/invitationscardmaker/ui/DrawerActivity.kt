/*
 * Side menu screen that shows a profile entry only when a stored token exists, sends each menu tap
 * to another screen or an external action, and reflects purchase state. initObserver watches the
 * shared State._billingState and rewrites the header text, the stored purchase flag and the ad
 * views on every emission. onActivityResult turns each paywall outcome into a State.billingState
 * value and a stored purchase flag. The paywall launcher is built in onCreate with this activity
 * as both host and result handler, so paywall results arrive in onActivityResult.
 */
package com.drabelix.maker.invitationscardmaker.ui

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.OpenApp
import com.drabelix.maker.invitationscardmaker.databinding.ActivityDrawerBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogeRatingBinding
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.ui.rsvp.ProfileActivity
import com.drabelix.maker.invitationscardmaker.utils.Constants
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.isNetworkAvailable
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.navigateProFromHome
import com.drabelix.maker.invitationscardmaker.utils.privacyPolicy
import com.drabelix.maker.invitationscardmaker.utils.rateUs
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.sendEmail
import com.drabelix.maker.invitationscardmaker.utils.shareApp
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.viewMoreApps
import com.drabelix.maker.invitationscardmaker.utils.withDelay
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import java.util.Locale

class DrawerActivity : BaseActivity(), PaywallResultHandler {
    private val binding by lazy { ActivityDrawerBinding.inflate(layoutInflater) }
    /**
     * Set in onCreate; any use before onCreate runs throws, because it is lateinit.
     */
    private lateinit var paywallActivityLauncher: PaywallActivityLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        paywallActivityLauncher = PaywallActivityLauncher(this, this)
        val token = tokenManager.getToken()
        // Blank and null tokens both count as logged out, so the profile card is hidden in either
        // case.
        binding.cardMyProfile.visibility = if (token.isNullOrEmpty()) View.GONE else View.VISIBLE
        setupClickListeners()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        val token = tokenManager.getToken()
        // Repeats the onCreate check, so a token gained or cleared while another screen was on top
        // shows up when the drawer returns to the front.
        binding.cardMyProfile.visibility = if (token.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun setupClickListeners() {
        binding.cardUpgradePremium.safeClickListener {
            // Acts only when neither the monthly nor the lifetime flag is set, so taps from a pro
            // user do nothing. The drawer finishes first, and withDelay(50) then opens the pro
            // screen.
            if (!appPreferences.isAppPurchasedLifetime() && !appPreferences.isAppPurchased()) {
                logClickEvent(this::class.java.simpleName, "sidebar_btn_pro")
                finish()
                withDelay(50) {
                    navigateProFromHome(appPreferences)
                }
            }
        }
        binding.btnDrawer.safeClickListener { finish() }
        binding.cardMyProfile.safeClickListener {
            logClickEvent(this::class.java.simpleName, "btn_profile")
            startNewActivity(ProfileActivity::class.java)
        }
        binding.cardChangeLanguage.safeClickListener {
            logClickEvent(this::class.java.simpleName, "btn_langauge")
            startNewActivity(LanguageSelectionActivity::class.java)
        }
        // Hidden without any condition, so no ad layout shows on this screen even before the first
        // billing state arrives.
        binding.layoutAds.beGone()
        binding.cardShareApp.safeClickListener { shareApp() }
        binding.cardRateUs.safeClickListener { openRatingDialog() }
        binding.cardPrivacyPolicy.safeClickListener { privacyPolicy("https://studio.example/privacy_policy.html") }
        binding.cardTermsConditions.safeClickListener { privacyPolicy("https://studio.example/terms_and_conditions.html") }
        binding.cardReportAnIssue.safeClickListener { sendEmail(this) }
        binding.cardMoreApps.safeClickListener { viewMoreApps("Example+Developer") }
        binding.btnDrawer.safeClickListener { finish() }
    }

    private fun launchPaywallActivity() {
        try {
            OpenApp.isShowingAd = false
            paywallActivityLauncher.launchIfNeeded(Constants.ENTITLEMENT_ID)
        } catch (e: Exception) {
            Log.d("PaywallLaunch", "launchPaywallActivity: ${e.message}")
        }
    }

    private fun initObserver() {
        State._billingState.observe(this) { billingState ->
            debug(billingState, "BillingState")
            // The state counts as purchased if its message matches the PURCHASED_SUCCESSFULLY
            // message used as a pattern, or if either stored flag is already set. A lifetime
            // purchase therefore also writes the regular purchased flag as true.
            if (billingState.message.matches(Regex(BillingState.PURCHASED_SUCCESSFULLY.message)) ||
                appPreferences.isAppPurchased() || appPreferences.isAppPurchasedLifetime()
            ) {
                appPreferences.setAppPurchased(true)
                binding.tvUpgradeTo.setText(getString(R.string.you_re_a))
                binding.tvPremium.setText(getString(R.string.pro_user))
                debug("App Purchased", "BillingState")
                // Every ad container is hidden once the user counts as purchased. The other branch
                // leaves their visibility as it was.
                binding.layoutAds.beGone()
                binding.nativeAdInclude.root.beGone()
                binding.containerNativeAd.beGone()
                binding.bannerAd.beGone()
            } else {
                binding.tvUpgradeTo.setText(getString(R.string.upgrade_to))
                binding.tvPremium.setText(getString(R.string.premium))
                // Writes false to the stored flag whenever the state is not a success and neither
                // flag was already set.
                appPreferences.setAppPurchased(false)
                debug("App Not Purchased", "BillingState")
            }
            Log.d("is net available", "initObserver: ${isNetworkAvailable()}")
        }
    }

    /**
     * Runs when the paywall closes. Purchased and Restored both map to PURCHASED_SUCCESSFULLY with
     * the stored flag set true. Cancelled and Error map to their own states with the flag set
     * false.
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
                // The event name is the error message lowercased with the device locale, so events
                // with the same message but different casing are grouped together.
                logClickEvent(this::class.java.simpleName, result.error.message.lowercase(Locale.getDefault()))
                State.billingState = BillingState.PURCHASING_ERROR
                appPreferences.setAppPurchased(false)
            }
        }
    }

    private fun openRatingDialog() {
        // Starts at 4, so pressing submit without touching the bar takes the rate-us path.
        var rating = 4
        val dialog = Dialog(this)
        // The dialog can't be closed with back or an outside tap, so it ends only through the
        // submit or later buttons.
        dialog.setCancelable(false)
        val binding = DialogeRatingBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        val window = dialog.window
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Only changes made by the user count, so changes from code leave the rating and label
        // alone.
        binding.ratingBar.setOnRatingBarChangeListener { _, v, fromUser ->
            if (fromUser) {
                // Truncates the value: 3.5 becomes 3, which leads to email, and 4.5 becomes 4,
                // which leads to rate-us. The label check uses the raw float, so 3.5 shows the
                // submit label, which matches where the tap will go.
                rating = v.toInt()
                if (v < 4) {
                    binding.btnSubmit.setText(getString(R.string.submit))
                } else {
                    binding.btnSubmit.setText(getString(R.string.rate_us))
                }
            }
        }
        binding.btnSubmit.safeClickListener {
            // Ratings of 4 or more open the store rating flow. Anything lower opens email feedback
            // instead. Both paths close the dialog.
            if (rating >= 4) {
                rateUs(this)
                dialog.dismiss()
            } else {
                sendEmail(this)
                dialog.dismiss()
            }
        }
        binding.btnLater.safeClickListener { dialog.dismiss() }
        dialog.show()
    }

}
