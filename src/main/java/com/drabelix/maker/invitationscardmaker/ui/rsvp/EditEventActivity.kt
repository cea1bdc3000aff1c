/*
 * Screen that takes an EventItem from the launching intent, fills an edit form with its fields,
 * and sends either an update or a cancel request through eventsViewModel. onCreate reads the event
 * before the toolbar, picker and form setup run, because each of those reads eventItem. Update and
 * cancel results both arrive on eventUpdateResponseLiveData, and the observer tells them apart by
 * the returned event status "0". The event type comes back from SearchActivity through
 * onActivityResult, and the date and time are chosen with a date dialog followed by a time dialog.
 */
package com.drabelix.maker.invitationscardmaker.ui.rsvp

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.api.utils.NetworkResult
import com.drabelix.maker.invitationscardmaker.databinding.ActivityEditEventBinding
import com.drabelix.maker.invitationscardmaker.databinding.CustomNumberPickerBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogeCancelEventBinding
import com.drabelix.maker.invitationscardmaker.databinding.PopupCancelEventBinding
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.models.EventCancelRequest
import com.drabelix.maker.invitationscardmaker.models.EventItem
import com.drabelix.maker.invitationscardmaker.models.EventUpdateRequest
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.ui.SearchActivity
import com.drabelix.maker.invitationscardmaker.utils.CustomNumberPicker
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.dismissDialog
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showDialog
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EditEventActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * shares that one view tree.
     */
    private val binding: ActivityEditEventBinding by lazy {
        ActivityEditEventBinding.inflate(layoutInflater)
    }
    /**
     * Stays null when the intent has no "event_item" extra; setupDataToViews then returns early
     * and the picker keeps its own starting number.
     */
    private var eventItem: EventItem? = null
    private var customNumberPickerBinding: CustomNumberPickerBinding? = null
    /**
     * Assigned in setupNumberPicker, which onCreate runs before setupClicks, so the update button
     * always reads an initialized picker.
     */
    private lateinit var customNumberPicker: CustomNumberPicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Sets the root's top and bottom margins to the system bar heights, and returns CONSUMED
        // so child views do not apply the same insets a second time.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = systemBars.top
                bottomMargin = systemBars.bottom
            }

            WindowInsetsCompat.CONSUMED
        }

        // The key must match the extra the launching screen puts in. This read has to come before
        // the setup calls below, since they all depend on eventItem.
        eventItem = intent.getParcelableExtra("event_item")
        setupToolbar()
        setupNumberPicker()
        setupDataToViews()
        setupClicks()
        observeUpdateEvent()
        initObserver()
    }

    private fun setupToolbar() {
        val toolbar = binding.layoutToolBar
        toolbar.btnSearch.beInVisible()
        toolbar.btnPro.beGone()
        toolbar.btnBack.safeClickListener { onBackPressed() }
        toolbar.tvTitle.text = resources.getString(R.string.edit_event)
        val btnMenu = toolbar.btnMenu
        // An event with status 0 gets no menu, so the cancel action is offered only for other
        // statuses. A null eventItem does not equal 0, so the menu is shown.
        if (eventItem?.status == 0) {
            btnMenu.beGone()
        } else {
            btnMenu.beVisible()
        }
        btnMenu.safeClickListener {
            showCustomPopup(btnMenu)
        }
    }

    private fun showCustomPopup(anchorView: View) {
        val inflater = LayoutInflater.from(this)
        val popupBinding = PopupCancelEventBinding.inflate(inflater)

        // Passing true makes the popup focusable, so a touch outside it dismisses it.
        val popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // The popup closes right away while the confirmation dialog stays open. The cancel request
        // is built only after the user confirms, from the event id, the user id and 0, and it goes
        // through the same view model that reports update results.
        popupBinding.btnCancelEvent.setOnClickListener {
            showCancelingConfirmationDialog {
                eventItem?.let {
                    val eventClearRequest = EventCancelRequest(it.id, it.user_id, 0)
                    eventsViewModel.cancelEvent(eventClearRequest)
                }
            }
            popupWindow.dismiss()
        }
        popupWindow.showAsDropDown(anchorView)
    }

    private fun showCancelingConfirmationDialog(onConfirm: () -> Unit) {
        // The transparent window background lets the dialog layout's own shape show, and the
        // MATCH_PARENT width stretches it across the screen. The dialog is dismissed before
        // onConfirm runs, so the callback starts with no dialog on screen.
        val dialog = Dialog(this)
        dialog.setCancelable(true)
        val dialogBinding = DialogeCancelEventBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialogBinding.btnDelete.safeClickListener {
            dialog.dismiss()
            onConfirm()
        }
        dialogBinding.btnCancel.safeClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun setupNumberPicker() {
        // Binds the layout already included in the activity rather than inflating a new one.
        // CustomNumberPicker works on that binding.
        customNumberPickerBinding = CustomNumberPickerBinding.bind(binding.layoutNumberPicker.root)
        customNumberPicker = CustomNumberPicker(customNumberPickerBinding!!)
        eventItem?.members?.let {
            // members is parsed with toInt, so a stored "25" sets the picker to 25.
            customNumberPicker.setNumber(it.toInt())
        }
    }

    private fun setupDataToViews() {
        if (eventItem == null) return
        binding.etEventTitle.setText(eventItem?.title)
        binding.etEventType.setText(eventItem?.type)
        binding.etHostName.setText(eventItem?.host_name)
        binding.etAddress.setText((eventItem?.location).toString())
        binding.etCity.setText(eventItem?.city)
        binding.etState.setText(eventItem?.state)
        binding.etDateTime.setText(eventItem?.date_time)
    }

    private fun setupClicks() {
        binding.etEventType.safeClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("screen_title", getString(R.string.invitation_cards))
            intent.putExtra("from_screen", "EventType")
            // Uses CreateRsvpActivity's request code, and onActivityResult checks that same code.
            // "from_screen" is set to "EventType" for SearchActivity.
            startActivityForResult(intent, CreateRsvpActivity.SEARCH_REQUEST_CODE)
        }
        binding.etDateTime.safeClickListener {
            showDateTimePicker { selectedDateTime ->
                binding.etDateTime.setText(selectedDateTime)
            }
        }
        binding.btnUpdateRsvp.safeClickListener {
            logClickEvent(this::class.java.simpleName, "btn_event_update")
            updateEvent()
        }
    }

    /**
     * Sends nothing unless all seven text fields are non-empty. A field holding only spaces still
     * passes this check.
     */
    private fun updateEvent() {
        val title = binding.etEventTitle.text.toString()
        val type = binding.etEventType.text.toString()
        val hostName = binding.etHostName.text.toString()
        val address = binding.etAddress.text.toString()
        val city = binding.etCity.text.toString()
        val state = binding.etState.text.toString()
        val dateTime = binding.etDateTime.text.toString()

        if (title.isNotEmpty() && type.isNotEmpty() && hostName.isNotEmpty() && address.isNotEmpty() && city.isNotEmpty() && state.isNotEmpty() && dateTime.isNotEmpty()) {
            val id = eventItem?.id!!
            val userId = eventItem?.user_id!!
            // The picker's current value is sent as text, so 12 guests becomes "12".
            val members = customNumberPicker.currentNumber.toString()
            // The address text is sent as both location and street.
            val body = EventUpdateRequest(
                id = id,
                user_id = userId,
                title = title,
                type = type,
                host_name = hostName,
                date_time = dateTime,
                members = members,
                location = address,
                street = address,
                city = city,
                state = state
            )
            // The result is handled by the observer set up in observeUpdateEvent, not here.
            eventsViewModel.updateEvent(body)
        } else {
            showToast(getString(R.string.empty_fields))
        }
    }

    /**
     * Opens a date dialog and then, from its callback, a time dialog. The callback gets one string
     * only after both choices are made.
     */
    private fun showDateTimePicker(callback: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(this, { _, selectedYear, selectedMonth, selectedDay ->
            val selectedCalendar = Calendar.getInstance()
            // Only year, month and day are replaced here, so the seconds still come from the
            // current time. The output format drops them.
            selectedCalendar.set(selectedYear, selectedMonth, selectedDay)

            // The time dialog opens at the hour and minute captured when the picker was first
            // opened.
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)

            // The dialog shows a 12-hour clock because the last argument is false, but the output
            // uses "HH:mm", so 2:30 PM is written as 14:30.
            val timePickerDialog = TimePickerDialog(this, { _, hourOfDay, minuteOfHour ->
                selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                selectedCalendar.set(Calendar.MINUTE, minuteOfHour)

                val formattedDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    .format(selectedCalendar.time)

                callback(formattedDateTime)
            }, hour, minute, false)

            timePickerDialog.show()

        }, year, month, day)

        // Days before today cannot be chosen. The limit applies only to the date; the time dialog
        // has no limit.
        datePickerDialog.datePicker.minDate = calendar.timeInMillis
        datePickerDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled search or a different request code leaves the event type field as it was.
        if (requestCode == CreateRsvpActivity.SEARCH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val selectedItem = data?.getStringExtra("selectedItem")
            binding.etEventType.setText(selectedItem)
        }
    }

    /**
     * One observer serves both update and cancel responses. A response whose event status is "0"
     * is treated as a cancel; any other non-null response counts as an update, even one with a
     * null event.
     */
    private fun observeUpdateEvent() {
        eventsViewModel.eventUpdateResponseLiveData.observe(this) {
            // Dismissed on every emission, so a Loading state shows a fresh dialog and any final
            // state clears it.
            myCustomDialog.dismissDialog()
            when (it) {
                is NetworkResult.Success -> {
                    myCustomDialog.dismissDialog()
                    val response = it.data
                    if (it.data != null && response?.event?.status != "0") {
                        // Asks for a fresh event list before the screen finishes, so the screen
                        // the user returns to can show the new data.
                        eventsViewModel.getAllEvents()
                        showToast("Event updated successfully")
                        finish()
                    } else if (response?.event?.status == "0") {
                        eventsViewModel.getAllEvents()
                        showToast("Event Canceled successfully")
                        // After a cancel the app goes to MainActivity instead of finishing, since
                        // the edited event is no longer active.
                        startNewActivity(MainActivity::class.java)
                    } else {
                        showToast("Try again")
                    }
                }

                is NetworkResult.Error -> {
                    myCustomDialog.dismissDialog()
                    showToast(it.message.toString())
                }

                is NetworkResult.Loading -> {
                    myCustomDialog.showDialog(getString(R.string.updating))
                }
            }
        }
    }

    private fun initObserver() {
        // Builds a regex from the success message and matches it against the whole billing
        // message. Any other message stores the app as not purchased.
        State._billingState.observe(this) {
            val booleanCondition = Regex(BillingState.PURCHASED_SUCCESSFULLY.message).matches(it.message)
            if (booleanCondition) {
                appPreferences.setAppPurchased(true)
            } else {
                appPreferences.setAppPurchased(false)
            }
        }
    }
}
