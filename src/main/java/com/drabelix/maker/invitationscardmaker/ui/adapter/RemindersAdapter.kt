/*
 * Shows reminders as rows with a description, a type, and a date and time, each of the last two
 * after a localized label. The adapter owns its list, and setRemindersData replaces the whole list
 * and then redraws every row.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.ItemReminderBinding
import com.drabelix.maker.invitationscardmaker.interfaces.OnReminderClickCallback
import com.drabelix.maker.invitationscardmaker.models.ReminderModel

/**
 * context is used only to read the label strings while binding.
 */
class RemindersAdapter(
    private val context: Context,
    private val onReminderClickCallback: OnReminderClickCallback
) : RecyclerView.Adapter<RemindersAdapter.RemindersViewHolder>() {

    /**
     * The adapter owns this list, and callers change it only through setRemindersData.
     */
    private val remindersList: MutableList<ReminderModel> = mutableListOf()

    inner class RemindersViewHolder(val binding: ItemReminderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReminderModel, position: Int) {
            binding.tvEventTitle.text = item.description
            binding.tvEventType.text = item.type
            // The label and the value are joined with one space, so the row reads as the date
            // label, a space, and then item.date unchanged.
            binding.tvDate.text = context.getString(R.string.date) + " " + item.date
            binding.tvTime.text = context.getString(R.string.time) + " " + item.time
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemindersViewHolder {
        val binding =
            ItemReminderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RemindersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RemindersViewHolder, position: Int) {
        // position indexes remindersList directly, so the list must not change between a change
        // and its notify call.
        holder.bind(remindersList[position], position)
    }

    override fun getItemCount(): Int = remindersList.size

    fun setRemindersData(newList: List<ReminderModel>) {
        // The list is cleared and then refilled, so later changes to the caller's list do not show
        // up here.
        remindersList.clear()
        remindersList.addAll(newList)
        // Redraws every row because no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

}
