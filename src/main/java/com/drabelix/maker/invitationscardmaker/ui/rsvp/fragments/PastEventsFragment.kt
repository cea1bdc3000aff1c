/*
 * Shows the signed-in user's past events, or the no-past-events placeholder when there is no
 * token. With a token, it requests all events and gathers each returned group's past list into
 * eventsList. It then hands a copy of that list to an EventsAdapter. onViewCreated and onResume
 * both repeat the request and recreate the adapter, while isObservingEvents keeps a single
 * LiveData observer per view. Tapping an event runs the interstitial ad step and then opens
 * EventDetailActivity with the item marked as past.
 */
package com.drabelix.maker.invitationscardmaker.ui.rsvp.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope

import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.api.utils.NetworkResult
import com.drabelix.maker.invitationscardmaker.databinding.FragmentPastEventsBinding
import com.drabelix.maker.invitationscardmaker.interfaces.OnEventClickCallback
import com.drabelix.maker.invitationscardmaker.models.EventItem
import com.drabelix.maker.invitationscardmaker.ui.adapter.EventsAdapter
import com.drabelix.maker.invitationscardmaker.ui.fragments.BaseFragment
import com.drabelix.maker.invitationscardmaker.ui.rsvp.EventDetailActivity
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.dismissDialog
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.showToast

class PastEventsFragment : BaseFragment(), OnEventClickCallback {

    private var _binding: FragmentPastEventsBinding? = null
    private val binding get() = _binding!!
    private var adapter: EventsAdapter? = null
    /**
     * Stops repeated onResume calls from adding more observers. It is reset in onDestroyView
     * because a new view lifecycle needs its own observer.
     */
    private var isObservingEvents = false
    private val eventsList = mutableListOf<EventItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPastEventsBinding.inflate(inflater, container, false)
        setupPlaceHolder()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (tokenManager.token == null) {
            updatePlaceholder()
        } else {
            // onResume runs right after this on first display and repeats the same request and
            // adapter setup.
            eventsViewModel.getAllEvents()
            observeEvents()
            setupRecyclerView()
        }
    }

    override fun onResume() {
        super.onResume()
        if (tokenManager.token == null) {
            updatePlaceholder()
        } else {
            eventsViewModel.getAllEvents()
            setupRecyclerView()
            observeEvents()
        }
    }

    private fun observeEvents() {
        if (isObservingEvents) return
        isObservingEvents = true
        eventsViewModel.allEventsLiveData.observe(viewLifecycleOwner) {
            myCustomDialog.dismissDialog()
            when (it) {
                is NetworkResult.Error -> {
                    myCustomDialog.dismissDialog()
                    // Errors whose message mentions Job are not toasted. A null message also skips
                    // the toast, since null is not equal to false.
                    if (it.message?.contains("Job") == false)
                        requireContext().showToast(it.message.toString())
                }

                is NetworkResult.Loading -> {
                }

                is NetworkResult.Success -> {
                    // Cleared first so each Success replaces the shown events instead of appending
                    // to the previous results.
                    eventsList.clear()
                    myCustomDialog.dismissDialog()
                    binding.recViewUpcomingEvents.beVisible()
                    // Each response item carries its own past list. For example, groups with 2 and
                    // 3 past events give 5 rows.
                    it.data?.forEach { lists ->
                        eventsList += lists.past
                    }
                    // A copy is passed so later clears of eventsList do not change the adapter's
                    // list.
                    adapter?.setEvents(eventsList.toMutableList())
                    updatePlaceholder()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // Each call builds a fresh, empty adapter that stays empty until the next Success fills
        // it.
        adapter = EventsAdapter(requireContext(), this)
        binding.recViewUpcomingEvents.adapter = adapter
        binding.recViewUpcomingEvents.setHasFixedSize(true)
    }

    override fun onUpcomingEventClick(pastEvent: EventItem, position: Int) {
        logClickEvent(requireActivity().javaClass.simpleName, "item_event_click")
        AdsExtensions.showInterstitialAdsFromFirebase(requireActivity(), lifecycleScope) {
            // context is checked inside the callback because the fragment may have detached while
            // the ad step ran.
            context?.let {
                val intent = Intent(it, EventDetailActivity::class.java)
                intent.putExtra("event_item", pastEvent)
                intent.putExtra("event_type", "past")
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    it, R.anim.slide_in, R.anim.slide_out
                )
                ActivityCompat.startActivity(it, intent, options.toBundle())
            }
        }
    }

    private fun updatePlaceholder() {
        // The list is shown only when events exist and a token is present. Every other case shows
        // the placeholder.
        if (eventsList.isNotEmpty() && tokenManager.token != null) {
            binding.recViewUpcomingEvents.beVisible()
            binding.placeholder.root.beGone()
        } else {
            binding.placeholder.root.beVisible()
            binding.recViewUpcomingEvents.beGone()
        }
    }

    private fun setupPlaceHolder() {
        binding.placeholder.tvPlaceholder.text = getString(R.string.no_past_events)
        binding.placeholder.placeholderIcon.setImageResource(R.drawable.ic_no_past_event)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        isObservingEvents = false
    }

}
