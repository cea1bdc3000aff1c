/*
 * Runs Robolectric tests of the app's start path: the walk from launcher to home on first and
 * second launch, the app-open ad on return to the foreground, splash routing, remote config values
 * reaching preferences, language choice, offline templates, the fallback when no settings file
 * exists, and the offline consent answer. setUp resets process-wide singletons by reflection
 * before each test, and tearDown clears the remoteconfig.file property and stops Koin so the next
 * test can start its own container. A test that needs given remote config values writes JSON to a
 * temp file and sets remoteconfig.file to its path before anything fetches. The main looper is
 * advanced by hand through idle.
 */
package com.drabelix.maker.invitationscardmaker

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import com.drabelix.maker.invitationscardmaker.ads.InterstitialAd
import com.drabelix.maker.invitationscardmaker.ads.OpenApp
import com.drabelix.maker.invitationscardmaker.ads.ump.requestGoogleConsent
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategoriesManager
import com.drabelix.maker.invitationscardmaker.remote_config.RemoteConfigRepo
import com.drabelix.maker.invitationscardmaker.ui.LanguageSelectionActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.ui.PreSplashActivity
import com.drabelix.maker.invitationscardmaker.ui.SplashActivity
import com.drabelix.maker.invitationscardmaker.ui.fragments.HomeFragment
import com.drabelix.maker.invitationscardmaker.ui.onboarding.updated.OnboardingScreen
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivityFourteen
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.Constants
import com.drabelix.maker.invitationscardmaker.utils.LocaleHelper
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
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    /**
     * Both are getters, so each access sees the current test's application and Koin container;
     * prefs throws if no Koin container is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = GlobalContext.get().get<AppPreferences>()

    @Before fun setUp() {
        // a fresh process has no androidx.startup initializers run and no started activities
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // ProcessLifecycleOwner is a process-wide singleton that outlives each Robolectric test.
        // Zeroing its counters, marking the pause as sent and dispatching the stop leave it
        // stopped, so the first activity started in this test counts as the app entering the
        // foreground.
        ProcessLifecycleOwner.get().let { owner ->
            fun field(name: String) = ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }
            field("startedCounter").setInt(owner, 0)
            field("resumedCounter").setInt(owner, 0)
            field("pauseSent").setBoolean(owner, true)
            // The method has Kotlin internal visibility, so its JVM name carries the module suffix
            // and is looked up under that full name.
            ProcessLifecycleOwner::class.java.getMethod("dispatchStopIfNeeded\$lifecycle_process_release").invoke(owner)
        }
        AppWalker.deviceSetup()
        // each test is a fresh process: drop what an earlier test left in the app's process-wide state
        InterstitialAd::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        OpenApp.isInterstitialShown = false
        OpenApp.isShowingAd = false
        // Cleared so the first-run assertion that categories were loaded cannot pass on data left
        // by an earlier test.
        InvitationCategoriesManager.invitationCategories = null
        Constants.isRemoteConfigFetched = false
    }

    @After fun tearDown() {
        // Without this, a later test that writes no settings file, such as
        // withoutTheSettingsFileTheFallbackHolds, would read the previous test's file.
        System.clearProperty("remoteconfig.file")
        // Koin refuses a second start while a container is running, so each test's application
        // needs this stop.
        stopKoin()
    }

    /**
     * Each call writes a new temp file that is deleted when the JVM exits, so no two tests share a
     * file.
     */
    private fun settingsFile(json: String): File =
        File.createTempFile("remoteconfig", ".json").apply { writeText(json); deleteOnExit() }

    /**
     * Runs main-looper tasks due within ms of the paused clock and advances the clock by that
     * much; with the default 0, only tasks already due run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test fun firstRunWalksFromTheLauncherThroughLanguageOnboardingAndProToHomeInTheChosenLanguage() {
        // The JSON enables the splash interstitial, the language and onboarding native ads and the
        // pro screen after onboarding. This is why the expected walk passes through
        // PremiumActivityFourteen and why an ad view is looked for on the language screen.
        System.setProperty("remoteconfig.file", settingsFile(
            """{"splash_wait_time": 9000, "gdpr_consent_required": true, "new_splash_interstitial_enable": true,
               "new_language_native_enable": true, "onboarding_first_native_enable": true,
               "pro_after_onboarding": true, "pro_first_time_after_splash": 5, "is_christmas": false,
               "new_splash_interstitial_ad_id": "splash-inter", "new_language_native_ad_id": "language-native",
               "ad_id_onboarding_single_native": "onboarding-native"}"""
        ).path)
        // Arabic is the language chosen on the way; the checks below expect the saved code ar and
        // a right-to-left home window.
        val walk = AppWalker("Arabic")
        val home = walk.run()

        assertEquals(
            listOf(PreSplashActivity::class.java, SplashActivity::class.java, LanguageSelectionActivity::class.java,
                OnboardingScreen::class.java, PremiumActivityFourteen::class.java, MainActivity::class.java).map { it.simpleName },
            walk.screens.map { it.javaClass.simpleName })
        // the splash interstitial and the language screen's native ad ran through the ad stand-ins
        assertTrue(OpenApp.isInterstitialShown)
        // Index 2 is the language screen in the screen order asserted above.
        val language = walk.screens[2]
        assertTrue(language.findViewById<FrameLayout>(R.id.adFrame).childCount > 0)

        assertTrue(home is MainActivity)
        assertTrue(LocaleHelper.isLanguageShown(app))
        assertEquals("ar", LocaleHelper.getSavedLanguage(app))
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.window.decorView.layoutDirection)
        assertTrue(home.findViewById<View>(R.id.bottomNav).isShown)
        // The lookup goes through fragments(), so a HomeFragment nested inside another fragment is
        // found too.
        assertTrue(fragments(home as FragmentActivity).any { it is HomeFragment && it.isVisible })
        assertFalse(InvitationCategoriesManager.invitationCategories.isNullOrEmpty())
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        // Returns the current level first, then every fragment's descendants, so every fragment at
        // any depth is included; a fragment with no children adds an empty list, which ends the
        // recursion.
        fun all(list: List<Fragment>): List<Fragment> = list + list.flatMap { all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    @Test fun secondLaunchGoesStraightToHome() {
        LocaleHelper.setLanguageShown(app) // what the first run leaves
        val walk = AppWalker()
        // With the language-shown flag set, splash is expected to skip language and onboarding;
        // without it, it goes to LanguageSelectionActivity, as splashRoutesByItsPreferences
        // checks.
        walk.run()
        assertEquals(listOf("PreSplashActivity", "SplashActivity", "MainActivity"), walk.screens.map { it.javaClass.simpleName })
    }

    @Test fun appOpenAdShowsWhenTheAppReturnsToTheForeground() {
        LocaleHelper.setLanguageShown(app)
        // Set before MainActivity starts. The one-second idles after start, background and return
        // let the ad load and the lifecycle callbacks run before the AppOpen log tag is checked
        // for the show callback.
        prefs.saveBoolean("is_app_open_show", true)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(1000)
        // Stopping the only activity lets ProcessLifecycleOwner report the app as stopped after
        // its short dispatch delay, which the following one-second idle outlasts; the restart then
        // counts as a return to the foreground.
        home.pause().stop()
        idle(1000)
        home.restart().start().resume()
        idle(1000)
        assertTrue(ShadowLog.getLogsForTag("AppOpen").any { it.msg == "onAdShowedFullScreenContent" })
    }

    @Test fun splashRoutesByItsPreferences() {
        // With no preferences set in this fresh process, splash is expected to start
        // LanguageSelectionActivity with from=splash and finish itself; the five-second idle lets
        // its delayed work run.
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(5000)
        val next = shadowOf(first.get()).nextStartedActivity
        assertEquals(LanguageSelectionActivity::class.java.name, next.component?.className)
        assertEquals("splash", next.getStringExtra("from"))
        assertTrue(first.get().isFinishing)
    }

    @Test fun remoteConfigValuesFromTheSettingsFileReachPreferences() {
        System.setProperty("remoteconfig.file", settingsFile(
            """{"splash_wait_time": 3000, "is_christmas": true, "is_banner": false, "base_url": "http://127.0.0.1:8123/",
               "pro_first_time_after_splash": 2, "templates_data": [{"data_name": "Invitations", "data_list": []}]}"""
        ).path)
        val repo = GlobalContext.get().get<RemoteConfigRepo>()
        var fetched: Boolean? = null
        // The callback receives whether the fetch succeeded; idle() then runs the main-looper work
        // that delivers it.
        repo.fetchAndSaveRemoteConfigValues { fetched = it }
        idle()

        assertEquals(true, fetched)
        assertEquals(3000, prefs.splashTime)
        assertTrue(prefs.getBoolean("is_christmas"))
        assertFalse(prefs.getBoolean("is_banner"))
        assertFalse(prefs.getBoolean("is_rewarded")) // absent from the file: Firebase's default
        assertEquals("http://127.0.0.1:8123/", prefs.getString("base_url"))
        assertEquals(2, prefs.proFirstTimeAfterSplash)
        // Each templates_data entry becomes an item in templatesLiveData, compared here by
        // data_name.
        assertEquals(listOf("Invitations"), repo.templatesLiveData.value?.map { it.data_name })
    }

    @Test fun choosingIndonesianSavesAndAppliesItsLocaleCode() {
        val screen = Robolectric.buildActivity(LanguageSelectionActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.searchEditText).setText("Indonesian")
        idle()
        val row = screen.findViewById<RecyclerView>(R.id.recycler_view_languages).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<View>(R.id.cardLanguage).performClick())
        assertEquals("in", LocaleHelper.getSavedLanguage(app))
        assertEquals(Locale("in"), Locale.getDefault())
    }

    @Test fun offlineTemplatesComeFromTheCopySavedByTheLastFetch() {
        System.setProperty("remoteconfig.file", settingsFile("""{"templates_data": [{"data_name": "Fetched", "data_list": []}]}""").path)
        val repo = GlobalContext.get().get<RemoteConfigRepo>()
        // The first fetch stores the templates from the file. With the default network then marked
        // inactive, getTemplateJson is expected to publish that stored copy.
        repo.fetchAndSaveRemoteConfigValues {}
        idle()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        repo.getTemplateJson()
        assertEquals(listOf("Fetched"), repo.templatesLiveData.value?.map { it.data_name })
    }

    @Test fun withoutTheSettingsFileTheFallbackHolds() {
        val raw = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // These values are written straight into app_prefs before a fetch with no settings file.
        // The assertions trace what the fallback rewrites: the fetch reports false, is_christmas
        // goes from true to false and is the only false flag left, is_banner's false turns true,
        // and splash_wait_time keeps 3000.
        raw.edit().putBoolean("is_banner", false).putBoolean("is_christmas", true).putInt("splash_wait_time", 3000).commit()
        val repo = GlobalContext.get().get<RemoteConfigRepo>()
        var fetched: Boolean? = null
        repo.fetchAndSaveRemoteConfigValues { fetched = it }
        idle()

        assertEquals(false, fetched)
        val flags = raw.all.filterValues { it is Boolean }
        // More than 40 Boolean entries shows that the fallback writes its whole flag set, not only
        // the two seeded above.
        assertTrue(flags.size > 40)
        assertEquals(mapOf("is_christmas" to false), flags.filterValues { it == false })
        assertEquals(3000, prefs.splashTime) // other values stay
        val local = repo.templatesLiveData.value!!
        // With nothing fetched, the live data holds the same names, in the same order, as the list
        // from loadLocalData.
        assertEquals(repo.loadLocalData().map { it.data_name }, local.map { it.data_name })
        assertTrue(local.isNotEmpty())
    }

    @Test fun requestGoogleConsentAnswersAtOnceWhenOffline() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A null active network makes the device look offline. The assertion right after the call,
        // with no idle, expects the callback to have run at once, exactly once, with false.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val answers = mutableListOf<Boolean>()
        requestGoogleConsent(activity, "HASH") { answers += it }
        assertEquals(listOf(false), answers)
    }
}
