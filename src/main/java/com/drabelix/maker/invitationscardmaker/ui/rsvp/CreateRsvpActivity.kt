/*
 * Collects the details of an RSVP event, checks them and hands them to the events view model for
 * upload. It then moves to the share screen once the upload succeeds. onCreate reads the design
 * file path from the launching intent and then wires up the toolbar, the click handlers, the guest
 * number picker and a billing observer. The create button routes to RegisterLoginActivity when
 * tokenManager has no token. Otherwise createNewEvent checks the form and uploadEvent calls
 * eventsViewModel.addEvent, then observes its response LiveData to drive the progress dialog and
 * the navigation. The event type arrives from SearchActivity through onActivityResult, and the
 * date and time come from a date dialog followed by a time dialog.
 */
package com.drabelix.maker.invitationscardmaker.ui.rsvp

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.api.utils.NetworkResult
import com.drabelix.maker.invitationscardmaker.databinding.ActivityCreateRsvpBinding
import com.drabelix.maker.invitationscardmaker.databinding.CustomNumberPickerBinding
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.models.Event
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.SearchActivity
import com.drabelix.maker.invitationscardmaker.utils.CustomNumberPicker
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.dismissDialog
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showDialog
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.text.Regex

class CreateRsvpActivity : BaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityCreateRsvpBinding by lazy {
        ActivityCreateRsvpBinding.inflate(
            layoutInflater
        )
    }

    private var customNumberPickerBinding: CustomNumberPickerBinding? = null
    private lateinit var customNumberPicker: CustomNumberPicker
    /**
     * Replaced in onCreate by the "design" extra, which is null when the launcher did not supply
     * one.
     */
    private var filePath: String? = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Applies the system bar insets as top and bottom margins on the root and consumes them,
        // so child views receive no further insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = systemBars.top
                bottomMargin = systemBars.bottom
            }
            WindowInsetsCompat.CONSUMED
        }

        filePath = intent.getStringExtra("design")

        // setupNumberPicker must run before createNewEvent reads the lateinit customNumberPicker.
        // Clicks cannot be delivered until onCreate returns, so registering them first is
        // harmless.
        setupToolbar()
        setupClicks()
        setupNumberPicker()
        initObserver()
    }


    private fun setupNumberPicker() {
        // Binds to the view already included in the activity layout instead of inflating a new
        // one, so the picker drives what is on screen.
        customNumberPickerBinding = CustomNumberPickerBinding.bind(binding.layoutNumberPicker.root)

        customNumberPicker = CustomNumberPicker(customNumberPickerBinding!!)
    }

    private fun setupClicks() {
        binding.apply {
            etEventType.safeClickListener {
                val intent = Intent(this@CreateRsvpActivity, SearchActivity::class.java)
                intent.putExtra("screen_title", getString(R.string.invitation_cards))
                intent.putExtra("from_screen", "EventType")
                // The result comes back in onActivityResult, matched by SEARCH_REQUEST_CODE.
                startActivityForResult(intent, SEARCH_REQUEST_CODE)
            }

            etDateTime.safeClickListener {
                showDateTimePicker { selectedDateTime ->
                    etDateTime.setText(selectedDateTime)
                }
            }

            btnCreateRsvp.safeClickListener {
                this@CreateRsvpActivity.javaClass.simpleName.logClickEvent("btn_event_create")
                // Without a stored token, no event is built and the user is sent to log in
                // instead.
                if (tokenManager.getToken() != null)
                    createNewEvent()
                else
                    startNewActivity(RegisterLoginActivity::class.java)

            }
        }
    }

    private fun createNewEvent() {
        val title = binding.etEventTitle.text.toString()
        val type = binding.etEventType.text.toString()
        val hostName = binding.etHostName.text.toString()
        val address = binding.etAddress.text.toString()
        val city = binding.etCity.text.toString()
        val state = binding.etState.text.toString()
        val dateTime = binding.etDateTime.text.toString()


        // All seven text fields must be non-empty. A field holding only spaces still passes, and
        // the guest count is not checked.
        if (title.isNotEmpty() && type.isNotEmpty() && hostName.isNotEmpty() && address.isNotEmpty()
            && city.isNotEmpty() && state.isNotEmpty() && dateTime.isNotEmpty()
        ) {
            val guestsNumber = customNumberPicker.currentNumber.toString()
            // A null design path shows the same empty-fields toast and returns without uploading.
            val uri = File(filePath ?: run { showToast(getString(R.string.empty_fields)); return })
            val event =
                Event(title, type, hostName, address, address, city, state, dateTime, guestsNumber, uri)
            uploadEvent(event)
        } else
            showToast(getString(R.string.empty_fields))

    }

    private fun uploadEvent(event: Event) {
        eventsViewModel.addEvent(event)

        // The loading dialog and the navigation are both driven by the states this LiveData emits
        // after addEvent.
        eventsViewModel.eventAdditionResponseLiveData.observe(this) { response ->
            dismissDialog(myCustomDialog)
            when (response) {
                is NetworkResult.Success -> {
                    dismissDialog(myCustomDialog)
                    // Navigation only happens when both the response body and its event are
                    // present; otherwise the screen stays as it is.
                    response.data?.let {
                        if (it.event != null) {
                            val intent = Intent(this@CreateRsvpActivity,RsvpShareActivity::class.java)
                            intent.putExtra("event_response", it.event)
                            val options = ActivityOptionsCompat.makeCustomAnimation(this@CreateRsvpActivity, R.anim.slide_in, R.anim.slide_out)
                            ActivityCompat.startActivity(this, intent, options.toBundle())
                        }
                    }
                }

                is NetworkResult.Error -> {
                    dismissDialog(myCustomDialog)
                    showToast(response.message.toString())
                }

                is NetworkResult.Loading -> {
                    // Loading shows the dialog, and both Success and Error dismiss it.
                    showDialog(myCustomDialog)
                }
            }
        }
    }


    private fun setupToolbar() {
        binding.layoutToolbar.apply {
            tvTitle.text = getString(R.string.create_rsvp)
            btnPro.beGone()
            btnBack.safeClickListener {
                onBackPressed()
            }
            btnSearch.beInVisible()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled search or any other request code leaves the event type field unchanged.
        if (requestCode == SEARCH_REQUEST_CODE && resultCode == RESULT_OK) {
            val selectedItem = data?.getStringExtra("selectedItem")
            binding.etEventType.setText(selectedItem)
        }
    }

    /**
     * Chains two dialogs: the time dialog opens only after a date is chosen, and the callback
     * fires only after a time is chosen too.
     */
    private fun showDateTimePicker(callback: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            /* context = */ this,
            /* listener = */ { _, year, monthOfYear, dayOfMonth ->
                val selectedDate = Calendar.getInstance()
                // Starts from the current moment and overwrites only the date, so the seconds stay
                // those of the moment of selection. The month is zero-based, as the picker reports
                // it.
                selectedDate.set(year, monthOfYear, dayOfMonth)

                // The time dialog's default hour and minute come from the moment the date dialog
                // opened, not from when the date was picked.
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)

                val timePickerDialog = TimePickerDialog(
                    /* context = */ this,
                    /* listener = */ { _, hourOfDay, minuteOfHour ->
                        selectedDate.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        selectedDate.set(Calendar.MINUTE, minuteOfHour)

                        // The output is 24-hour even though the dialog shows 12-hour time: picking
                        // 2:07 PM gives hour 14 and minute 7, which formats as "14:07" after the
                        // date.
                        val formatter =
                            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                        val formattedDateTime = formatter.format(selectedDate.time)
                        callback(formattedDateTime)
                    },
                    /* hourOfDay = */ hour,
                    /* minute = */ minute,
                    /* is24Hour = */ false
                )
                timePickerDialog.show()
            },
            /* year = */ year,
            /* month = */ month,
            /* day = */ day
        )
        // Days before today cannot be picked. The time is not limited, so an earlier hour on today
        // can still be chosen.
        datePickerDialog.datePicker.minDate = calendar.timeInMillis
        datePickerDialog.show()
    }

    companion object {
        /**
         * Identifies the SearchActivity result in onActivityResult.
         */
        const val SEARCH_REQUEST_CODE = 6666
    }


    private fun initObserver() {
        // Mirrors the shared billing state into appPreferences. Only a message that fully matches
        // the purchased-successfully message, used as a regex pattern, sets the flag to true;
        // every other message sets it to false.
        State._billingState.observe(this) {
            if (it.message.matches(Regex(BillingState.PURCHASED_SUCCESSFULLY.message))) {
                appPreferences.isAppPurchased = true
            } else {
                appPreferences.isAppPurchased = false
            }
        }
    }

}
