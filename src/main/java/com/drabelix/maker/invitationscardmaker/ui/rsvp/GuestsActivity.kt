/*
 * Shows the guests of one event passed in the launching intent, with a placeholder message when
 * there are none. onCreate copies the event's guests into a local list, then sets up the
 * placeholder text, the toolbar, a guest adapter over that list and a billing observer, in that
 * order. The observer mirrors the billing state into the purchase flag in app preferences. Back
 * navigation waits for the interstitial ad helper's callback.
 */
package com.drabelix.maker.invitationscardmaker.ui.rsvp

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.ActivityGuestsBinding
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.models.EventItem
import com.drabelix.maker.invitationscardmaker.models.Guest
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.adapter.EventGuestsAdapter
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener

class GuestsActivity : BaseActivity() {

    private val binding by lazy { ActivityGuestsBinding.inflate(layoutInflater) }

    private var eventItem: EventItem? = null

    /**
     * Local copy of the event's guests that is handed to the adapter. It stays empty when the
     * extra or its guest list is missing, which makes the placeholder appear.
     */
    private val guestsList = mutableListOf<Guest>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        eventItem = intent.getParcelableExtra("event_item")
        eventItem?.guests?.let { guestsList.addAll(it) }

        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
            mlp.topMargin = systemBars.top
            mlp.bottomMargin = systemBars.bottom
            v.layoutParams = mlp
            WindowInsetsCompat.CONSUMED
        }

        // The placeholder text is set here, before setupRecyclerView decides whether the
        // placeholder is visible.
        setupPlaceHolder()
        setupToolbar()
        setupRecyclerView()
        initObserver()
    }

    private fun setupRecyclerView() {
        binding.rvGuests.apply {
            val ad = EventGuestsAdapter()
            adapter = ad
            ad.setGuests(guestsList)
            // Visibility is decided once, from the list size at setup: zero guests shows the
            // placeholder, and one or more hides it.
            updatePlaceHolder(guestsList.size)
        }
    }

    private fun updatePlaceHolder(size: Int) {
        if (size == 0) {
            binding.placeholder.root.beVisible()
        } else {
            binding.placeholder.root.beGone()
        }
    }

    private fun setupPlaceHolder() {
        binding.placeholder.apply {
            tvPlaceholder.text = getString(R.string.no_guests_yet)
        }
    }

    private fun setupToolbar() {
        binding.layoutToolBar.apply {
            btnSearch.beInVisible()
            btnPro.beInVisible()
            btnBack.safeClickListener { onBackPressed() }
            tvTitle.text = getString(R.string.guests)
        }
    }

    private fun initObserver() {
        State._billingState.observe(this) {
            // The purchased message is compiled as a regex and must match the whole billing
            // message. A null message or any other state stores false, so each emission overwrites
            // the flag.
            if (it.message?.matches(BillingState.PURCHASED_SUCCESSFULLY.message.toRegex()) == true) {
                appPreferences.setAppPurchased(true)
            } else {
                appPreferences.setAppPurchased(false)
            }
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed runs only inside the helper's callback, so the activity closes only
        // when the helper invokes it.
        AdsExtensions.showInterstitialAdsFromFirebase(this, lifecycleScope) {
            super.onBackPressed()
        }
    }
}
