/*
 * Shows each guest of an event as a row of formatted text lines: name, email, guest count,
 * attending status and comment. Every value is placed into a string resource. Rows come from the
 * adapter's own list, which setGuests replaces wholesale before redrawing. extractDateTime
 * separately turns a "yyyy-MM-dd HH:mm" string into a display date and a display time.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.ItemEventGuestBinding
import com.drabelix.maker.invitationscardmaker.models.Guest
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class EventGuestsAdapter : RecyclerView.Adapter<EventGuestsAdapter.EventGuestsViewHolder>() {
    private val guestsList: MutableList<Guest> = mutableListOf()

    inner class EventGuestsViewHolder(private val binding: ItemEventGuestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Guest, position: Int) {
            binding.apply {
                // Each value goes through a format string resource with one argument, so the label
                // wording comes from resources and only the value comes from the Guest.
                tvGuestName.text = root.context.getString(R.string.guest_name, item.name)
                tvEmail.text = root.context.getString(R.string.email_guest, item.email)
                tvAttending.text = root.context.getString(R.string.total_guests_event, item.total_guests)
                tvStatus.text = root.context.getString(R.string.attending_status, item.accept_status)
                // A null comment uses a resource that takes no argument, so the row shows that
                // resource's text and never a formatted "null".
                if (item.comment != null) {
                    tvComments.text = root.context.getString(R.string.comment, item.comment)
                } else {
                    tvComments.text = root.context.getString(R.string.comment_n_a)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventGuestsViewHolder {
        val binding =
            ItemEventGuestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EventGuestsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EventGuestsViewHolder, position: Int) {
        val item = guestsList[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int = guestsList.size

    // Method to update the adapter with new data
    @SuppressLint("NotifyDataSetChanged")
    fun setGuests(newList: List<Guest>) {
        guestsList.clear()
        guestsList.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * For example, "2024-10-12 18:30" returns ("Oct 12, 2024", "6:30 PM"). Month names and the
     * AM/PM marker follow the default locale. Input must match the pattern exactly, so
     * "2024-10-12T18:30" or a one-digit hour fails, and any failure returns ("00", "00") instead
     * of throwing.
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
