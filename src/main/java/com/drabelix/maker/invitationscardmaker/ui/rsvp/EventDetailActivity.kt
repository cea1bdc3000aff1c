/*
 * Shows one event's details and keeps them in sync with the shared events view model. onCreate
 * reads the "event_item" and "event_type" extras, then wires the toolbar, the observers and the
 * buttons. The views are filled only after allEventsLiveData emits a success, using the entry
 * whose id matches the current eventItem. Edit and guests pass the current item on to other
 * screens; guests and back navigation first go through the interstitial ad helper. An update
 * response with status "0" reloads the list and closes the screen, and billing state changes are
 * mirrored into appPreferences.appPurchased.
 */
package com.drabelix.maker.invitationscardmaker.ui.rsvp

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.api.utils.NetworkResult
import com.drabelix.maker.invitationscardmaker.databinding.ActivityEventDetailBinding
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.models.EventItem
import com.drabelix.maker.invitationscardmaker.models.ResponseEvent
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.utils.LoadCallback
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.copyToClipboard
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.dismissDialog
import com.drabelix.maker.invitationscardmaker.utils.loadThumbnail
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.shareEventInvite
import com.drabelix.maker.invitationscardmaker.utils.showToast
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class EventDetailActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every view reference
     * goes through this binding.
     */
    private val binding by lazy {
        ActivityEventDetailBinding.inflate(layoutInflater)
    }



    /**
     * Starts as the intent extra and is replaced on each successful refresh; null means no match
     * was found.
     */
    private var eventItem: EventItem? = null
    private var eventType: String = "upcoming"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Applies the system bar insets as top and bottom margins on the root; returning CONSUMED
        // stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The cast requires the root's layout params to be MarginLayoutParams, otherwise it
            // throws ClassCastException.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = systemBars.top
            layoutParams.bottomMargin = systemBars.bottom
            view.layoutParams = layoutParams
            WindowInsetsCompat.CONSUMED
        }

        eventItem = intent.getParcelableExtra<EventItem>("event_item")
        debug(eventItem,"EVENTT")
        // Falls back to "upcoming" when the extra is absent.
        eventType = intent.getStringExtra("event_type") ?: "upcoming"
        // setupToolbar and setupClicks both attach a share listener to btnShare; the later one
        // replaces the earlier, and both call shareEvent.
        setupToolbar()
        observeEvents()
        setupClicks()
        initObserver()
    }


    private fun setupClicks() = with(binding) {
        btnGuest.safeClickListener {
            logClickEvent(this@EventDetailActivity::class.java.simpleName,"btn_guests")
            // Navigation runs only inside the callback the ad helper invokes.
            AdsExtensions.showInterstitialAdsFromFirebase(this@EventDetailActivity,lifecycleScope){
                Intent(this@EventDetailActivity, GuestsActivity::class.java).also {
                    // The cast to Parcelable needs eventItem to be non-null at click time, because
                    // a null value fails the cast.
                    it.putExtra("event_item", eventItem as Parcelable)
                    val conf = ActivityOptionsCompat.makeCustomAnimation(
                        this@EventDetailActivity, R.anim.slide_in, R.anim.slide_out
                    )
                    ActivityCompat.startActivity(this@EventDetailActivity, it, conf.toBundle())
                }
            }
        }
        binding.btnEdit.safeClickListener {
            logClickEvent(this@EventDetailActivity::class.java.simpleName,"btn_event_edit")
            Intent(this@EventDetailActivity, EditEventActivity::class.java).also {
                it.putExtra("event_item", eventItem as Parcelable)
                val conf = ActivityOptionsCompat.makeCustomAnimation(
                    this@EventDetailActivity, R.anim.slide_in, R.anim.slide_out
                )
                ActivityCompat.startActivity(this@EventDetailActivity, it, conf.toBundle())
            }
        }
        btnShare.setOnClickListener {
            shareEvent()
        }
    }

    private fun setupEventDataToViews() = with(binding) {
        tvEventTitle.isSelected = true
        tvHostName.isSelected = true
        tvAddress.isSelected = true
        eventItem?.let {
            // The load callback ignores both the drawable and any exception, so a failed thumbnail
            // load leaves imgCard unchanged.
            loadThumbnail(imgCard, this@EventDetailActivity,it.template,object : LoadCallback<Drawable> {
                override fun onLoaded(data: Drawable?, exception: Exception?) {

                }
            })

            tvEventTitle.text = it.title
            tvHostName.text = getString(R.string.host_name_tag) + " " + it.host_name
            tvAttending.text = getString(R.string.attending_tag) + " " + it.members

            // For example, "2025-08-09 12:00" yields "Aug 09, 2025" and "12:00 PM".
            val (date, time) = extractDateTime(it.date_time)
            tvDate.text = getString(R.string.date) + " " + date
            tvTime.text = getString(R.string.time) + " " + time
            // Location, city and state are joined with commas and no spaces.
            tvAddress.text = getString(R.string.address_tag) + " " + it.location +","+ it.city +","+ it.state
            debug(it.event_url,"EVENT_URL")

            tvEventTitle.isSelected = true
        } ?: run {
            // Runs when the refreshed list has no event with this id, or the data was null; the
            // whole details container is hidden.
            beGone(containerMain)
        }

    }

    private fun setupToolbar() = with(binding) {
        tvTitle.text = getString(R.string.details)
        binding.btnBack.safeClickListener {
            onBackPressed()
        }
        btnShare.setOnClickListener {
            shareEvent()
        }
        btnCopyLink.setOnClickListener {
            // Copies only when both the item and its URL are non-null.
            eventItem?.event_url?.let { copyToClipboard(it) }
        }
    }

    private fun shareEvent() {
        eventItem?.let {
            val shareText = "Event Name: ${it.title}" +
                    "\nHost Name: ${it.host_name}" +
                    "\n Event Url: ${it.event_url}" +
                    "\n ***Generated With ${getString(R.string.app_name)}***"
            shareEventInvite(this@EventDetailActivity, shareText)
        }
    }

    /**
     * Requires exactly "yyyy-MM-dd HH:mm", so "2025-08-09 9:00" fails because HH needs two digits
     * and returns ("00", "00"). Month names and AM/PM come from the default locale, since
     * ofPattern uses it.
     */
    fun extractDateTime(dateTimeString: String): Pair<String, String> {
        return try {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            val dateTime = LocalDateTime.parse(dateTimeString, formatter)

            val dateFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy") // e.g. "Aug 09, 2025"
            val timeFormatter = DateTimeFormatter.ofPattern("h:mm a") // e.g. "12:00 PM"

            val formattedDate = dateTime.format(dateFormatter)
            val formattedTime = dateTime.format(timeFormatter)

            Pair(formattedDate, formattedTime)
        } catch (e: Exception) {
            Pair("00", "00") // fallback if input is malformed
        }
    }

    private fun observeEvents() {
        // Each emission dismisses the dialog before branching, and a Loading result changes
        // nothing.
        eventsViewModel.allEventsLiveData.observe(this@EventDetailActivity) {
            dismissDialog(myCustomDialog)
            when (it) {
                is NetworkResult.Error -> {
                    dismissDialog(myCustomDialog)
                    showToast(it.message.toString())
                }
                is NetworkResult.Loading -> {}
                is NetworkResult.Success -> {
                    // A null payload sets eventItem to null, which makes setupEventDataToViews
                    // hide the container.
                    eventItem = it.data?.let { it1 -> getEventById(it1) }
                    setupEventDataToViews()
                }
            }
        }
        eventsViewModel.eventUpdateResponseLiveData.observe(this@EventDetailActivity) {
            dismissDialog(myCustomDialog)
            when (it) {
                is NetworkResult.Error -> {
                    dismissDialog(myCustomDialog)
                    showToast(it.message.toString())
                }

                is NetworkResult.Loading -> {}
                is NetworkResult.Success -> {
                    dismissDialog(myCustomDialog)
                    // A status of "0" is treated as a cancellation: the list is reloaded for other
                    // observers, a toast is shown and the screen closes. Any other status shows
                    // "Try again".
                    if (it.data?.event?.status=="0") {
                        eventsViewModel.getAllEvents()
                        showToast("Event Canceled successfully")
                        finish()

                    }else{
                        showToast("Try again")

                    }
                }
            }
        }
    }

    // Finds the current event again in the refreshed upcoming and past lists
    private fun getEventById(events: ResponseEvent): EventItem? {

        // Within each section, upcoming entries are searched before past ones, and the first id
        // match ends the search.
        for (it1 in events) {
            val sectionItems = it1.upcoming + it1.past
            sectionItems.find { item -> item.id == eventItem?.id }?.let { return it }
        }
        return null
    }
    private fun initObserver() {
        State._billingState.observe(this){
            // The purchased message is used as a regex pattern against the new state's message;
            // any non-matching state sets appPurchased back to false.
            if (it.message.matches(BillingState.PURCHASED_SUCCESSFULLY.message.toRegex())) {
                appPreferences.appPurchased = true
            } else {
                appPreferences.appPurchased = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The real back navigation is deferred until the ad helper runs its callback.
        AdsExtensions.showInterstitialAdsFromFirebase(this@EventDetailActivity,lifecycleScope) {
            super.onBackPressed()
        }

    }

}
