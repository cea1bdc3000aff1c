package com.drabelix.maker.invitationscardmaker

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.drabelix.maker.invitationscardmaker.ads.banners.AdmobBanner
import com.drabelix.maker.invitationscardmaker.ads.banners.enums.BannerType
import com.drabelix.maker.invitationscardmaker.api.utils.SingleLiveEvent
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.LocaleHelper
import com.drabelix.maker.invitationscardmaker.utils.checkNetworkAndMoveNext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SupportClassesTest {
    @After fun tearDown() = stopKoin()

    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test fun singleLiveEventDeliversAValueToOneObserverOnce() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String>(); val second = mutableListOf<String>()
        event.observe(owner) { first += it }
        event.value = "sent"
        event.observe(owner) { second += it }
        assertEquals(listOf("sent"), first)
        assertTrue(second.isEmpty())
    }

    @Test fun localeHelperSavesTheLanguageAndAppliesIt() {
        val context = activity()
        val arabic = LocaleHelper.setLocale(context, "ar")
        assertEquals("ar", LocaleHelper.getSavedLanguage(context))
        assertEquals("ar", arabic.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.resources.configuration.layoutDirection)
        assertEquals("ar", LocaleHelper.loadLocale(context).resources.configuration.locales[0].language)
    }

    @Test fun checkNetworkAndMoveNextTakesBothBranches() {
        val activity = activity()
        var result = ""
        activity.checkNetworkAndMoveNext(2, { result = "connected" }, { result = "failed" })
        assertEquals("connected", result)

        val cm = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(null)
        result = ""
        activity.checkNetworkAndMoveNext(2, { result = "connected" }, { result = "failed" })
        assertEquals("", result)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("failed", result)
    }

    @Test fun bannerStaysEmptyForAProUserOrWhenTheSwitchIsOff() {
        val activity = activity()
        val container = FrameLayout(activity)
        AdmobBanner().loadBannerAds(activity, container, "banner-id", false, false, true, BannerType.ADAPTIVE_BANNER, null)
        assertEquals(View.GONE, container.visibility)
        assertEquals(0, container.childCount)

        AppPreferences(activity).isAppPurchased = true
        container.visibility = View.VISIBLE
        AdmobBanner().loadBannerAds(activity, container, "banner-id", true, false, true, BannerType.ADAPTIVE_BANNER, null)
        assertEquals(View.GONE, container.visibility)
        assertEquals(0, container.childCount)
    }
}
