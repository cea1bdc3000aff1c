/*
 * Exercises the premium screens, the drawer and the rating dialog under Robolectric, checking that
 * each entry point starts the expected screen and that no path marks the user as paid unless the
 * test set that itself. Each test builds activities, drives them with clicks, then reads the
 * intents they started from the application's queue in the order they were fired. The main
 * looper's clock moves only through idle, so delayed UI steps run only when a test asks for them.
 * Billing state and the offer dialog flag are static, so setUp and tearDown reset them, and Koin
 * is stopped after each test so its global context does not reach the next one.
 */
package com.drabelix.maker.invitationscardmaker

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.api.utils.TokenManager
import com.drabelix.maker.invitationscardmaker.downloader.SvgDownloader
import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.room_db.repo.FavoritesRepository
import com.drabelix.maker.invitationscardmaker.ui.DrawerActivity
import com.drabelix.maker.invitationscardmaker.ui.EditorActivity
import com.drabelix.maker.invitationscardmaker.ui.LanguageSelectionActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivityEight
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivityFourteen
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivitySeventeen
import com.drabelix.maker.invitationscardmaker.ui.rsvp.ProfileActivity
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.ChristmasOfferSubscriptionDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProTest {
    /**
     * JUnit makes a new instance for every test, so this reads the application Robolectric built
     * for the current test.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Tests write prices and purchase flags through this before building an activity, so each
     * screen finds them when it is created.
     */
    private val prefs = AppPreferences(app)

    @Before fun setUp() {
        // Frames advance the clock only when the test does, so the timed rules (delayed close) can be seen.
        ShadowChoreographer.setPaused(true)
        // The billing state is app-wide and outlives a test: start from what a store-less device reports.
        State._billingState.value = BillingState.CONSOLE_PRODUCTS_SUB_NOT_EXIST
        // A browser is installed, so the privacy and terms links find one.
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        // The filter below matches ACTION_VIEW with the DEFAULT category and an https scheme. An
        // implicit startActivity adds the DEFAULT category itself, so a filter without it would
        // not resolve.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
        })
    }

    /**
     * Resets the same static billing state as setUp, clears the offer flag a screen may have
     * raised, and unpauses frames so other test classes see normal timing.
     */
    @After fun tearDown() {
        State._billingState.value = BillingState.CONSOLE_PRODUCTS_SUB_NOT_EXIST
        ChristmasOfferSubscriptionDialog.showOfferDialog = false
        ShadowChoreographer.setPaused(false)
        stopKoin()
    }

    /**
     * Advances the paused main looper by ms (1500 by default), running every task posted or
     * delayed to fall due within that window.
     */
    private fun idle(ms: Long = 1500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * The idle after the click lets the handler's posted and delayed work finish before the test
     * asserts.
     */
    private fun Activity.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Each call removes one intent from the queue, oldest first, and returns null once nothing is
     * left.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity
    /**
     * True only while both the subscription flag and the lifetime flag are false.
     */
    private fun unpaid() = !prefs.isAppPurchased() && !prefs.isAppPurchasedLifetime()

    @Test fun proScreenFromHomeShowsStoredPricesAndPurchaseAnswersUnpaid() {
        prefs.setMonthlyNoTrialPrice("$ 4.80")
        prefs.setWeeklyTrialPrice("$ 1.10")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btnPro).visibility)
        main.click(R.id.btnPro)
        // remote config's pro_home_screen_icon (default 5) picks PremiumActivityFourteen
        val proIntent = next()!!
        assertEquals(PremiumActivityFourteen::class.java.name, proIntent.component?.className)

        val pro = Robolectric.buildActivity(PremiumActivityFourteen::class.java, proIntent).setup().get()
        assertTrue(pro.text(R.id.tvPerMonthPrice).contains("$ 4.80"))
        // The expected 1.2 equals the stored 4.80 divided by 4.
        assertTrue(pro.text(R.id.tvMonthlyPricePerWeek).contains("1.2"))
        assertTrue(pro.text(R.id.tvPerWeekPrice).contains("$ 1.10"))
        assertTrue(pro.text(R.id.tvSubsDetails).contains("$ 1.10") && pro.text(R.id.tvSubsDetails).contains("$ 4.80"))
        // The close button is hidden when the screen opens. It is checked again only after the
        // clock has moved 3000 ms, where it must be visible.
        assertTrue(pro.findViewById<View>(R.id.ivClose).visibility != View.VISIBLE)

        pro.click(R.id.cardMonthlyPlan)
        assertTrue(pro.findViewById<RadioButton>(R.id.radioSelectMonthly).isChecked)
        assertFalse(pro.findViewById<RadioButton>(R.id.radioWeeklySelected).isChecked)

        // No store here: the billing client never becomes ready, so the purchase answers with an error.
        pro.click(R.id.btnPurchase)
        // Gives the failed purchase time to show its toast and for the delayed close button to
        // appear.
        idle(3000)
        // The toast text is read from a toast_text view in the toast's own layout. If no toast was
        // shown, the chain yields null and the assertion fails.
        assertEquals(pro.getString(R.string.something_went_wrong), ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString())
        assertFalse(pro.isFinishing)
        assertTrue(unpaid())
        assertEquals(View.VISIBLE, pro.findViewById<View>(R.id.ivClose).visibility)

        pro.click(R.id.tvPrivaciyPolicy)
        val browse = next()!!
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertTrue(browse.dataString!!.endsWith("privacy_policy.html"))

        // Closing a screen opened from home starts MainActivity and finishes the premium screen,
        // leaving the user unpaid.
        pro.click(R.id.ivClose)
        assertEquals(MainActivity::class.java.name, next()?.component?.className)
        assertTrue(pro.isFinishing)
        assertTrue(unpaid())
    }

    @Test fun abTestNumberOverridesEntryNumberAndItsScreenIgnoresBack() {
        // The entry number 5 would lead to PremiumActivityFourteen on its own. The A/B value 1
        // must win and lead to PremiumActivityEight.
        prefs.saveInt("pro_home_screen_icon", 5)
        prefs.saveInt("pro_screen_ab_testing", 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.click(R.id.btnPro)
        val intent = next()!!
        assertEquals(PremiumActivityEight::class.java.name, intent.component?.className)
        assertEquals("main", intent.getStringExtra("from"))
        val pro = Robolectric.buildActivity(PremiumActivityEight::class.java, intent).setup().get()
        idle()
        // Back is sent straight to the activity. The screen must stay open, so back does not close
        // it.
        @Suppress("DEPRECATION") pro.onBackPressed()
        idle()
        assertFalse(pro.isFinishing)
    }

    @Test fun revenueCatScreenShowsStoredPricesAndPurchaseAnswersUnpaid() {
        prefs.setYearlyPrice("$ 30.00")
        prefs.setLifetimePrice("$ 50.00")
        // opened as navigateProFromTemplate opens it: no extras
        val pro = Robolectric.buildActivity(PremiumActivitySeventeen::class.java).setup().get()
        // Each of the 20 rounds advances the main clock by 100 ms and then sleeps 50 ms of real
        // time, so callbacks posted from other threads reach the main looper before the prices are
        // read.
        repeat(20) { idle(100); Thread.sleep(50) } // RevenueCat answers from its own threads
        assertTrue(pro.text(R.id.tvLifeTimePrice).startsWith("$ 50.00"))
        assertTrue(pro.text(R.id.tvYearlyPrice).contains("$ 30.00"))
        pro.click(R.id.cardLifeTimePlan)
        assertTrue(pro.findViewById<RadioButton>(R.id.radioWeeklySelected).isChecked)
        // Counting toasts before the click proves the click adds exactly one new toast and that
        // the checked text is not left over from an earlier one.
        val toasts = ShadowToast.shownToastCount()
        pro.click(R.id.btnPurchase)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals(pro.getString(R.string.something_went_wrong), ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString())
        assertTrue(unpaid())
        pro.click(R.id.ivClose)
        assertTrue(pro.isFinishing)
        assertTrue(unpaid())
    }

    @Test fun purchasedUserSeesNoAdsAndOpensPremiumTemplateInEditor() {
        // what a completed purchase leaves behind: the stored flag and the billing state
        prefs.setAppPurchased(true)
        State._billingState.value = BillingState.PURCHASED_SUCCESSFULLY
        // second launch: the in-app review asks the review library, which has no store to answer
        app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit().putInt("launch_count", 1).commit()
        val template = TemplateDetail("p1", "Wedding", "wedding/", "p1.webp", "p1.svg", "p1_bg.png", true)
        // GlobalContext.get() throws unless Koin has started, so the application start has already
        // set up the repository by this point.
        runBlocking { GlobalContext.get().get<FavoritesRepository>().insertTemplateDetails(template) }
        // both files are already downloaded, so no server is needed
        SvgDownloader.getInternalRoot(app, "wedding/", "p1.svg").writeText("<svg xmlns=\"http://www.w3.org/2000/svg\"/>")
        SvgDownloader.getInternalRoot(app, "wedding/", "p1_bg.png").writeBytes(ByteArray(4))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(View.GONE, main.findViewById<View>(R.id.btnPro).visibility)
        val banner = main.findViewById<android.view.ViewGroup>(R.id.bannerAd)
        // Either the banner holds no ad view or it is not on screen. Both cases count as no ad
        // shown.
        assertTrue(banner.childCount == 0 || !banner.isShown)

        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.nav_favourite
        var rec: RecyclerView? = null
        // Polls up to 100 times, each round 100 ms of main clock and 30 ms of real sleep. The
        // recycler is looked up again each round because the favourites list may be created after
        // the tab change. Once rows appear, the remaining rounds do nothing.
        repeat(100) {
            if ((rec?.childCount ?: 0) == 0) { idle(100); Thread.sleep(30); rec = main.findViewById(R.id.recViewTemplates) }
        }
        val item = rec!!.getChildAt(0)
        assertNotNull(item)
        assertEquals(View.GONE, item.findViewById<View>(R.id.imgPro).visibility)
        item.findViewById<View>(R.id.itemTemplate).performClick()
        idle()
        // Drains the queued intents until one targets EditorActivity, skipping any started
        // earlier. If the queue empties first, the result is null and the next assertion fails.
        val editor = generateSequence { next() }.firstOrNull { it.component?.className == EditorActivity::class.java.name }
        assertNotNull(editor)
        // The editor receives the path of the SVG written above.
        assertTrue(editor!!.getStringExtra("card_template")!!.endsWith("p1.svg"))
        assertTrue(prefs.isAppPurchased())
    }

    @Test fun drawerItemsFireTheirIntentsAndScreens() {
        // A token is saved before the drawer opens. This is the state in which My Profile is
        // expected to start ProfileActivity.
        TokenManager(app).saveToken("token")
        val drawer = Robolectric.buildActivity(DrawerActivity::class.java).setup().get()
        idle()
        // Throws if the last click started nothing, so each click below must fire exactly one
        // intent.
        fun fired() = next()!!

        drawer.click(R.id.cardPrivacyPolicy)
        fired().let { assertEquals(Intent.ACTION_VIEW, it.action); assertTrue(it.dataString!!.endsWith("privacy_policy.html")) }
        drawer.click(R.id.cardTermsConditions)
        fired().let { assertEquals(Intent.ACTION_VIEW, it.action); assertTrue(it.dataString!!.endsWith("terms_and_conditions.html")) }
        drawer.click(R.id.cardShareApp)
        fired().let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            // The chooser wraps the real share intent, which is read from EXTRA_INTENT.
            val share = it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, share.action)
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=" + app.packageName))
        }
        drawer.click(R.id.cardReportAnIssue)
        fired().let { assertEquals(Intent.ACTION_SEND, it.action); assertEquals("message/rfc822", it.type) }
        drawer.click(R.id.cardMoreApps)
        fired().let { assertEquals(Intent.ACTION_VIEW, it.action); assertTrue(it.dataString!!.contains("store/apps/developer")) }
        drawer.click(R.id.cardChangeLanguage)
        assertEquals(LanguageSelectionActivity::class.java.name, fired().component?.className)
        drawer.click(R.id.cardMyProfile)
        assertEquals(ProfileActivity::class.java.name, fired().component?.className)

        // Upgrade finishes the drawer and opens the same premium screen as the default home entry.
        drawer.click(R.id.cardUpgradePremium)
        assertTrue(drawer.isFinishing)
        assertEquals(PremiumActivityFourteen::class.java.name, fired().component?.className)
        assertTrue(unpaid())
    }

    @Test fun ratingDialogSendsHighRatingsToStoreAndLowOnesToFeedback() {
        val drawer = Robolectric.buildActivity(DrawerActivity::class.java).setup().get()
        idle()
        // Each call taps Rate Us again and returns the newest dialog, so the second round works on
        // a fresh dialog.
        fun dialog(): Dialog { drawer.click(R.id.cardRateUs); return ShadowDialog.getLatestDialog()!! }

        var d = dialog()
        val bar = d.findViewById<RatingBar>(R.id.ratingBar)
        // the user rates five stars with the keys (a rating set by code would not count)
        repeat(10) { bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        // A high rating turns the submit button into the rate_us label. The low case below expects
        // the submit label instead.
        assertEquals(drawer.getString(R.string.rate_us), d.findViewById<TextView>(R.id.btnSubmit).text.toString())
        d.findViewById<View>(R.id.btnSubmit).performClick(); idle()
        assertFalse(d.isShowing)
        // Submitting a high rating closes the dialog and opens the store listing for this package.
        next()!!.let { assertEquals(Intent.ACTION_VIEW, it.action); assertTrue(it.dataString!!.endsWith("details?id=" + app.packageName)) }

        d = dialog()
        val low = d.findViewById<RatingBar>(R.id.ratingBar)
        repeat(4) { low.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        // Four presses keep the rating below 4, so the feedback branch is taken.
        assertTrue(low.rating < 4)
        assertEquals(drawer.getString(R.string.submit), d.findViewById<TextView>(R.id.btnSubmit).text.toString())
        d.findViewById<View>(R.id.btnSubmit).performClick(); idle()
        assertFalse(d.isShowing)
        next()!!.let {
            assertEquals(Intent.ACTION_SEND, it.action)
            // A low rating opens a feedback e-mail. Only its first EXTRA_EMAIL recipient is
            // checked.
            assertEquals("feedback@mail.example", it.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        }
    }
}
