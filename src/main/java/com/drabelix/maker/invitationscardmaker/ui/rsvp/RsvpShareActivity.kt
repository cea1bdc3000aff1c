/*
 * Shows an uploaded RSVP event and offers ways to spread it: it reads the Event from the intent,
 * loads the template thumbnail behind a shimmer placeholder, and wires copy-link, share-text and
 * view-event buttons. onCreate reads the event before setupViews runs, because setupViews needs it
 * to decide whether to load the thumbnail. Purchase status flows through the shared State billing
 * LiveData: paywall results write it, and initObserver reacts by updating appPurchased and hiding
 * the pro button. Back is routed to navigateHome, which returns to MainActivity and finishes this
 * screen.
 */
package com.drabelix.maker.invitationscardmaker.ui.rsvp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.OpenApp
import com.drabelix.maker.invitationscardmaker.databinding.ActivityShareRsvpBinding
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.models.event_uploaded_response.Event
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.utils.Constants
import com.drabelix.maker.invitationscardmaker.utils.LoadCallback
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.copyToClipboard
import com.drabelix.maker.invitationscardmaker.utils.loadThumbnailRsvp
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.navigateProFromRsvp
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.shareEventInvite
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import java.util.Locale

class RsvpShareActivity : BaseActivity(), PaywallResultHandler {
    /**
     * Inflated on first access, which happens in setContentView, so every later use of binding
     * sees the same view tree.
     */
    private val binding: ActivityShareRsvpBinding by lazy { ActivityShareRsvpBinding.inflate(layoutInflater) }
    /**
     * Null when the intent lacks "event_response" or holds another type; the click handlers use
     * safe calls, so they do nothing or print "null" rather than throw.
     */
    private var event: Event? = null

    private lateinit var paywallActivityLauncher: PaywallActivityLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Applies the system-bar insets as top and bottom margins of the root view; returning
        // CONSUMED stops child views from getting the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
            mlp.topMargin = systemBars.top
            mlp.bottomMargin = systemBars.bottom
            v.layoutParams = mlp
            WindowInsetsCompat.CONSUMED
        }

        // The as? cast gives null instead of throwing a ClassCastException on a mismatched extra.
        event = intent.getSerializableExtra("event_response") as? Event

        paywallActivityLauncher = PaywallActivityLauncher(this, this)

        setupViews()
        setupToolbar()
        setUpClicks()
        initObserver()
    }

    private fun setUpClicks() {
        binding.btnCopyLink.root.safeClickListener {
            // Nothing is copied when either the event or its URL is null.
            event?.event_url?.let { this.copyToClipboard(it) }
        }
        binding.btnViewRsvp.root.safeClickListener {
            // Unlike navigateHome, this adds MainActivity on top of the stack without clear-top
            // flags and keeps this screen, using slide animations.
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("eventType", "upcoming")
            // Create a custom animation option
            val options = ActivityOptionsCompat.makeCustomAnimation(
                this,
                R.anim.slide_in,  // Enter animation
                R.anim.slide_out   // Exit animation
            )
            // Apply the animation when starting the activity
            ActivityCompat.startActivity(this, intent, options.toBundle())
        }
        binding.btnShareRsvp.safeClickListener {
            val eventName = event?.title
            val hostName = event?.host_name
            // Null fields are written into the text as "null": with title "Party" and no host
            // name, the second line reads "Host Name: null".
            val shareText =
                "Event Name: $eventName\n" +
                        "Host Name: $hostName\n Event Url: ${event?.event_url}\n ***Generated With ${getString(R.string.app_name)}***"
            shareEventInvite(this, shareText)
        }
    }

    private fun setupToolbar() {
        binding.btnPro.safeClickListener {
            logClickEvent(this@RsvpShareActivity::class.java.simpleName, "btn_pro")
            navigateProFromRsvp(this, appPreferences)
        }
        binding.btnBack.safeClickListener {
            onBackPressed()
        }
        binding.tvTitle.text = getString(R.string.share_rsvp)
    }

    private fun launchPaywallActivity() {
        try {
            // isShowingAd is cleared before launching and set back to true in onActivityResult; a
            // launch exception is only logged, so the flag then stays false.
            OpenApp.isShowingAd = false
            paywallActivityLauncher.launchIfNeeded(Constants.ENTITLEMENT_ID)
        } catch (e: Exception) {
            Log.d("PaywallLaunch", "launchPaywallActivity: ${e.message}")
        }
    }

    /**
     * Every branch updates both State.billingState and appPurchased, with Purchased and Restored
     * handled the same way; Cancelled or Error sets appPurchased to false even if it was true
     * before.
     */
    override fun onActivityResult(result: PaywallResult) {
        OpenApp.isShowingAd = true
        when (result) {
            is PaywallResult.Purchased -> {
                logClickEvent(this@RsvpShareActivity::class.java.simpleName, "plan_purchased")
                appPreferences.appPurchased = true
                State.billingState = BillingState.PURCHASED_SUCCESSFULLY
            }

            is PaywallResult.Restored -> {
                logClickEvent(this@RsvpShareActivity::class.java.simpleName, "plan_restored")
                State.billingState = BillingState.PURCHASED_SUCCESSFULLY
                appPreferences.appPurchased = true
            }

            is PaywallResult.Cancelled -> {
                logClickEvent(this@RsvpShareActivity::class.java.simpleName, "pro_cancelled")
                State.billingState = BillingState.PURCHASING_USER_CANCELLED
                appPreferences.appPurchased = false
            }

            is PaywallResult.Error -> {
                // The error message, lowercased with the device locale, is logged as the click
                // event name.
                logClickEvent(
                    this@RsvpShareActivity::class.java.simpleName,
                    result.error.message.lowercase(Locale.getDefault())
                )
                State.billingState = BillingState.PURCHASING_ERROR
                appPreferences.appPurchased = false
            }
        }
    }

    private fun setupViews() {
        binding.btnViewRsvp.apply {
            icon.setImageResource(R.drawable.ic_view)
            btn.setCardBackgroundColor(getColor(R.color.cardsColor))
            icon.setColorFilter(getColor(R.color.secondaryColor))
            title.setTextColor(getColor(R.color.secondaryColor))
            title.text = getString(R.string.view_event)
        }

        binding.btnCopyLink.apply {
            icon.setImageResource(R.drawable.ic_link_copy)
            title.text = getString(R.string.copy_link)
            icon.setColorFilter(getColor(R.color.white))
            title.setTextColor(getColor(R.color.white))
            btn.setCardBackgroundColor(getColor(R.color.newThemeColor))
        }

        // With no event, no thumbnail is requested, so this code never hides the shimmer.
        if (event != null) {
            binding.imgCard.loadThumbnailRsvp(
                this@RsvpShareActivity,
                event?.template!!, object : LoadCallback<android.graphics.drawable.Drawable> {
                    override fun onLoaded(data: android.graphics.drawable.Drawable?, e: Exception?) {
                        // A failed load (null data) keeps the shimmer showing, and the exception
                        // is ignored.
                        if (data != null) {
                            binding.layoutShimmer.root.beGone()
                            binding.designCard.beVisible()
                        }
                    }
                }
            )
        }
    }

    override fun onBackPressed() {
        navigateHome()
    }

    private fun navigateHome() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity instance already in the task, closing
        // the activities above it; finish then removes this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        finish()
    }

    private fun initObserver() {
        // The observer is tied to this activity's lifecycle and gets the current value once
        // started, if one is set. The purchased message is used as a regex that must match the
        // whole current message; any other state sets appPurchased to false. The pro button is
        // hidden on purchase, but nothing here shows it again.
        State._billingState.observe(this) { billingState ->
            when {
                BillingState.PURCHASED_SUCCESSFULLY.message.toRegex()
                    .matches(billingState.message) -> {
                    appPreferences.appPurchased = true
                    binding.btnPro.beGone()
                }

                else -> {
                    appPreferences.appPurchased = false
                }
            }
        }
    }
}
