/*
 * Tests the template screens against a local HTTP template server, started as a separate Java
 * process before each test: home categories, the greetings tab, category detail with sub-category
 * filters, search, favourites, premium templates and download failures. startTemplateServer
 * launches the server, reads the URL it prints, stores it in BaseUrlShadow so the app's base_url
 * string resolves to it, and loads the local category data into InvitationCategoriesManager.
 * tearDown kills the server and stops Koin. Loading happens on the server and on background
 * threads while Robolectric's main looper is paused, so waitFor alternates real sleeps with looper
 * idling, and tap idles past the click throttle before each click.
 */
package com.drabelix.maker.invitationscardmaker

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.drabelix.maker.invitationscardmaker.databinding.ActivityCategoriesDetailBinding
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategoriesManager
import com.drabelix.maker.invitationscardmaker.downloader.SvgDownloader
import com.drabelix.maker.invitationscardmaker.remote_config.RemoteConfigRepo
import com.drabelix.maker.invitationscardmaker.room_db.repo.FavoritesRepository
import com.drabelix.maker.invitationscardmaker.ui.CategoriesActivity
import com.drabelix.maker.invitationscardmaker.ui.CategoriesDetailActivity
import com.drabelix.maker.invitationscardmaker.ui.EditorActivity
import com.drabelix.maker.invitationscardmaker.ui.FavouritesActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.ui.SearchActivity
import com.drabelix.maker.invitationscardmaker.ui.TrendingActivity
import com.drabelix.maker.invitationscardmaker.ui.fragments.FavouritesFragment
import com.drabelix.maker.invitationscardmaker.ui.fragments.GreetingsFragment
import com.drabelix.maker.invitationscardmaker.ui.adapter.TemplatesAdapter
import com.drabelix.maker.invitationscardmaker.ui.fragments.HomeFragment
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivityEight
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowResources
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.io.File
import java.time.Duration

/** The checkout's top folder (the tests run in app/). */
internal fun checkoutDir(): File {
    // Walks up from the working directory to the first folder holding stubs/template-server; if
    // the root is reached without one, parentFile is null and the !! throws.
    var dir = File(System.getProperty("user.dir")).absoluteFile
    while (!File(dir, "stubs/template-server").isDirectory) dir = dir.parentFile!!
    return dir
}

/** Starts stubs/template-server on a free port, points base_url (BaseUrlShadow) at it and loads the category data. */
internal fun startTemplateServer(): Process {
    // The server runs on the same JVM binary as the tests, which launches a single .java source
    // file directly; the trailing argument 0 asks for a free port.
    val java = File(System.getProperty("java.home"), "bin/java").path
    val server = ProcessBuilder(java, "stubs/template-server/TemplateServer.java", "0").directory(checkoutDir())
        .redirectErrorStream(true).start()
    val out = server.inputStream.bufferedReader()
    BaseUrlShadow.baseUrl = generateSequence { out.readLine() }.firstNotNullOf { Regex("http://\\S+/").find(it)?.value }
    // This needs a running Koin container, since the repository comes from GlobalContext.
    InvitationCategoriesManager.setTemplatesDataList(GlobalContext.get().get<RemoteConfigRepo>().loadLocalData())
    return server
}

/** Idles the main looper while the server and background work answer, until [condition] holds (15 s at most). */
internal fun waitFor(what: String, condition: () -> Boolean) {
    // The deadline is wall-clock time rather than the looper's clock, because the work being
    // waited on runs on real threads and in another process.
    val end = System.currentTimeMillis() + 15000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        // The real sleep gives the server and worker threads time; the 50 ms idle then runs what
        // they posted to the main thread and any delayed main-thread tasks now due. After 15 s,
        // check throws IllegalStateException with the label.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}

/** Points the app's base_url setting (a string resource) at the template server the test started. */
@Implements(Resources::class)
class BaseUrlShadow : ShadowResources() {
    /**
     * The Resources instance this shadow is attached to, needed to fall through to the real
     * lookup.
     */
    @RealObject private lateinit var real: Resources

    @Implementation
    protected fun getText(id: Int): CharSequence =
        if (id == R.string.base_url) baseUrl else reflector(ResourcesDirect::class.java, real).getText(id)

    @ForType(Resources::class)
    interface ResourcesDirect { @Direct fun getText(id: Int): CharSequence }

    /**
     * Shared by every Resources instance and every test; each startTemplateServer call overwrites
     * it.
     */
    companion object { var baseUrl = "" }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BaseUrlShadow::class])
class TemplatesTest {
    /**
     * Started anew before each test. One test destroys it early; tearDown's destroy and waitFor
     * then return at once for the exited process.
     */
    private lateinit var server: Process
    private val app: Context get() = RuntimeEnvironment.getApplication()
    /**
     * A new AppPreferences over the application on each access, not the instance held by Koin.
     */
    private val prefs get() = AppPreferences(app)

    @Before fun startServer() {
        server = startTemplateServer()
        // The templates-free limit that the card-badge and premium tests below rely on: cards past
        // the third count as premium.
        prefs.saveInt("free_templates", 3)
    }

    @After fun tearDown() {
        server.destroy(); server.waitFor()
        stopKoin()
    }

    /** safeClickListener drops taps within 1.2 s of the clock's start or the last tap. */
    private fun tap(view: View) {
        // performClick must return true, meaning a click listener is set. The final idle runs
        // whatever the click posted to the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each row's text comes from the first match among: the row itself as a TextView, then
     * tvButtonTitle, tvCategoryName and tvCategory. The last step calls toString on a nullable
     * value, so a row with none of these gives the string "null" instead of throwing. Only
     * laid-out children are read.
     */
    private fun RecyclerView.rowTexts(): List<String> = (0 until childCount).map { i ->
        (getChildAt(i) as? TextView)?.text?.toString()
            ?: getChildAt(i).findViewById<TextView>(R.id.tvButtonTitle)?.text?.toString()
            ?: getChildAt(i).findViewById<TextView>(R.id.tvCategoryName)?.text?.toString()
            ?: getChildAt(i).findViewById<TextView>(R.id.tvCategory)?.text.toString()
    }

    /** MainActivity, with the notification permission request it starts on API 33+ set aside. */
    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        // Idling first lets the queued work from start-up run. The loop then removes every
        // recorded started activity, so later nextStartedActivity calls see only what the test's
        // own taps start.
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(it).nextStartedActivity != null) Unit
    }

    /**
     * Starts the detail screen with the invitations card type, the given category and selectedItem
     * 0.
     */
    private fun detail(category: String): ActivityController<CategoriesDetailActivity> =
        Robolectric.buildActivity(CategoriesDetailActivity::class.java, Intent(app, CategoriesDetailActivity::class.java).apply {
            putExtra("title", app.getString(R.string.invitation_cards))
            putExtra("category", category)
            putExtra("cardType", "invitations")
            putExtra("selectedItem", 0)
        }).setup()

    /**
     * Binds to the first child of the content frame, which is the screen's inflated root, so tests
     * reach views through the generated binding.
     */
    private val CategoriesDetailActivity.binding
        get() = ActivityCategoriesDetailBinding.bind(findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })

    /** Waits for every visible template card's thumbnail, which the card needs before it takes a tap. */
    private fun CategoriesDetailActivity.loadedTemplates(count: Int): RecyclerView {
        // The wait ends only when the adapter count and the laid-out row count both equal count
        // and no row's progress view is visible. Any other count keeps it waiting until the 15 s
        // timeout.
        val rv = binding.recViewTemplates
        waitFor("$count thumbnails") {
            rv.adapter?.itemCount == count && rv.childCount == count &&
                (0 until count).all { rv.getChildAt(it).findViewById<View>(R.id.progress).visibility != View.VISIBLE }
        }
        return rv
    }

    @Test fun homeListsTheInvitationCategoriesAndSeeAllOpensOne() {
        val main = startMain()
        // HomeFragment is a child of a top-level fragment, one level down; single() fails if there
        // are none or more than one.
        val home = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<HomeFragment>().single()
        val rv = home.requireView().findViewById<RecyclerView>(R.id.rvInvitations)
        // Three rows are expected from the server's data, in the order Birthday, Wedding, Baby
        // Shower.
        waitFor("home categories") { rv.childCount == 3 }
        assertEquals(listOf("Birthday", "Wedding", "Baby Shower"), rv.rowTexts())
        val wedding = rv.getChildAt(1)
        assertEquals(3, wedding.findViewById<RecyclerView>(R.id.rvTemplates).adapter!!.itemCount)
        // The arrow on row 1 should start the detail screen with Wedding and index 1. The start is
        // waited for, since it may follow background work.
        wedding.findViewById<View>(R.id.arrowNext).performClick()
        waitFor("category screen") { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(CategoriesDetailActivity::class.java.name, next.component!!.className)
        assertEquals("Wedding", next.getStringExtra("category"))
        assertEquals(1, next.getIntExtra("selectedItem", -1))
    }

    @Test fun theGreetingsTabListsGreetingsAndATrendingCategoryOpensItsTemplates() {
        prefs.saveBoolean("show_greetings", true)
        val main = startMain()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNav)
        assertTrue(nav.menu.findItem(R.id.nav_greetings).isVisible)
        // Setting selectedItemId runs the navigation listener as a tap would; the idle lets the
        // fragment transaction commit.
        nav.selectedItemId = R.id.nav_greetings
        shadowOf(Looper.getMainLooper()).idle()
        val greetings = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<GreetingsFragment>().single()
        val trending = greetings.requireView().findViewById<RecyclerView>(R.id.rvTrending)
        // Both the adapter count and a laid-out child are needed, because the adapter can be
        // filled before any row is laid out.
        waitFor("greetings categories") { trending.adapter?.itemCount == 3 && trending.childCount > 0 }
        assertEquals(3, greetings.requireView().findViewById<RecyclerView>(R.id.rvGreetings).adapter!!.itemCount)
        val first = trending.getChildAt(0)
        val name = first.findViewById<TextView>(R.id.tvTitle).text.toString()
        // The test does not fix the trending order, so the first title is checked against the
        // three names and then used as the expected extra.
        assertTrue(name in listOf("Anniversary", "Thank You", "Christmas"))
        first.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(TrendingActivity::class.java.name, next.component!!.className)
        assertEquals(name, next.getStringExtra("category"))
        // The recorded intent is reused to start TrendingActivity, which should list three
        // templates for that category.
        val screen = Robolectric.buildActivity(TrendingActivity::class.java, next).setup().get()
        val templates = screen.findViewById<RecyclerView>(R.id.recViewTemplates).adapter as TemplatesAdapter
        waitFor("templates") { templates.itemCount == 3 }
    }

    @Test fun categoryDetailShowsTheCategoryAndSubCategoryButtonsFilter() {
        val screen = detail("Birthday").get()
        // Birthday is expected to hold four templates, all with thumbnails loaded before anything
        // is read or tapped.
        val templates = screen.loadedTemplates(4)
        // free_templates = 3: the fourth card carries the pro badge.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE),
            (0 until 4).map { templates.getChildAt(it).findViewById<View>(R.id.imgPro).visibility })
        assertEquals("Birthday", screen.binding.selectedCategory.tvButtonTitle.text.toString())
        val buttons = screen.binding.recViewSubCategories
        waitFor("sub-category buttons") { buttons.childCount > 0 }
        // The sub-category buttons are expected to start with Wedding and Baby Shower; take(2)
        // ignores any further buttons.
        assertEquals(listOf("Wedding", "Baby Shower"), buttons.rowTexts().take(2))
        // Tapping a button switches the selected category in place, without starting a screen, and
        // the grid reloads with Wedding's three templates.
        tap(buttons.getChildAt(0).findViewById(R.id.card))
        assertEquals("Wedding", screen.binding.selectedCategory.tvButtonTitle.text.toString())
        screen.loadedTemplates(3)
    }

    @Test fun searchFiltersByNameOpensAMatchAndShowsThePlaceholderForNone() {
        val search = Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java).apply {
            putExtra("screen_title", app.getString(R.string.invitation_cards))
            putExtra("from_screen", "Categories")
        }).setup().get()
        val field = search.findViewById<TextView>(R.id.etSearch)
        val results = search.findViewById<RecyclerView>(R.id.recViewSearch)
        val placeholder = search.findViewById<View>(R.id.placeholder)
        // Matching ignores case and works on names: WED finds Wedding, zzz finds nothing and shows
        // the placeholder, and baby finds Baby Shower.
        field.text = "WED"
        waitFor("one result") { results.childCount == 1 }
        assertEquals(listOf("Wedding"), results.rowTexts())
        assertEquals(View.GONE, placeholder.visibility)
        field.text = "zzz"
        waitFor("no result") { results.childCount == 0 }
        assertEquals(View.VISIBLE, placeholder.visibility)
        field.text = "baby"
        waitFor("one result") { results.childCount == 1 }
        tap(results.getChildAt(0).findViewById(R.id.tvCategory))
        val next = shadowOf(search).nextStartedActivity
        assertEquals(CategoriesDetailActivity::class.java.name, next.component!!.className)
        assertEquals("Baby Shower", next.getStringExtra("category"))
        // The detail screen opened from search shows just that category's templates.
        val detail = Robolectric.buildActivity(CategoriesDetailActivity::class.java, next).setup().get()
        assertFalse(detail.binding.recViewSubCategories.isShown)
        detail.loadedTemplates(3)
    }

    @Test fun aTemplateIsFavouritedDownloadedOpenedInTheEditorAndRemovedFromFavourites() {
        val screen = detail("Wedding").get()
        // The first Wedding card; the favourite checks below expect its id to be
        // invitations_wedding_0.
        val card = screen.loadedTemplates(3).getChildAt(0)
        tap(card.findViewById(R.id.imgFavrt))
        val favourites = GlobalContext.get().get<FavoritesRepository>()
        // The favourite is stored off the main thread, so the repository's suspend isFavorite is
        // polled through runBlocking until it turns true, and only then is the card's remove icon
        // checked.
        waitFor("favourite stored") { runBlocking { favourites.isFavorite("invitations_wedding_0") } }
        waitFor("remove icon") { card.findViewById<View>(R.id.imgRemoveFavrt).visibility == View.VISIBLE }

        // Tapping the card body downloads its SVG and background and then starts the editor with
        // both file paths as extras.
        tap(card.findViewById(R.id.itemTemplate))
        waitFor("editor started") { shadowOf(screen).peekNextStartedActivity() != null }
        val editor = shadowOf(screen).nextStartedActivity
        assertEquals(EditorActivity::class.java.name, editor.component!!.className)
        assertEquals("main", editor.getStringExtra("from_screen"))
        val svg = File(editor.getStringExtra("card_template")!!)
        val bg = File(editor.getStringExtra("template_bg")!!)
        // The SVG must be stored under the app's private InvitationsCardMaker directory.
        assertTrue(svg.path.startsWith(app.getDir("InvitationsCardMaker", Context.MODE_PRIVATE).path))
        assertTrue(svg.readText().contains("<text") && svg.readText().contains("Save the Date"))
        // In a PNG file, bytes 1 to 3 are the ASCII letters PNG, so this checks that the saved
        // background is an image and not an error body.
        assertTrue(bg.readBytes().copyOfRange(1, 4).contentEquals("PNG".toByteArray()))

        // A separate favourites screen reads the same stored record. Removing it there should
        // empty the list, show the placeholder and delete the record.
        val list = Robolectric.buildActivity(FavouritesActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.recViewTemplates)
        waitFor("favourite listed") { rv.childCount == 1 }
        val placeholder = list.findViewById<View>(R.id.placeholder)
        assertEquals(View.GONE, placeholder.visibility)
        val remove = rv.getChildAt(0).findViewById<View>(R.id.imgRemoveFavrt)
        // The remove tap comes only after the thumbnail has loaded, as with cards on the detail
        // screen.
        waitFor("thumbnail") { rv.getChildAt(0).findViewById<View>(R.id.progress).visibility != View.VISIBLE }
        tap(remove)
        waitFor("list emptied") { rv.childCount == 0 && placeholder.visibility == View.VISIBLE }
        assertFalse(runBlocking { favourites.isFavorite("invitations_wedding_0") })
    }

    /** Stores the premium Birthday template as a favourite and opens it from the Favourites tab. */
    private fun tapPremiumFavourite(offline: Boolean = false): Pair<MainActivity, Dialog> {
        // Birthday's fourth template, the one past the three free ones; single() fails unless
        // exactly one template has this id.
        val premium = InvitationCategoriesManager.getTemplateDetailsFromCategories().single { it.id == "invitations_birthday_3" }
        // Stored straight in the repository before MainActivity starts, so the Favourites tab
        // lists it on its first load.
        runBlocking { GlobalContext.get().get<FavoritesRepository>().insertTemplateDetails(premium) }
        val main = startMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.nav_favourite
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<FavouritesFragment>().single()
        val rv = tab.requireView().findViewById<RecyclerView>(R.id.recViewTemplates)
        waitFor("favourite listed") { rv.childCount == 1 }
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById<View>(R.id.imgPro).visibility)
        // The network is cut only after the list and badge are shown, so only the tap and the
        // dialog's actions meet the offline state.
        if (offline) shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tap(rv.getChildAt(0).findViewById(R.id.itemTemplate))
        val pro = ShadowDialog.getLatestDialog()
        assertTrue(pro.isShowing)
        return main to pro
    }

    @Test fun aPremiumFavouriteOnTheFavouritesTabOpensAfterARewardedAd() {
        val (main, pro) = tapPremiumFavourite()
        // Watch Ad should end with the editor starting on the Birthday Bash template and the pro
        // dialog dismissed.
        tap(pro.findViewById(R.id.btnWatchAd))
        waitFor("editor started") { shadowOf(main).peekNextStartedActivity() != null }
        val editor = shadowOf(main).nextStartedActivity
        assertEquals(EditorActivity::class.java.name, editor.component!!.className)
        assertTrue(File(editor.getStringExtra("card_template")!!).readText().contains("Birthday Bash"))
        assertFalse(pro.isShowing)
    }

    @Test fun offlineWatchAdOnTheProDialogLeavesCancelWorking() {
        val (_, pro) = tapPremiumFavourite(offline = true)
        // Offline, Watch Ad shows the no_internet toast and leaves the dialog open, so Cancel must
        // still close it.
        tap(pro.findViewById(R.id.btnWatchAd))
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)
        assertEquals(app.getString(R.string.no_internet), toast.text.toString())
        tap(pro.findViewById(R.id.btnCancle))
        assertFalse(pro.isShowing)
    }

    @Test fun aPremiumTemplateForAUserWhoIsNotProOpensTheProScreen() {
        // With pro_templates set to 1, tapping the fourth Birthday card, which carries the pro
        // badge, is expected to start PremiumActivityEight directly.
        prefs.saveInt("pro_templates", 1)
        val screen = detail("Birthday").get()
        tap(screen.loadedTemplates(4).getChildAt(3).findViewById(R.id.itemTemplate))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PremiumActivityEight::class.java.name, next.component!!.className)
    }

    @Test fun withTheServerStoppedADownloadFailsWithAToastAndLeavesNoFile() {
        val screen = detail("Baby Shower").get()
        val card = screen.loadedTemplates(3).getChildAt(1)
        // Thumbnails load first and the server stops afterwards, so only the tap's download meets
        // the stopped server.
        server.destroy(); server.waitFor()
        tap(card.findViewById(R.id.itemTemplate))
        waitFor("failure toast") { ShadowToast.shownToastCount() > 0 }
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)
        assertEquals(app.getString(R.string.try_again), toast.text.toString())
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        // No partial file may remain at the background's path for card 1, Backgrounds/1.png under
        // baby_shower.
        assertFalse(SvgDownloader.getInternalRoot(app, "invitations/baby_shower/", "Backgrounds/1.png").exists())
    }

    @Test fun aFileTheServerLacksFailsEachTimeAndLeavesNoFile() {
        val answers = mutableListOf<String>()
        val callback = object : SvgDownloader.AWSFCCallBack {
            override fun onCompleted(file: File) { answers += "completed" }
            override fun onFailure() { answers += "failure" }
            override fun fileAlreadyDownloaded(file: File) { answers += "already downloaded" }
        }
        // The same missing file is requested twice. If the first failure left a file behind, the
        // second call could answer already downloaded, so both answers must be failure.
        repeat(2) {
            SvgDownloader.download(BaseUrlShadow.baseUrl + "invitations/wedding/missing.svg", "invitations/wedding/", "missing.svg", app, callback)
            // Each round waits for its own answer, so the second request starts only after the
            // first has ended.
            waitFor("answer ${it + 1}") { answers.size == it + 1 }
        }
        assertEquals(listOf("failure", "failure"), answers)
        assertFalse(SvgDownloader.getInternalRoot(app, "invitations/wedding/", "missing.svg").exists())
    }

    @Test fun aCategoryTappedInAFilteredSearchOpensWithItsIndexInTheFullList() {
        val screen = Robolectric.buildActivity(CategoriesActivity::class.java, Intent(app, CategoriesActivity::class.java).apply {
            putExtra("title", app.getString(R.string.invitation_cards))
            putExtra("category", app.getString(R.string.general))
            putExtra("cardType", "invitations")
        }).setup().get()
        val rv = screen.findViewById<RecyclerView>(R.id.recViewSearch)
        waitFor("categories") { rv.childCount == 3 }
        // Titles in unfiltered order; the tapped row's selectedItem is checked against its index
        // in this list.
        val all = (0 until 3).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
        screen.findViewById<TextView>(R.id.etSearch).text = "baby"
        waitFor("one category") { rv.childCount == 1 }
        // After filtering, Baby Shower is row 0, yet selectedItem must be its position in the full
        // list.
        tap(rv.getChildAt(0))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals("Baby Shower", next.getStringExtra("category"))
        assertEquals(all.indexOf("Baby Shower"), next.getIntExtra("selectedItem", -1))
    }

    @Test fun homeOpensWithAnEmptyInvitationCategoryList() {
        // A remote category list that is empty, as remote config can deliver it.
        prefs.saveString("invitation_categories", "[]")
        val main = startMain()
        val home = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<HomeFragment>().single()
        // With no rows, there is nothing to wait for. The clock is advanced 2 s, real threads get
        // 500 ms, and a last idle runs what they posted. After that the list must still be empty
        // and the screen must still be up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, home.requireView().findViewById<RecyclerView>(R.id.rvInvitations).childCount)
    }
}
