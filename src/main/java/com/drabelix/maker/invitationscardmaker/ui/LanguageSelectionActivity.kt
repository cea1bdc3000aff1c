/*
 * Lets the user pick an app language from a fixed list with live search filtering, then leaves
 * after an interstitial ad. The "from" intent extra picks the path: "splash" preselects English,
 * shows the next button 1.5 seconds after a pick and goes on to OnboardingScreen, while any other
 * value preselects the saved language and goes to MainActivity. Each pick applies the locale
 * through LocaleHelper and relabels the title and button from the returned context. A
 * billing-state observer hides ad views when a purchase message arrives, and the native ad placed
 * under the "NativeLanguage" key is cleared in onDestroy.
 */
package com.drabelix.maker.invitationscardmaker.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.InterstitialAd
import com.drabelix.maker.invitationscardmaker.ads.ump.isInternetAvailable
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.ActivityLanguageSelectionBinding
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.ui.adapter.LanguageAdapter
import com.drabelix.maker.invitationscardmaker.ui.adapter.LanguageAdapter.Language
import com.drabelix.maker.invitationscardmaker.ui.onboarding.updated.OnboardingScreen
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.isNetworkAvailable
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.LocaleHelper
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.withDelay

class LanguageSelectionActivity : BaseActivity() {

    /**
     * Created in onCreate once the path is known; the search watcher reaches it through a safe
     * call.
     */
    private var adapter: LanguageAdapter? = null

    private val binding by lazy {
        ActivityLanguageSelectionBinding.inflate(layoutInflater)
    }
    /**
     * Read once, before the list is built, to serve as the preselected code on the non-splash
     * path, which assumes it is non-null.
     */
    private var initialLanguageCode: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Turns the system bar heights into top and bottom margins on the root view and returns
        // CONSUMED so child views do not pad for the bars again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = systemBars.top
            layoutParams.bottomMargin = systemBars.bottom
            v.layoutParams = layoutParams
            WindowInsetsCompat.CONSUMED

        }

        initialLanguageCode = LocaleHelper.getSavedLanguage(this)

        if (intent.getStringExtra("from") == "splash") {
            logClickEvent(this::class.java.simpleName, "user_on_from_splash")

        } else {
            logClickEvent(this::class.java.simpleName, "user_on_from_home")
        }
        // Indonesian and Hebrew use the older codes "in" and "iw" that Java's Locale has long used
        // for those languages.
        val languages = listOf(
            Language("English", "en", R.drawable.english),
            Language("French", "fr", R.drawable.french),
            Language("Spanish", "es", R.drawable.spanish),
            Language("German", "de", R.drawable.german),
            Language("Italian", "it", R.drawable.italian),
            Language("Portuguese", "pt", R.drawable.portuguese),
            Language("Japanese", "ja", R.drawable.japanese),
            Language("Korean", "ko", R.drawable.korean),
            Language("Hindi", "hi", R.drawable.hindi),
            Language("Arabic", "ar", R.drawable.arabic),
            Language("Turkish", "tr", R.drawable.turkish),
            Language("Polish", "pl", R.drawable.polish),
            Language("Africans", "af", R.drawable.afrikaans),
            Language("Indonesian", "in", R.drawable.indonesian),
            Language("Hebrew","iw", R.drawable.hebrew),
            Language("Filipino","tl", R.drawable.filipino)
        )
        if (intent.getStringExtra("from") == "splash") {

            binding.recyclerViewLanguages.layoutManager = LinearLayoutManager(this)
            // From splash the list starts on "en" whatever was saved, and each pick schedules the
            // next button to appear 1500 ms later; this is the only place the button is made
            // visible.
            adapter = LanguageAdapter(languages, "en") { language ->
                setLanguage(language.code)
                withDelay(1500) {
                    binding.btnNext.beVisible()
                }
            }
            binding.recyclerViewLanguages.adapter = adapter

        } else {

            binding.recyclerViewLanguages.layoutManager = LinearLayoutManager(this)
            // From elsewhere the current saved language is highlighted and picks only change the
            // locale, without touching the button.
            adapter = LanguageAdapter(languages, initialLanguageCode!!) { language ->
                setLanguage(language.code)

            }
            binding.recyclerViewLanguages.adapter = adapter
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters on the whole current text at each change, so deleting characters widens
                // the list again.
                adapter?.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Both branches call finish in the ad callback, so this screen does not stay on the back
        // stack behind the next one.
        binding.btnNext.safeClickListener {
            logClickEvent(this::class.java.simpleName, "btn_next")

            if (intent.getStringExtra("from") == "splash") {
                InterstitialAd.getInstance().showInterstitialAdSplash(this) {
                    startNewActivity(OnboardingScreen::class.java)
                    finish()
                }

            } else {
                AdsExtensions.showInterstitialAdsFromFirebase(this, lifecycleScope) {
                    startNewActivity(MainActivity::class.java)
                    finish()
                }

            }

        }
        initObserver()
        // Native ads need a connection here, and displayNativeAds checks network and purchase
        // state again before filling the slot.
        if (this@LanguageSelectionActivity.isInternetAvailable()) {
            displayNativeAds(R.layout.native_large)
        } else {
            binding.layoutAds.beGone()
        }
    }

    private fun initObserver() {
        State._billingState.observe(this) {
            debug(it, "BillingState")
            // The purchased message is used as a regex pattern and matches needs the whole message
            // to fit it, so any extra text leads to the else branch.
            if (it.message.matches(Regex(BillingState.PURCHASED_SUCCESSFULLY.message))) {
                appPreferences.setAppPurchased(true)
                debug("App Purchased", "BillingState")

                binding.layoutAds.beGone()
                binding.nativeAdInclude.root.beGone()
                binding.containerNativeAd.beGone()
            } else {

                // Any other billing message, including an error, stores the app as not purchased.
                appPreferences.setAppPurchased(false)
                debug("App Not Purchased", "BillingState")
            }
        }
    }

    private fun displayNativeAds(smallNativeLayout: Int) {
        // All four conditions must hold: a network, neither purchase flag set and the remote
        // "new_language_native_enable" flag on; otherwise both ad containers are hidden.
        if (isNetworkAvailable() && !appPreferences.isAppPurchased() && !appPreferences.isAppPurchasedLifetime() && appPreferences.getBoolean(
                "new_language_native_enable"
            )
        ) {
            binding.nativeAdInclude.root.beVisible()

            mediumNativeAdManager.showAdIntoContainer(
                "NativeLanguage", binding.nativeAdInclude.adFrame, smallNativeLayout,
                binding.nativeAdInclude.splashShimmer
            )
        } else {
            binding.nativeAdInclude.root.beGone()
            binding.containerNativeAd.beGone()
        }


    }

    /**
     * Back behaves like the next button, leaving for onboarding or the main screen after the ad
     * instead of returning to the previous screen.
     */
    override fun onBackPressed() {
        if (intent.getStringExtra("from") == "splash") {
            InterstitialAd.getInstance().showInterstitialAdSplash(this) {
                startNewActivity(OnboardingScreen::class.java)
                finish()
            }

        } else {
            AdsExtensions.showInterstitialAdsFromFirebase(this, lifecycleScope) {
                startNewActivity(MainActivity::class.java)
                finish()
            }

        }
    }

    /**
     * Strings are read from the context returned by setLocale, so the two labels switch language
     * at once without recreating the activity.
     */
    private fun setLanguage(languageCode: String) {
        val context = LocaleHelper.setLocale(this, languageCode)
        binding.tvTitle.text = context.getString(R.string.language)
        binding.tvNext.text = context.getString(R.string.apply)
    }

    override fun onDestroy() {
        // Releases the ad stored under the same key used in displayNativeAds before the activity
        // is torn down.
        mediumNativeAdManager.clearAd("NativeLanguage")
        super.onDestroy()
    }

}
