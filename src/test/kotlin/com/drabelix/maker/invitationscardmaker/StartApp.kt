package com.drabelix.maker.invitationscardmaker

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app the way its host does and walks it (not a test: `mvn test` runs it only when asked):
 *
 *     mvn -B test -pl app -am -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Robolectric launches the manifest's launcher activity with the app's own Application class; the
 * runner follows each activity the app starts by itself, acts as the user where a screen waits for
 * one (picks the language, presses the onboarding buttons, closes the pro screen), prints every
 * screen it reaches (activity and visible texts) and saves the last one as app/target/start-screen.png.
 * -Dremoteconfig.file=FILE gives remote config values (the stand-in's JSON settings file);
 * -Dstart.language=NAME the language to pick as its row shows it (default English);
 * -Dstart.log=1 prints the app's log too.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @After fun tearDown() = stopKoin()

    @Test fun start() {
        val walk = AppWalker(System.getProperty("start.language") ?: "English")
        val last = walk.run { screen ->
            println("== ${screen.javaClass.name}")
            AppWalker.visibleTexts(screen).forEach { println("   $it") }
        }
        val out = File("target/start-screen.png")
        AppWalker.savePng(last, out)
        println("== last screen saved to ${out.absolutePath}")
    }
}

/** Walks the app from its launcher activity as a user would, screen by screen. */
class AppWalker(private val language: String = "English") {
    val screens = mutableListOf<Activity>()
    /** Intents the app started outside itself (permission requests and the like), not followed. */
    val outside = mutableListOf<Intent>()
    private val app get() = RuntimeEnvironment.getApplication()
    private val log = System.getProperty("start.log") != null

    init {
        if (log) ShadowLog.stream = System.out
    }

    /** Runs from the launcher until no screen leads on; returns the last screen. */
    fun run(maxScreens: Int = 12, onScreen: (Activity) -> Unit = {}): Activity {
        deviceSetup()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var controller = launch(intent)
        while (true) {
            onScreen(controller.get())
            val next = waitForNext(controller.get()) ?: return controller.get()
            check(screens.size < maxScreens) { "too many screens: ${screens.map { it.javaClass.simpleName }}" }
            if (controller.get().isFinishing) controller.pause().stop().destroy() else controller.pause().stop()
            intent = next
            controller = launch(intent)
        }
    }

    /** Starts the activity [intent] names, as the system would. */
    fun launch(intent: Intent): ActivityController<out Activity> {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        screens += controller.get()
        return controller
    }

    /** Idles the main looper until the screen starts another activity, acting as the user when it waits. */
    private fun waitForNext(activity: Activity): Intent? {
        var acted = 0
        repeat(240) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            shadowOf(app).nextStartedActivity?.let { if (it.component?.packageName == app.packageName) return it else outside += it }
            if (it % 8 == 7 && acted < 8 && act(activity)) acted++
        }
        return null
    }

    /** What the user does on a screen that waits: pick the language, then press the screen's forward control. */
    private fun act(activity: Activity): Boolean {
        val root = activity.window.decorView
        val list = find(root) { it is RecyclerView && name(it) == "recycler_view_languages" } as RecyclerView?
        if (list != null && list.tag != "picked") {
            (find(root) { it is EditText && name(it) == "searchEditText" } as EditText?)?.setText(language)
            shadowOf(Looper.getMainLooper()).idle()
            val row = find(list) { it is TextView && it.text.toString().equals(language, true) }
                ?: error("no language row '$language'")
            var card: View = row
            while (card.parent is View && !card.hasOnClickListeners()) card = card.parent as View
            list.tag = "picked"
            if (log) println("-- picks ${language}")
            return card.performClick()
        }
        val forward = FORWARD_IDS.firstNotNullOfOrNull { id -> find(root) { name(it) == id && shown(it) && it.hasOnClickListeners() } }
        if (log && forward != null) println("-- presses ${name(forward)}")
        return forward?.performClick() ?: false
    }

    companion object {
        /**
         * What a device online has and the bare host lacks: an ANDROID_ID (the consent request
         * hashes it), a validated Wi-Fi network (the ad managers check for one) and the manifest's
         * content providers created at start (Robolectric creates them on first use only; the
         * androidx.startup one starts ProcessLifecycleOwner, which the app open ad listens to).
         */
        fun deviceSetup() {
            val app = RuntimeEnvironment.getApplication()
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
                .forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f2c7e9a1b3d4c6e")
            val cm = app.getSystemService(ConnectivityManager::class.java)
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        }

        /** The controls that lead on: language Next, onboarding Get started / Next, the pro screen's close. */
        val FORWARD_IDS = listOf("btnNext", "btGetStarted", "btNext", "ivClose")

        fun name(v: View): String? =
            if (v.id == View.NO_ID || v.id ushr 24 == 0) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

        /** Shown with a size (the user may have to scroll to it), on a pager's current page if on a pager. */
        fun shown(v: View): Boolean = v.isShown && v.width > 0 && v.height > 0 && onCurrentPage(v)

        private fun onCurrentPage(v: View): Boolean {
            var child = v
            var parent = v.parent
            while (parent is View) {
                if (parent is RecyclerView && parent.parent is ViewPager2)
                    return parent.getChildAdapterPosition(child) == (parent.parent as ViewPager2).currentItem
                child = parent
                parent = parent.parent
            }
            return true
        }

        fun find(v: View, test: (View) -> Boolean): View? {
            if (test(v)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
            return null
        }

        fun visibleTexts(activity: Activity): List<String> {
            val texts = mutableListOf<String>()
            fun walk(v: View) {
                if (!v.isShown) return
                if (v is TextView && v.text.isNotBlank()) texts += v.text.toString().replace('\n', ' ')
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(activity.window.decorView)
            return texts
        }

        fun savePng(activity: Activity, file: File) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
