/*
 * Drives the reminder list and reminder form through their own views. The event type comes back as
 * an activity result, date and time come through the platform pickers, and saving sets an exact
 * alarm that the tests read from ShadowAlarmManager. Saving, listing and deleting finish off the
 * main thread, so waitFor polls with short clock steps and real sleeps instead of asserting at
 * once. createReminder builds, saves and destroys a new form for each reminder, while a list
 * screen built earlier stays alive and must show the new rows.
 */
package com.drabelix.maker.invitationscardmaker

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.Notification
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.ui.PreSplashActivity
import com.drabelix.maker.invitationscardmaker.ui.SearchActivity
import com.drabelix.maker.invitationscardmaker.ui.reminders.CreateReminderActivity
import com.drabelix.maker.invitationscardmaker.ui.reminders.ReminderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /** Robolectric keeps one alarm manager per context (a device has one alarm service). */
    private fun alarms(context: Context) = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /** The user has allowed notifications and exact alarms. */
    @Before fun granted() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }
    /**
     * Stops Koin so the next test's application starts it again from a clean global context.
     */
    @After fun tearDown() = stopKoin()

    /**
     * With the default 0 ms, only tasks already due are run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Tries up to 300 times, each with a 10 ms clock step and a 10 ms real sleep. It returns at
     * the first true check and fails with the named condition after about 3 s of real time.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(300) { idle(10); if (condition()) return; Thread.sleep(10) }
        fail("timed out waiting for $what")
    }

    /** Clicks past the views' 1.2 s double-tap guard. */
    private fun click(view: View) { idle(1500); view.performClick(); idle() }

    /** Fills the form through its own views: the type comes back from SearchActivity, the date and time from the pickers. */
    private fun fillReminder(type: String, title: String, dateTime: IntArray? = null,
                             intent: Intent? = null): CreateReminderActivity = fillReminderScreen(type, title, dateTime, intent).get()

    /**
     * Returns the controller, not the activity, so createReminder can drive the screen's lifecycle
     * after saving.
     */
    private fun fillReminderScreen(type: String, title: String, dateTime: IntArray? = null,
                                   intent: Intent? = null): ActivityController<CreateReminderActivity> {
        val controller = Robolectric.buildActivity(CreateReminderActivity::class.java, intent).setup()
        val screen = controller.get()
        click(screen.findViewById(R.id.etEventType))
        // The form starts SearchActivity for a result. receiveResult hands back the chosen type
        // through the same intent, as if the user had picked it.
        val search = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SearchActivity::class.java.name, search.intent.component!!.className)
        shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("selectedItem", type))
        screen.findViewById<EditText>(R.id.etEventTitle).setText(title)
        if (dateTime != null) {
            // Months are zero-based as in Calendar, so the 4 in {2030, 4, 4, 9, 30} is May, which
            // the list shows as 2030-05-04.
            val (y, m, d, h, min) = dateTime
            click(screen.findViewById(R.id.etDateTime))
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(y, m, d); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
            idle()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(h, min); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
            idle()
        }
        return controller
    }

    /** Saves the form; once the screen finishes, it is destroyed at once, as the system may do. */
    private fun createReminder(type: String, title: String, dateTime: IntArray, intent: Intent? = null): ShadowAlarmManager {
        val controller = fillReminderScreen(type, title, dateTime, intent)
        val screen = controller.get()
        click(screen.findViewById(R.id.btnCreateReminder))
        waitFor("the screen to finish") { screen.isFinishing }
        // Destroying the finished form before waiting for the alarm shows that the alarm is set
        // even when the screen is gone.
        controller.pause().stop().destroy()
        waitFor("the alarm") { alarms(screen).scheduledAlarms.isNotEmpty() }
        return alarms(screen)
    }

    /**
     * Formats each attached row as "type | title | date | time". Rows that are not laid out as
     * children are left out.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { i ->
        val row = list.getChildAt(i)
        listOf(R.id.tvEventType, R.id.tvEventTitle, R.id.tvDate, R.id.tvTime).joinToString(" | ") { row.findViewById<TextView>(it).text }
    }

    @Test fun createdRemindersAreListedAsTheDaoGivesThem() {
        val list = Robolectric.buildActivity(ReminderActivity::class.java).setup().get()
        val delete = list.findViewById<View>(R.id.btnDelete)
        // An empty list hides the delete button and shows the placeholder.
        waitFor("the empty list") { delete.visibility == View.INVISIBLE }
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.containerPlaceholder).visibility)

        click(list.findViewById(R.id.btnSetReminder))
        val next = shadowOf(list).nextStartedActivity
        assertEquals(CreateReminderActivity::class.java.name, next.component!!.className)
        // The title's outer spaces must be trimmed; the row shows "Tom's party". The first form is
        // opened with the intent the list started, the second one without it.
        createReminder("Birthday", "  Tom's party ", intArrayOf(2030, 4, 4, 9, 30), next)
        createReminder("Wedding", "Ann and Bob", intArrayOf(2031, 0, 2, 18, 5))

        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Both counts are checked because rows reads only the attached children, which can lag
        // behind the adapter.
        waitFor("two rows") { recycler.adapter!!.itemCount == 2 && recycler.childCount == 2 }
        // The DAO orders by date, newest first.
        assertEquals(listOf("Wedding | Ann and Bob | Date 2031-01-02 | Time 18:05",
            "Birthday | Tom's party | Date 2030-05-04 | Time 09:30"), rows(recycler))
        assertEquals(View.GONE, list.findViewById<View>(R.id.containerPlaceholder).visibility)
        assertEquals(View.VISIBLE, delete.visibility)
    }

    @Test fun anEmptyFieldIsRefusedWithItsToast() {
        // Both forms are filled before either is saved. The first has a title of spaces only; the
        // second has no date picked.
        val cases = listOf(fillReminder("Birthday", "   ", intArrayOf(2030, 4, 4, 9, 30)), // only spaces
            fillReminder("Birthday", "Party"))                                               // no date picked
        for (screen in cases) {
            click(screen.findViewById(R.id.btnCreateReminder))
            assertEquals("Empty fields", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text)
            assertFalse(screen.isFinishing)
            // Waits 500 ms before checking, so an alarm set after a delay would also be caught.
            idle(500)
            assertTrue(alarms(screen).scheduledAlarms.isEmpty())
        }
    }

    @Test fun theAlarmIsSetForThePickedTimeAndPostsTheNotification() {
        val alarms = createReminder("Birthday", "Tom's party", intArrayOf(2030, 4, 4, 9, 30))
        val alarm = alarms.scheduledAlarms.single()
        // clear() zeroes seconds and milliseconds, so the alarm must fire exactly at the picked
        // minute, in the default time zone.
        val expected = Calendar.getInstance().apply { clear(); set(2030, 4, 4, 9, 30) }.timeInMillis
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(expected, alarm.triggerAtTime)

        // Firing sends the alarm's PendingIntent, which must post one notification with the type
        // as title and the title as text.
        alarms.fireAlarm(alarm)
        idle()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Birthday", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Tom's party", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(notification.channelId).importance)
        // Tapping the notification opens PreSplashActivity.
        assertEquals(PreSplashActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test fun withoutTheExactAlarmGrantTheSettingsOpenAndNothingIsScheduled() {
        // Removes the exact-alarm grant that setUp gave.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val screen = fillReminder("Birthday", "Tom's party", intArrayOf(2030, 4, 4, 9, 30))
        click(screen.findViewById(R.id.btnCreateReminder))
        // peek leaves the intent in the queue, so waitFor can check it again on every round.
        waitFor("the settings screen") { shadowOf(screen).peekNextStartedActivity()?.action == Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM }
        assertTrue(alarms(screen).scheduledAlarms.isEmpty())
    }

    @Test fun deletingRemovesTheReminderAndCancelsItsAlarm() {
        // The form is destroyed inside createReminder, and its alarm is kept for the list screen.
        val alarm = createReminder("Birthday", "Tom's party", intArrayOf(2030, 4, 4, 9, 30)).scheduledAlarms.single()
        val list = Robolectric.buildActivity(ReminderActivity::class.java).setup().get()
        // A device has one alarm service: the list screen's manager holds the alarm the form set.
        list.getSystemService(AlarmManager::class.java).setExact(alarm.type, alarm.triggerAtTime, alarm.operation)
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the row") { recycler.adapter!!.itemCount == 1 }

        click(list.findViewById(R.id.btnDelete))
        // The confirm dialog has its own btnDelete, with the same id as the list's button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete))
        // Waits until the row is gone and the alarm has been cancelled on the list screen's
        // manager.
        waitFor("the empty list") { recycler.adapter!!.itemCount == 0 && alarms(list).scheduledAlarms.isEmpty() }
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.containerPlaceholder).visibility)
    }
}
