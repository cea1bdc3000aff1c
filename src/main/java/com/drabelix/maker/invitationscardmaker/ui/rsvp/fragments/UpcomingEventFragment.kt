/*
 * Shows the signed-in user's upcoming events in a list, or a placeholder when no token is stored
 * or no events come back. When the view is created or resumed with a token, it asks the shared
 * events view model to load all events, builds the adapter and subscribes once to the events
 * LiveData. The observer switches between shimmer and list, flattens every result entry's upcoming
 * items into eventsList and passes a copy to the adapter. Tapping an event runs the interstitial
 * ad flow and then opens the detail screen.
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
import com.drabelix.maker.invitationscardmaker.databinding.FragmentUpcomingEventBinding
import com.drabelix.maker.invitationscardmaker.interfaces.OnEventClickCallback
import com.drabelix.maker.invitationscardmaker.models.EventItem
import com.drabelix.maker.invitationscardmaker.ui.adapter.EventsAdapter
import com.drabelix.maker.invitationscardmaker.ui.fragments.BaseFragment
import com.drabelix.maker.invitationscardmaker.ui.rsvp.EventDetailActivity
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.showToast

class UpcomingEventFragment : BaseFragment(), OnEventClickCallback {

    private var _binding: FragmentUpcomingEventBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding get() = _binding!!

    /**
     * Holds the flattened events from the last success; it survives onDestroyView, and its
     * emptiness decides whether onResume reloads and whether the placeholder shows.
     */
    private val eventsList = mutableListOf<EventItem>()
    private var adapter: EventsAdapter? = null
    /**
     * Both onViewCreated and onResume call observeEvents, so this flag keeps a single observer per
     * view lifecycle.
     */
    private var isObservingEvents = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUpcomingEventBinding.inflate(inflater, container, false)
        setupPlaceHolder()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a token no request is made and only the placeholder is shown.
        if(tokenManager.getToken() == null){
            binding.placeholder.root.beVisible()
            binding.shimmerContainer.beGone()
            binding.recViewUpcomingEvents.beGone()
        } else{
            binding.recViewUpcomingEvents.beVisible()
            // The request may finish before observeEvents runs; LiveData still hands the latest
            // value to the new observer.
            eventsViewModel.getAllEvents()
            setupRecyclerView()
            observeEvents()
        }

    }
    override fun onResume() {
        super.onResume()
        if(tokenManager.getToken() == null){
            binding.placeholder.root.beVisible()
            binding.shimmerContainer.beGone()
            binding.recViewUpcomingEvents.beGone()
        } else{
            // onResume also runs right after onViewCreated, so on first display this reloads again
            // and replaces the adapter while observeEvents returns early. A success with zero
            // events leaves the list empty, so every later resume reloads too.
            if (eventsList.isEmpty()) {
                binding.recViewUpcomingEvents.beVisible()
                eventsViewModel.getAllEvents()
                setupRecyclerView()
                observeEvents()
            }
        }
    }

    private fun observeEvents() {
        if (isObservingEvents) return
        isObservingEvents = true
        eventsViewModel.allEventsLiveData.observe(viewLifecycleOwner) { result ->
            binding.shimmerContainer.beGone()
            binding.recViewUpcomingEvents.beVisible()
            when (result) {
                is NetworkResult.Loading -> {
                    binding.shimmerContainer.beVisible()
                    binding.recViewUpcomingEvents.beGone()
                }

                is NetworkResult.Success -> {
                    eventsList.clear()
                    binding.shimmerContainer.beGone()
                    binding.recViewUpcomingEvents.beVisible()
                    // Entries with 2 and 3 upcoming items give 5 events; null data leaves the list
                    // empty and shows the placeholder.
                    result.data?.forEach { item ->
                        eventsList.addAll(item.upcoming)
                    }
                    // Gives the adapter its own list, so the next clear does not empty what it
                    // displays.
                    val events = eventsList.map { it }.toMutableList()
                    adapter?.setEvents(events)
                    updatePlaceholder()
                }

                is NetworkResult.Error -> {
                    binding.shimmerContainer.beGone()
                    binding.recViewUpcomingEvents.beVisible()
                    // Null messages and messages containing "Job" produce no toast, and the
                    // previously shown events stay in place.
                    if(result.message != null && !result.message.contains("Job")) {
                        requireContext().showToast(result.message.toString())
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = EventsAdapter(requireContext(), this)
        binding.recViewUpcomingEvents.adapter = adapter
        binding.recViewUpcomingEvents.setHasFixedSize(true)
    }

    override fun onUpcomingEventClick(upcomingEvent: EventItem, position: Int) {
        requireActivity().javaClass.simpleName.logClickEvent("item_event_click")
        // Navigation happens in the ad callback; context?.let skips it if the fragment has been
        // detached by then.
        AdsExtensions.showInterstitialAdsFromFirebase(requireActivity(), lifecycleScope) {
            context?.let { ctx ->
                val intent = Intent(ctx, EventDetailActivity::class.java).apply {
                    putExtra("event_item", upcomingEvent)
                    putExtra("event_type", "upcoming")
                }

                val options = ActivityOptionsCompat.makeCustomAnimation(ctx, R.anim.slide_in, R.anim.slide_out).toBundle()
                ActivityCompat.startActivity(ctx, intent, options)
            }
        }
    }

    private fun updatePlaceholder() {
        // Only the Success branch calls this, so errors never change the placeholder's visibility.
        if (eventsList.isEmpty()) {
            binding.placeholder.root.beVisible()
        } else {
            binding.placeholder.root.beGone()
        }
    }

    private fun setupPlaceHolder() {
        binding.placeholder.apply {
            tvPlaceholder.text = getString(R.string.no_upcoming_events)
            placeholderIcon.setImageResource(R.drawable.ic_no_past_event)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The old observer is removed with the view lifecycle, so the recreated view must be able
        // to subscribe again.
        isObservingEvents = false
    }
}
