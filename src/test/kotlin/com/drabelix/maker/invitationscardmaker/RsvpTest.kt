/*
 * Drives the RSVP screens end to end under Robolectric against a separate Java server process,
 * started once for the class and stopped after it. Each test first points the stored base_url at
 * that server. Screens are then opened through start and open, which mimic a back stack by pausing
 * and stopping earlier controllers. Waits advance the paused main looper with idleUntil while real
 * HTTP finishes on other threads. Account setup, mailed links and server-side checks bypass the UI
 * through http() and the server's outbox file, so the UI's effects can be compared with what the
 * server holds. Koin is stopped after each test, so the next one builds its graph and Retrofit
 * afresh.
 */
package com.drabelix.maker.invitationscardmaker

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drabelix.maker.invitationscardmaker.api.utils.NetworkResult
import com.drabelix.maker.invitationscardmaker.api.utils.TokenManager
import com.drabelix.maker.invitationscardmaker.models.event_uploaded_response.Event
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.ui.rsvp.ChangePasswordActivity
import com.drabelix.maker.invitationscardmaker.ui.rsvp.CreateRsvpActivity
import com.drabelix.maker.invitationscardmaker.ui.rsvp.EditEventActivity
import com.drabelix.maker.invitationscardmaker.ui.rsvp.EditProfileActivity
import com.drabelix.maker.invitationscardmaker.ui.rsvp.EmailVerificationActivity
import com.drabelix.maker.invitationscardmaker.ui.rsvp.EventDetailActivity
import com.drabelix.maker.invitationscardmaker.ui.rsvp.ForgotPasswordActivity
import com.drabelix.maker.invitationscardmaker.ui.rsvp.GuestsActivity
import com.drabelix.maker.invitationscardmaker.ui.rsvp.ProfileActivity
import com.drabelix.maker.invitationscardmaker.ui.rsvp.RegisterLoginActivity
import com.drabelix.maker.invitationscardmaker.ui.rsvp.RsvpActivity
import com.drabelix.maker.invitationscardmaker.ui.rsvp.RsvpShareActivity
import com.drabelix.maker.invitationscardmaker.ui.rsvp.fragments.PastEventsFragment
import com.drabelix.maker.invitationscardmaker.ui.rsvp.fragments.UpcomingEventFragment
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController
import unnamed.AuthRepository

/** RSVP account, events and profile against stubs/rsvp-server, started here on a free loopback port. */
@RunWith(RobolectricTestRunner::class)
class RsvpTest {
    /**
     * One process, one data directory and one base URL are shared by all tests in the class.
     */
    companion object {
        private var server: Process? = null
        private lateinit var dataDir: File
        private lateinit var base: String
        /**
         * Meets the password strength rule the forms check, unlike "weakpass", which the account
         * test expects to be refused.
         */
        private const val PW = "Secret12!"

        @BeforeClass @JvmStatic fun startServer() {
            dataDir = kotlin.io.path.createTempDirectory("rsvp").toFile()
            val log = File(dataDir, "server.log")
            // Runs the server's single source file with the JDK that runs the tests. Port 0 lets
            // the system pick a free port, and the data path holds the server's files and its mail
            // outbox.
            server = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path,
                File(checkoutDir(), "stubs/rsvp-server/RsvpServer.java").path, "0", File(dataDir, "data").path)
                .redirectErrorStream(true).redirectOutput(log).start()
            // Polls the merged log every 100 ms for up to 60 s; the check fails early, quoting the
            // log so far, if the process dies.
            val end = System.currentTimeMillis() + 60_000
            while (!log.exists() || !log.readText().contains("listening on")) {
                check(server!!.isAlive && System.currentTimeMillis() < end) { "RSVP server did not start: " + log.takeIf { it.exists() }?.readText() }
                Thread.sleep(100)
            }
            base = Regex("http://\\S+/").find(log.readText())!!.value
        }

        @AfterClass @JvmStatic fun stopServer() {
            server?.destroy()
            dataDir.deleteRecursively()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Resolved on every use because each test's stopKoin replaces the graph that holds the
     * TokenManager.
     */
    private val tokens get() = GlobalContext.get().get<TokenManager>()

    // The app reads base_url once, when Koin first builds Retrofit, so it is set before any screen starts.
    @Before fun pointAppAtServer() = AppPreferences(app).saveString("base_url", base)

    @After fun tearDown() = stopKoin()

    // ------------------------------------------------------------------ helpers
    private fun idleUntil(what: String, cond: () -> Boolean) {
        // Allows 20 s of wall time. Each round advances the looper by 50 ms of fake time and then
        // sleeps 20 ms so network threads can finish and post back.
        val end = System.currentTimeMillis() + 20_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Clicks as a user would: past the app's 1.2 s double-tap guard. */
    private fun click(v: View) {
        // Advancing 2 s of looper time first puts any earlier click outside the guard.
        // performClick returns false when no listener is attached, which fails the assertion.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(v.performClick())
    }
    private fun click(a: Activity, id: Int) = click(a.findViewById<View>(id))
    private fun type(a: Activity, vararg fields: Pair<Int, String>) = fields.forEach { (id, s) -> a.findViewById<EditText>(id).setText(s) }
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Reads the app's custom toast layout through R.id.toast_text; null when there is no toast or
     * it lacks that view.
     */
    private fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()
    private fun toastShown(msg: String) = idleUntil("toast '$msg'") { lastToast() == msg }

    private val shown = mutableListOf<ActivityController<*>>()

    /** Starts a screen; the ones shown before stop (and finished ones go), as when a new screen covers them. */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        // Earlier screens are paused and stopped, and only those that called finish are destroyed,
        // so unfinished ones stay alive like screens beneath the top one.
        shown.forEach { c -> c.pause().stop(); if (c.get().isFinishing) c.destroy() }
        shown.clear()
        // setClass overrides any component already in the intent, so an intent captured by
        // nextStarted can be replayed as it is.
        return Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().also { shown += it }.get()
    }
    private fun nextStarted(cls: Class<*>) = nextStarted(cls.simpleName) { it == cls.name }
    private fun nextStarted(what: String, name: (String) -> Boolean): Intent {
        var i: Intent? = null
        // Takes one queued started-activity intent per round, dropping those that do not match,
        // and returns the first matching one with its extras.
        idleUntil("start of $what") { i = shadowOf(app).nextStartedActivity; i?.component?.className?.let(name) == true }
        return i!!
    }
    /** Follows the screen the app starts next. */
    private fun <T : Activity> open(cls: Class<T>): T = start(cls, nextStarted(cls))

    /**
     * Empty when nothing has been mailed yet.
     */
    private fun outbox() = File(dataDir, "data/outbox.txt").let { if (it.exists()) it.readText() else "" }
    /**
     * Takes the first token of each mail body to that address that contains kind. The last such
     * mail wins; when there is none, last() throws.
     */
    private fun mailLink(email: String, kind: String) =
        Regex("To: ${Regex.escape(email)}\\nSubject: [^\\n]*\\n\\n(\\S*$kind\\S*)").findAll(outbox()).last().groupValues[1]

    /**
     * Returns status and body, reading the error stream for codes of 400 and up; a null stream
     * gives an empty body. A token adds a Bearer header.
     */
    private fun http(url: String, method: String = "GET", body: String? = null, type: String = "application/json", token: String? = null): Pair<Int, String> {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        body?.let { c.doOutput = true; c.setRequestProperty("Content-Type", type); c.outputStream.use { o -> o.write(it.toByteArray()) } }
        // Reading responseCode is what sends the request.
        val code = c.responseCode
        return code to ((if (code < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText() ?: "")
    }

    private var seq = 0
    /**
     * nanoTime plus a counter makes each address unique, so accounts left in the shared server by
     * other tests never collide.
     */
    private fun newEmail(who: String) = "$who.${System.nanoTime()}.${seq++}@mail.example"

    /** Setup for the event and profile jobs: a verified account, signed in as the app stores it. */
    private fun signedIn(name: String): JSONObject {
        val email = newEmail(name.lowercase())
        // Registers, follows the mailed verify link and logs in over HTTP. It then stores the
        // returned token, id, name and email as the app would after its own sign-in.
        http(base + "register", "POST", JSONObject(mapOf("name" to name, "email" to email, "password" to PW)).toString())
        http(mailLink(email, "verify-email"))
        val user = JSONObject(http(base + "login", "POST", JSONObject(mapOf("email" to email, "password" to PW)).toString()).second).getJSONObject("user")
        tokens.saveToken(user.getString("token"))
        tokens.saveLoginInfoForProfile(user.getInt("id"), name, email)
        return user
    }

    private fun signIn(email: String, password: String): RegisterLoginActivity {
        val a = start(RegisterLoginActivity::class.java)
        type(a, R.id.etEmail to email, R.id.etPassword to password)
        click(a, R.id.btnSignIn)
        return a
    }

    private fun cardImage(): File = File(app.cacheDir, "card.png").apply {
        // Rewrites cache/card.png with the decoded bytes of a fixed Base64 string on each call,
        // giving the forms and the photo picker a file to read.
        writeBytes(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", Base64.DEFAULT))
    }

    /**
     * The same list id is looked up in both the upcoming and past tab fragments; the result is
     * null until the fragment has a view.
     */
    private fun recycler(a: AppCompatActivity, cls: Class<*>): RecyclerView? =
        a.supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) }?.view?.findViewById(R.id.recViewUpcomingEvents)

    // ------------------------------------------------------------------ account
    @Test fun accountRegisterVerifySignInAndForgotPassword() {
        val email = newEmail("ann")
        val reg = start(RegisterLoginActivity::class.java)
        // Tab index 1 shows the sign-up fields.
        reg.findViewById<TabLayout>(R.id.tab_bar).getTabAt(1)!!.select()
        // A bad address (one the server itself would take) is refused by validateEmail before any request.
        type(reg, R.id.etName to "Ann", R.id.etEmailRegister to "ann@mail.c", R.id.etPasswordRegister to PW, R.id.etConfirmPassword to PW)
        click(reg, R.id.btnSignUp)
        assertEquals(reg.getString(R.string.invalid_email), lastToast())
        assertFalse(outbox().contains("ann@mail.c"))
        // With a valid address now, only the weak password should trip a check.
        type(reg, R.id.etPasswordRegister to "weakpass", R.id.etConfirmPassword to "weakpass", R.id.etEmailRegister to email)
        click(reg, R.id.btnSignUp)
        assertEquals(reg.getString(R.string.invalid_password), lastToast())

        type(reg, R.id.etPasswordRegister to PW, R.id.etConfirmPassword to PW)
        click(reg, R.id.btnSignUp)
        // Successful sign-up opens the verification screen, which shows the registered email in
        // its etName field.
        val verify = open(EmailVerificationActivity::class.java)
        assertEquals(email, text(verify, R.id.etName))

        // Not verified yet: signing in keeps the screen open and stores no token.
        click(verify, R.id.btnVerify)
        // The login call succeeds even for an unverified account. The test waits for that reply
        // and then idles one more second so the screen can react before the assertions.
        idleUntil("login answer") { GlobalContext.get().get<AuthRepository>().userLoginSuccessResponseLiveData.value is NetworkResult.Success }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(tokens.getToken())
        assertFalse(verify.isFinishing)

        // Visiting the mailed link verifies the account server side, so the same button now signs
        // in and closes the screen.
        assertEquals(200, http(mailLink(email, "verify-email")).first)
        click(verify, R.id.btnVerify)
        idleUntil("verified sign-in") { verify.isFinishing }
        assertTrue(tokens.getToken()!!.isNotEmpty())
        assertEquals(email, tokens.getEmail())

        // A wrong password shows the server's error; the right one goes on to the main screen.
        tokens.clearPreferences()
        signIn(email, "Wrong123!")
        // The toast text is the server's error message.
        toastShown("Invalid email or password.")
        assertNull(tokens.getToken())
        signIn(email, PW)
        nextStarted(MainActivity::class.java)
        assertTrue(tokens.getToken()!!.isNotEmpty())

        // Forgot password: the reset link is mailed.
        val forgot = start(ForgotPasswordActivity::class.java)
        type(forgot, R.id.etVerifyEmail to email)
        click(forgot, R.id.btnContinue)
        toastShown("reset password mail sent successfully! Check your inbox.")
        assertTrue(mailLink(email, "reset-password").isNotEmpty())
        // The continue button stays disabled once the mail has been sent.
        assertFalse(forgot.findViewById<View>(R.id.btnContinue).isEnabled)
    }

    // ------------------------------------------------------------------ events
    @Test fun eventsCreateListGuestsEditAndCancel() {
        val user = signedIn("Hal")
        val token = user.getString("token")

        // Fills the form, with the cached image as the design extra, and submits it. It returns
        // the Event the share screen received as a Serializable extra, after checking that the
        // copied link equals its event_url.
        fun create(title: String, dateTime: String): Event {
            val a = start(CreateRsvpActivity::class.java, Intent().putExtra("design", cardImage().path))
            type(a, R.id.etEventTitle to title, R.id.etEventType to "Birthday", R.id.etHostName to "Hal",
                R.id.etAddress to "1 Main St", R.id.etCity to "Springfield", R.id.etState to "IL", R.id.etDateTime to dateTime)
            click(a, R.id.btnCreateRsvp)
            val share = open(RsvpShareActivity::class.java)
            @Suppress("DEPRECATION") val event = share.intent.getSerializableExtra("event_response") as Event
            assertEquals("1 Main St", event.street)
            assertEquals("Springfield", event.city)
            click(share, R.id.btnCopyLink)
            assertEquals(event.event_url, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
            return event
        }
        // One future and one past date, so each tab later holds exactly one event.
        val party = create("Garden party", "2031-06-01 18:00")
        create("Old picnic", "2020-06-01 12:00")

        // The pro button of the share screen leads an unpaid user to a pro screen.
        val share = start(RsvpShareActivity::class.java, Intent().putExtra("event_response", party))
        click(share, R.id.btnPro)
        // Any activity in a .ui.pros. package counts as the pro screen.
        nextStarted("a pro screen") { it.contains(".ui.pros.") }

        // A guest answers on the event page.
        val (code, page) = http(party.event_url, "POST", "name=Gail&email=gail%40mail.example&attending=yes&total_guests=3&comment=Glad", "application/x-www-form-urlencoded")
        // total_guests=3 posted here is what the upcoming row later shows as attending.
        assertEquals(200, code)
        assertTrue(page.contains("Your answer is recorded"))

        // Upcoming and past tabs.
        val rsvp = start(RsvpActivity::class.java)
        // Waits for the adapter to hold the single upcoming event before waiting for its row to be
        // laid out.
        idleUntil("upcoming list") { recycler(rsvp, UpcomingEventFragment::class.java)?.adapter?.itemCount == 1 }
        val upcoming = recycler(rsvp, UpcomingEventFragment::class.java)!!
        idleUntil("upcoming row") { upcoming.findViewHolderForAdapterPosition(0) != null }
        val row = upcoming.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Garden party", row.findViewById<TextView>(R.id.tvEventTitle).text.toString())
        assertEquals("3", row.findViewById<TextView>(R.id.tvAttending).text.toString())
        click(row)
        // Captured now and replayed later with start, so the detail screen opens with the row's
        // extras.
        val detailIntent = nextStarted(EventDetailActivity::class.java)
        // Page 1 creates the past fragment, whose list should hold only the 2020 event.
        rsvp.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        idleUntil("past list") { recycler(rsvp, PastEventsFragment::class.java)?.adapter?.itemCount == 1 }

        // Detail, guests, edit.
        val detail = start(EventDetailActivity::class.java, detailIntent)
        idleUntil("detail") { text(detail, R.id.tvEventTitle) == "Garden party" }
        click(detail, R.id.btnGuest)
        val guests = open(GuestsActivity::class.java)
        val guestList = guests.findViewById<RecyclerView>(R.id.rvGuests)
        idleUntil("guest row") { guestList.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, guestList.adapter!!.itemCount)
        assertTrue(guestList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvGuestName).text.contains("Gail"))

        // detail still takes clicks after guests was started, since start only paused and stopped
        // it.
        click(detail, R.id.btnEdit)
        val edit = open(EditEventActivity::class.java)
        type(edit, R.id.etEventTitle to "Garden party (moved)")
        // Counted before saving, so the check below proves the update showed exactly one toast.
        val toasts = ShadowToast.shownToastCount()
        click(edit, R.id.btnUpdateRsvp)
        idleUntil("update") { edit.isFinishing }
        assertEquals("Event updated successfully", lastToast())
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        // Reads the owner's first upcoming event from the server; its status is 1 while active and
        // 0 once cancelled.
        fun serverEvent() = JSONArray(http(base + "events", token = token).second).getJSONObject(0).getJSONArray("upcoming").getJSONObject(0)
        assertEquals("Garden party (moved)", serverEvent().getString("title"))
        assertEquals(1, serverEvent().getInt("status"))

        // Cancel from the edit screen's menu, confirmed in its dialog; the event page then takes no answers.
        val cancel = start(EditEventActivity::class.java, Intent(detail.intent))
        click(cancel, R.id.btnMenu)
        // The popup's cancel item is pressed directly, and then the confirmation dialog's delete
        // button is clicked.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btnCancelEvent).performClick()
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete))
        toastShown("Event Canceled successfully")
        nextStarted(MainActivity::class.java)
        assertEquals(0, serverEvent().getInt("status"))
        // A cancelled event's page answers a guest post with 410.
        assertEquals(410, http(party.event_url, "POST", "name=Bo&email=bo%40mail.example&attending=no", "application/x-www-form-urlencoded").first)
    }

    /**
     * Selecting the whole field and typing over it must leave the typed 5, not a mix with the old
     * 100. The created event must then carry members = 5.
     */
    @Test fun guestCountTakesANumberTypedOverTheWholeField() {
        signedIn("Gus")
        val form = start(CreateRsvpActivity::class.java, Intent().putExtra("design", cardImage().path))
        type(form, R.id.etEventTitle to "Dinner", R.id.etEventType to "Birthday", R.id.etHostName to "Gus",
            R.id.etAddress to "1 Main St", R.id.etCity to "Springfield", R.id.etState to "IL", R.id.etDateTime to "2031-06-01 18:00")
        val count = form.findViewById<View>(R.id.layoutNumberPicker).findViewById<EditText>(R.id.tv_number)
        count.setText("100")
        count.selectAll()
        count.text.replace(count.selectionStart, count.selectionEnd, "5") // typed over the selection
        assertEquals("5", count.text.toString())
        click(form, R.id.btnCreateRsvp)
        @Suppress("DEPRECATION") val event = open(RsvpShareActivity::class.java).intent.getSerializableExtra("event_response") as Event
        assertEquals(5, event.members)
    }

    // ------------------------------------------------------------------ profile
    @Test fun profileEditChangePasswordSignOutDeleteAndTokenRule() {
        val user = signedIn("Pat")
        val email = user.getString("email")
        val profile = start(ProfileActivity::class.java)
        assertEquals("Pat", text(profile, R.id.tvUserName))
        assertEquals(email, text(profile, R.id.tvUserEmail))

        // Name and photo.
        click(profile, R.id.btnEditProfile)
        val edit = open(EditProfileActivity::class.java)
        type(edit, R.id.etName to "Pat Lee")
        click(edit, R.id.ivEditProfilePic)
        // The photo button starts an activity for result. The test answers it with a content URI
        // whose stream the shadow resolver serves from the cached image.
        val pick = shadowOf(edit).nextStartedActivityForResult
        val photoUri = Uri.parse("content://media.example/photo/1")
        shadowOf(app.contentResolver).registerInputStreamSupplier(photoUri) { cardImage().inputStream() }
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photoUri))
        click(edit, R.id.btnSaveChanges)
        nextStarted(ProfileActivity::class.java)
        assertEquals("Pat Lee", tokens.getName())
        val photo = tokens.getProfileImage()!!
        // The stored image path is relative to base_url; fetching it checks that the server kept
        // the upload.
        assertEquals(200, http(AppPreferences(app).getString("base_url") + photo).first)

        // A request without a valid token is refused.
        val token = tokens.getToken()!!
        // A bogus token must make the server answer "Unauthenticated."; the real token is restored
        // afterwards for the next step.
        tokens.saveToken("not-a-token")
        val refused = start(ChangePasswordActivity::class.java)
        type(refused, R.id.etPassword to PW, R.id.etNewPassword to "Newer12!", R.id.etConfirmPassword to "Newer12!")
        click(refused, R.id.btnUpdatePassword)
        toastShown("Unauthenticated.")
        tokens.saveToken(token)

        // Change the password, sign out, sign in with the new one.
        val change = start(ChangePasswordActivity::class.java)
        type(change, R.id.etPassword to PW, R.id.etNewPassword to "Newer12!", R.id.etConfirmPassword to "Newer12!")
        click(change, R.id.btnUpdatePassword)
        idleUntil("password change") { change.isFinishing }
        assertEquals("Password updated!", lastToast())
        val again = start(ProfileActivity::class.java)
        click(again, R.id.btnSignOut)
        // Signing out clears the stored token.
        assertNull(tokens.getToken())
        // The old password now fails, and the new one reaches the main screen.
        signIn(email, PW)
        toastShown("Invalid email or password.")
        signIn(email, "Newer12!")
        nextStarted(MainActivity::class.java)

        // Delete the account; signing in then fails.
        val last = start(ProfileActivity::class.java)
        click(last, R.id.btnDeleteAccount)
        // Confirming the dialog deletes the account; the screen finishes, the token is cleared and
        // the account can no longer sign in.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete))
        idleUntil("delete") { last.isFinishing }
        assertNull(tokens.getToken())
        signIn(email, "Newer12!")
        toastShown("Invalid email or password.")
    }
}
