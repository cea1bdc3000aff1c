/*
 * Shows RSVP events as cards with a thumbnail, title, host, summed guest count, formatted date and
 * time, and address, plus an overlay for events whose status is 0. setEvents fills the adapter's
 * own list and redraws it. bind derives the shown values from each event and sends taps to the
 * callback with the event and its position. The constructor's context must be an Activity, because
 * bind casts it before loading a thumbnail.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.databinding.ItemRsvpEventBinding
import com.drabelix.maker.invitationscardmaker.interfaces.OnEventClickCallback
import com.drabelix.maker.invitationscardmaker.models.EventItem
import com.drabelix.maker.invitationscardmaker.utils.LoadCallback
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.loadThumbnail
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class EventsAdapter(
    private val context: Context,
    private val onEventClickCallback: OnEventClickCallback
) : RecyclerView.Adapter<EventsAdapter.EventsViewHolder>() {
    private val eventsList: MutableList<EventItem> = mutableListOf()

    inner class EventsViewHolder(private val binding: ItemRsvpEventBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EventItem, position: Int) {
            debug(item.template)
            // The thumbnail loads only when template is non-null. The cast to Activity throws
            // ClassCastException for any other Context. The callback ignores both the drawable and
            // the exception.
            item.template?.let {
                binding.imgTemplate.loadThumbnail(
                    context as Activity,
                    it,
                    object : LoadCallback<Drawable> {
                        override fun onLoaded(data: Drawable?, exception: Exception?) {
                        }
                    })
            }
            binding.apply {
                tvEventTitle.text = item.title
                tvHostName.text = item.host_name
                // Setting isSelected on a TextView is what lets marquee ellipsizing scroll long
                // text.
                tvEventTitle.isSelected = true
                tvHostName.isSelected = true
                // Adds up total_guests over all guests. For example, guests with 2, 3 and 1 give
                // 6; a null guests list leaves 0.
                var guestCount = 0
                item.guests?.let { guests ->
                    for (guest in guests) {
                        guestCount += guest.total_guests
                    }
                }
                tvAttending.text = guestCount.toString()
                // An unparsable date_time makes both fields show "00".
                val (date, time) = extractDateTime(item.date_time)
                tvDate.text = date
                tvTime.text = time
                // The parts are joined with bare commas and no spaces, e.g. "Hall", "Austin", "TX"
                // becomes "Hall,Austin,TX".
                tvAddress.text = item.location + "," + item.city + "," + item.state
                tvEventTitle.isSelected = true
                // Status 0 shows the overlay and every other value hides it. Setting both states
                // resets a recycled holder.
                if (item.status == 0) {
                    imgOverlay.beVisible()
                } else {
                    imgOverlay.beGone()
                }
                root.safeClickListener {
                    onEventClickCallback.onUpcomingEventClick(item, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventsViewHolder {
        val binding =
            ItemRsvpEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EventsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EventsViewHolder, position: Int) {
        val item = eventsList[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int = eventsList.size

    // Method to update the adapter with new data
    @SuppressLint("NotifyDataSetChanged")
    fun setEvents(newList: List<EventItem>) {
        eventsList.clear()
        eventsList.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Reformats "yyyy-MM-dd HH:mm" into a date and a 12-hour time, for example "2024-10-12 09:05"
     * becomes ("Oct 12, 2024", "9:05 AM"). Text and AM/PM follow the default locale. Any parse
     * error returns ("00", "00").
     */
    fun extractDateTime(dateTimeString: String): Pair<String, String> {
        return try {
            // Parse the string into a LocalDateTime object
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            val dateTime = LocalDateTime.parse(dateTimeString, formatter)

            // Format the date and time
            val dateFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy") // Example: 'Oct 12, 2024'
            val timeFormatter = DateTimeFormatter.ofPattern("h:mm a") // 12-hour format with AM/PM

            val formattedDate: String = dateTime.format(dateFormatter)
            val formattedTime: String = dateTime.format(timeFormatter)

            Pair(formattedDate, formattedTime) // Return as a Pair
        } catch (e: Exception) {
            Pair("00", "00") // Return default values in case of an error
        }
    }
}
