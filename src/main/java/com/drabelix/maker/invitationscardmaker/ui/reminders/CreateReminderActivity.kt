/*
 * Lets the user pick an event type, a title and a future date and time, stores them as a reminder
 * and schedules an alarm broadcast for it. Clicks set up in setupClicks drive the flow. The picker
 * fills the date, time and combined fields, the event type comes back from a search screen through
 * onActivityResult, and the create button validates the input, inserts the reminder through the
 * view model, then waits for the new row id before scheduling. scheduleReminder chooses an exact
 * or an inexact alarm by platform version and exact-alarm permission, and both paths parse the
 * stored date and time with the same pattern the picker wrote. A banner loads at start and again
 * on each billing state change, and back navigation waits on an interstitial step.
 */
package com.drabelix.maker.invitationscardmaker.ui.reminders

import android.app.Activity
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import com.drabelix.maker.invitationscardmaker.R
import com.tordario.videodownloader.ads.adsconfig.banners.callbacks.BannerCallBack
import com.drabelix.maker.invitationscardmaker.ads.banners.enums.BannerType
import com.drabelix.maker.invitationscardmaker.ads.ump.isInternetAvailable
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.ActivityCreateReminderBinding
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.models.ReminderModel
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.SearchActivity
import com.drabelix.maker.invitationscardmaker.utils.AlarmReceiver
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.requestNotificationPermission
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showToast
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Request code for the event type search screen; onActivityResult accepts a result only when it
 * returns with this code.
 */
private const val CODE = 6666

class CreateReminderActivity : BaseActivity() {
    private val binding by lazy { ActivityCreateReminderBinding.inflate(layoutInflater) }
    /**
     * Holds the "HH:mm" part of the picked value and stays empty until the picker completes, which
     * blocks saving.
     */
    var slectedTime = ""
    var slecteddate = ""
    /**
     * Full "yyyy-MM-dd HH:mm" string written by the picker callback.
     */
    private var dateTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupClicks()
        loadCollapsableBanner()
        initObserver()
    }

    /**
     * Shows an adaptive banner in bannerAd and passes both purchase flags so the loader can
     * account for either plan. A load failure hides the container. initObserver calls this again
     * after each billing update.
     */
    private fun loadCollapsableBanner() {
        admobBanner.loadBannerAds(
            activity = this,
            bannerContainer = binding.bannerAd,
            bannerId = appPreferences.collapsibleBannerId,
            isBannerLogic = appPreferences.getBoolean("is_banner"),
            isPurchased = appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime,
            isNetworkConnected = isInternetAvailable(this),
            bannerType = BannerType.ADAPTIVE_BANNER,
            loadState = object : BannerCallBack {
                override fun onAdFailedToLoad(adError: String) {
                    binding.bannerAd.beGone()
                }

                override fun onAdOpened() {

                }

                override fun onAdClosed() {

                }
            }
        )
    }

    private fun initObserver() {
        // Each billing state overwrites the stored purchase flag. The flag is set only when the
        // message matches the success message, which is used as a regex pattern. The banner load
        // then runs again so it sees the new flag.
        State._billingState.observe(this, { state: BillingState ->
            if (state.message.matches(BillingState.PURCHASED_SUCCESSFULLY.message.toRegex())) {
                appPreferences.isAppPurchased = true
            } else {
                appPreferences.isAppPurchased = false
            }
            loadCollapsableBanner()
        })
    }

    private fun setupClicks() {
        binding.etDateTime.safeClickListener {
            showDateTimePicker { dateAndTime ->
                dateTime = dateAndTime
                // The picker string is 16 characters long. Indices 0 to 9 are the date, index 10
                // is the space, and substring(11) yields the five-character time.
                slecteddate = dateAndTime.substring(0, 10)
                slectedTime = dateAndTime.substring(11)
                binding.etDateTime.setText(dateAndTime)
            }
        }
        binding.etEventType.safeClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("screen_title", getString(R.string.invitation_cards))
            intent.putExtra("from_screen", "EventType")
            startActivityForResult(intent, CODE)
        }

        binding.btnCreateReminder.safeClickListener {
            requestNotificationPermission(this, this) { granted ->

                val type = binding.etEventType.text.toString()
                // Trimming both ends makes a title of only spaces count as empty.
                val description = binding.etEventTitle.text.toString().trimStart().trimEnd()
                if (
                    type.isEmpty() ||
                    description.isEmpty() ||
                    slectedTime.isEmpty() ||
                    slecteddate.isEmpty()
                ) {
                    // If any of the four inputs is blank, only this toast shows and nothing is
                    // inserted or scheduled.
                    showToast(this, getString(R.string.empty_fields))
                } else {
                    val reminder = ReminderModel(
                        0,
                        type,
                        description,
                        slecteddate,
                        slectedTime
                    )
                    reminderViewModel.insertReminder(reminder)
                    // Scheduling waits for the generated row id because the alarm's request code
                    // is derived from it. A null id schedules nothing. The screen closes only then,
                    // as closing it earlier would drop this observer and the insert.
                    reminderViewModel.insertedReminderId.observe(this) { insertedId ->
                        if (insertedId != null) {
                            // Use the insertedId for scheduling the reminder
                            scheduleReminder(reminder, insertedId)
                        }
                        finish()
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.layoutToolbar.apply {
            tvTitle.text = getString(R.string.reminder_details)
            btnBack.safeClickListener {
                onBackPressed()
            }
            btnSearch.beInVisible()
        }
    }

    /**
     * Opens a date dialog and, from its callback, a time dialog. The callback receives one
     * formatted string only after both dialogs are confirmed, and cancelling either one leaves the
     * fields unchanged.
     */
    private fun showDateTimePicker(callback: (String) -> Unit) {
        val calendar = Calendar.getInstance()

        // The same Calendar supplies these defaults now and is changed later inside the callbacks.
        // Because of that, the minDate set below still comes from the moment the dialog opens.
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            { _, y, m, d ->
                calendar.set(y, m, d)

                // Once the date is selected, open the time picker
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                // The calendar still holds the current hour and minute here, so the time dialog
                // opens preset to now.
                val minute = calendar.get(Calendar.MINUTE)
                // The dialog shows a 12-hour clock (the last argument is false), but the result is
                // formatted with 24-hour HH. For example, 3:05 PM becomes "15:05".
                val timePickerDialog = TimePickerDialog(
                    this,
                    { _, h, min ->
                        // Set time in the selected calendar
                        calendar.set(Calendar.HOUR_OF_DAY, h)
                        calendar.set(Calendar.MINUTE, min)

                        val dateTime = SimpleDateFormat(
                            "yyyy-MM-dd HH:mm",
                            Locale.getDefault()
                        ).format(calendar.time)
                        callback(dateTime)
                    },
                    hour,
                    minute,
                    false
                )
                timePickerDialog.show()
            },
            year,
            month,
            day
        )

        // Set minimum date to today (prevent past dates)
        datePickerDialog.datePicker.minDate = calendar.timeInMillis

        datePickerDialog.show()
    }

    // Handle the result from the next activity
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are ignored. A missing extra gives null, which the field shows as
        // blank.
        if (requestCode == CODE && resultCode == Activity.RESULT_OK) {
            // Retrieve the result from the Intent
            val selectedItem = data?.getStringExtra("selectedItem")
            binding.etEventType.setText(selectedItem)
        }
    }

    /**
     * On Android 12 and later, an exact alarm is set only if the app may schedule one. Otherwise
     * the settings screen opens and this call leaves the reminder without an alarm. Earlier
     * versions go to setAlarmFallback.
     */
    private fun scheduleReminder(reminder: ReminderModel, insertedId: Long) {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android 12+, check permission before scheduling
            if (alarmManager.canScheduleExactAlarms()) {
                // Schedule alarm if permission is granted
                setExactAlarm(reminder, insertedId)
            } else {
                // Request permission if needed
                requestExactAlarmPermission()
            }
        } else {
            // No need to check for permission on earlier versions
            setAlarmFallback(reminder, insertedId)
        }
    }

    private fun setExactAlarm(reminder: ReminderModel, insertedId: Long) {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val intent = Intent(this, AlarmReceiver::class.java).apply {
            putExtra("type", reminder.type)
            putExtra("description", reminder.description)
        }

        // Int.hashCode() returns the value itself, so the request code is the low 32 bits of the
        // row id; id 42 gives 42. Different ids keep separate pending intents, while
        // FLAG_UPDATE_CURRENT replaces the extras of one with the same code.
        val requestCode = insertedId.toInt().hashCode()

        val pendingIntent = PendingIntent.getBroadcast(
            this,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Rebuilds the string in the picker's pattern. Parsing uses the default locale and time
        // zone, the same ones used when it was formatted.
        val reminderDateTime = "${reminder.date} ${reminder.time}"
        val triggerTime = Calendar.getInstance().apply {
            time = SimpleDateFormat(
                "yyyy-MM-dd HH:mm",
                Locale.getDefault()
            ).parse(reminderDateTime)
        }.timeInMillis

        // RTC_WAKEUP fires at wall-clock time and wakes the device. A SecurityException from
        // setExact sends the user to the exact-alarm settings instead.
        try {
            // Try scheduling the alarm with permission (exact alarm)
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
        } catch (e: SecurityException) {
            // If permission is denied, handle and ask for permission
            requestExactAlarmPermission()
        } catch (e: ParseException) {
            e.printStackTrace()
            showToast(this, getString(R.string.failed_to_parse_date_and_time_please_check_the_format))
        }
    }

    /**
     * Runs below Android 12. Since set() lets the system defer delivery, the reminder can arrive
     * later than the picked minute. The pending intent is created from applicationContext rather
     * than the activity.
     */
    private fun setAlarmFallback(reminder: ReminderModel, insertedId: Long) {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val intent = Intent(this, AlarmReceiver::class.java).apply {
            putExtra("type", reminder.type)
            putExtra("description", reminder.description)
        }

        val requestCode = insertedId.toInt().hashCode()

        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val reminderDateTime = "${reminder.date} ${reminder.time}"
        val triggerTime = Calendar.getInstance().apply {
            time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(reminderDateTime)
        }.timeInMillis

        // The alarm carries only the type and description extras, so the receiver gets no reminder
        // id.
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
    }


    /**
     * Opens the system screen where the user grants exact alarms; the outcome is not observed
     * here.
     */
    private fun requestExactAlarmPermission() {
        val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
        startActivity(intent)
    }

    /**
     * Back navigation, including the toolbar button, completes only when the interstitial helper
     * invokes this callback.
     */
    override fun onBackPressed() {
        AdsExtensions.showInterstitialAdsFromFirebase(this, lifecycleScope) {
            super.onBackPressed()
        }
    }
}
