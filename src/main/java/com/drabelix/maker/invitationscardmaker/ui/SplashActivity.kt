/*
 * Runs the launch screen. It starts a countdown that survives pauses, asks RevenueCatManager for
 * subscription status and prices, and checks the network before fetching remote configuration.
 * After a successful fetch, users who have not paid may see a consent request and then a splash
 * interstitial. Paying users, and users whose fetch failed, move on after a short delay. Whichever
 * of the countdown, the ad callbacks or the config callbacks finishes first sets isMoved and calls
 * navigateToNextScreen; each of these callers checks isMoved first. The next screen is
 * MainActivity if the language screen was shown before, otherwise LanguageSelectionActivity.
 */
package com.drabelix.maker.invitationscardmaker.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.InterstitialAd
import com.drabelix.maker.invitationscardmaker.ads.RewardedInterstitialCallBack
import com.drabelix.maker.invitationscardmaker.ads.adShowC
import com.drabelix.maker.invitationscardmaker.ads.ump.requestGoogleConsent
import com.drabelix.maker.invitationscardmaker.ads.utils.AdmobInterTimeManager
import com.drabelix.maker.invitationscardmaker.databinding.ActivitySplashBinding
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategoriesManager
import com.drabelix.maker.invitationscardmaker.inapp.RevenueCatManager
import com.drabelix.maker.invitationscardmaker.utils.Constants
import com.drabelix.maker.invitationscardmaker.utils.base_url_from_remote
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.checkNetworkAndMoveNext
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.isNetworkAvailable
import com.drabelix.maker.invitationscardmaker.utils.log
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.LocaleHelper
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.withDelay
import com.revenuecat.purchases.Package
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

class SplashActivity : BaseActivity() {

    companion object {
        /**
         * Assigned in onCreate and shared through the companion so other screens can reach the
         * same rewarded ad callback. Reading it before any SplashActivity has been created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var rewardedInterstitialAd: RewardedInterstitialCallBack
    }

    /**
     * Inflated lazily on first access, which happens in setContentView inside onCreate, when the
     * layout inflater is available.
     */
    private val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * Set to true by whichever path starts navigation first. Every later path sees it and skips,
     * so the next screen is opened once.
     */
    private var isMoved = false
    /**
     * Set in onPause and cleared in onResume. The ad-dismissed callbacks read it so they do not
     * navigate while the screen is in the background.
     */
    private var isPaused = false
    private var isSecondResume = false
    private var revenueCatManager: RevenueCatManager? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Default countdown length in milliseconds. Before the timer starts, onCreate replaces it with
     * 4000 when offline, or with the stored splash time when online.
     */
    private var splashDelay: Long = 15000L
    /**
     * Milliseconds left on the countdown. onPause reduces it by the time since lastTimestamp, and
     * onResume uses it as the next delay.
     */
    private var remainingTime: Long = splashDelay
    /**
     * Wall-clock time at which the countdown was last posted; onPause measures elapsed time from
     * here.
     */
    private var lastTimestamp: Long = 0L


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Pushes the root view up by the bottom system bar inset so content is not drawn under the
        // navigation bar. Returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // The cast assumes the root's parent gives it margin layout params; any other kind
            // throws ClassCastException.
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = systemBars.bottom
            v.layoutParams = layoutParams

            WindowInsetsCompat.CONSUMED
        }

        val screenName = javaClass.simpleName
        screenName.logClickEvent("user_on")

        // Created before the config work so the listener can write prices and purchase state into
        // preferences while the fetch is running. Both loadAvailableProducts and
        // checkSubscriptionStatus report back through revenueCatListener.
        revenueCatManager = RevenueCatManager(this, revenueCatListener).also { it.loadAvailableProducts() }
        revenueCatManager?.checkSubscriptionStatus()

        // Created on every onCreate, replacing the companion value left by any earlier instance.
        rewardedInterstitialAd = RewardedInterstitialCallBack(this)

        // Chooses the countdown length. Offline gives 4000 ms; online gives the stored splashTime,
        // so a stored 8000 gives an 8000 ms countdown. remainingTime is reset too, because it was
        // set from the default 15000 at construction.
        if(!isNetworkAvailable(this)){
            splashDelay = 4000L
            remainingTime = splashDelay
        } else {
            splashDelay = appPreferences.splashTime.toLong()
            remainingTime = splashDelay
        }
        // The config fetch starts before the countdown, so whichever finishes first decides when
        // navigation begins.
        loadRemoteConfigs()
        startSplashTimer()
    }

    /**
     * Empty override: the back key does nothing while the splash is shown.
     */
    override fun onBackPressed() {

    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        // Restarts the countdown with whatever time is left after a pause. Skipped once navigation
        // has started or no time remains.
        if (!isMoved && remainingTime > 0) {
            startSplashTimer()
        }
        // If a splash interstitial is held when the activity resumes, it is shown now. Navigation
        // follows in its callback unless another path has already navigated.
        if (InterstitialAd.getInstance().mInterstitialAdSplash != null) {
            InterstitialAd.getInstance().showInterstitialAdSplash(this) { // on next
                if(!isMoved){
                    isMoved = true
                    navigateToNextScreen()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true

        // Cancels the pending countdown so it cannot fire while paused. onResume posts it again
        // with the reduced remainingTime.
        handler.removeCallbacks(adTimeoutRunnable)

        val now = System.currentTimeMillis()
        val elapsed = now - lastTimestamp
        // Example: with 8000 ms remaining and a pause 3000 ms after the timer was posted,
        // remainingTime becomes 5000, and onResume waits 5000 ms more.
        remainingTime -= (elapsed)

        // Clamps at zero so a long pause does not leave a negative delay. With 0 left, onResume
        // does not restart the timer.
        if (remainingTime < 0) remainingTime = 0

    }


    /**
     * Records the start time that onPause uses to compute elapsed time, then posts
     * adTimeoutRunnable on the main looper after remainingTime milliseconds.
     */
    fun startSplashTimer() {
        lastTimestamp = System.currentTimeMillis()
        handler.postDelayed(adTimeoutRunnable, remainingTime)
    }

    /**
     * Cancels the pending countdown, the same cancel that onPause and the ad-loaded callbacks
     * perform.
     */
    fun removeHandler() {
        handler.removeCallbacks(adTimeoutRunnable)
    }

    /**
     * Runs when the countdown expires. It starts another config fetch, whose callback sets the
     * interstitial cooldown and may preload the language native ad. Navigation is scheduled right
     * away and does not wait for that fetch.
     */
    private val adTimeoutRunnable = Runnable {
        Log.d("SplashActivity", "Ad timeout reached, navigating to next screen.")
        remoteConfigViewModel.fetchAndSaveConfig { success ->
            if (success) {
                Constants.isRemoteConfigFetched = true
            }
            // Before the language screen has been shown, the cooldown comes from
            // common_inter_timer_1; after, from common_inter_timer_2. The same value is saved
            // under inter_firebase_timer_value and passed to AdmobInterTimeManager.
            if (!LocaleHelper.isLanguageShown(this)) {
                if (appPreferences.getBoolean("new_language_native_enable")) {
                    mediumNativeAdManager.preloadNativeAd(
                        appPreferences,
                        appPreferences.newLanguageNativeAdId,
                        "NativeLanguage"
                    )
                }
                appPreferences.saveLong(
                    "inter_firebase_timer_value",
                    appPreferences.getInt("common_inter_timer_1").toLong()
                )
                AdmobInterTimeManager.startCooldownTimer(
                    appPreferences.getInt("common_inter_timer_1").toLong()
                )
            } else {
                appPreferences.saveLong(
                    "inter_firebase_timer_value",
                    appPreferences.getInt("common_inter_timer_2").toLong()
                )
                AdmobInterTimeManager.startCooldownTimer(
                    appPreferences.getInt("common_inter_timer_2").toLong()
                )
            }
        }
        if (!isMoved) {
            isMoved = true

            // Navigation is scheduled through withDelay, so the config fetch above may still be
            // running when the next activity starts.
            withDelay {
                navigateToNextScreen()
            }
        }
    }

    private fun loadRemoteConfigs() {
        // Hides the loading text right away for users already recorded as purchased, before any
        // network work starts.
        if (appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime) {
            binding.loadingText.beGone()
        }
        // Called with 3, a block for a reachable network and a block for an unreachable one. Each
        // block ends in navigation or in an ad flow that leads to it.
        checkNetworkAndMoveNext(
            3,
            {
                log("network success")
                // Whether this fetch succeeds decides between the ad flow below and the fallback
                // path with fixed cooldowns.
                remoteConfigViewModel.fetchAndSaveConfig { success ->
                    if (success) {
                        Constants.isRemoteConfigFetched = true
                    }
                    // Reads base_url from preferences after the fetch and stores it in the global
                    // base_url_from_remote.
                    base_url_from_remote = appPreferences.getString("base_url")

                    debug(base_url_from_remote, "BASEF")

                    if (success) {
                        // The observer is tied to this activity's lifecycle. Each non-null value
                        // replaces the template list held by InvitationCategoriesManager.
                        remoteConfigViewModel.data.observe(this) {
                            Log.d("SplashActivity", "loadRemoteConfigs: observing data")
                            if (it != null) {
                                InvitationCategoriesManager.setTemplatesDataList(it)
                            }
                        }

                        // Purchased users skip consent and ads and navigate after 2000 ms.
                        if (appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime) {
                            Log.d("SplashActivity", "loadRemoteConfigs: App is purchased")
                            binding.loadingText.beGone()
                            if (!isMoved) {
                                isMoved = true
                                withDelay(2000) {
                                    navigateToNextScreen()
                                }
                            }
                        } else {
                            // The flag gdpr_consent_required decides whether consent is requested
                            // before ads load. Apart from that, both branches run the same ad
                            // setup and cooldown steps.
                            if (appPreferences.getBoolean("gdpr_consent_required")) {
                                Log.d("SplashActivity", "consent: is required")
                                // The consent request gets the MD5-based hash from
                                // getDeviceHashID. The rewarded ad and splash interstitial load
                                // only after the consent callback runs, whatever gdprConsentServed
                                // holds.
                                requestGoogleConsent(
                                    this,
                                    getDeviceHashID()
                                ) { gdprConsentServed ->
                                    rewardedInterstitialAd.initRewardedAd(this)

                                    // The first block runs when the ad has loaded and cancels the
                                    // countdown, so the timer does not navigate away before the ad
                                    // shows. The second block runs when the ad flow ends and
                                    // navigates if nothing else has.
                                    InterstitialAd.getInstance().loadAndShowSplashInterstitial(
                                        this,
                                        {
                                            isSecondResume = true
                                            debug("loaded handler removed", "SplashInterstitial")
                                            handler.removeCallbacks(adTimeoutRunnable)
                                        },
                                        {
                                            // After 100 ms, this navigates only if the activity is
                                            // not paused, nothing has navigated yet and no splash
                                            // ad is still held. If paused, onResume later shows
                                            // the held ad or restarts the countdown.
                                            withDelay(100) {
                                                if (isPaused) return@withDelay
                                                if (!isMoved && InterstitialAd.getInstance().mInterstitialAdSplash == null) {
                                                    isMoved = true
                                                    navigateToNextScreen()
                                                }
                                            }
                                        }
                                    )

                                    // Same cooldown choice as in adTimeoutRunnable:
                                    // common_inter_timer_1 before the language screen has been
                                    // shown, common_inter_timer_2 after.
                                    if (!LocaleHelper.isLanguageShown(this)) {
                                        if (appPreferences.getBoolean("new_language_native_enable")) {
                                            mediumNativeAdManager.preloadNativeAd(
                                                appPreferences,
                                                appPreferences.newLanguageNativeAdId,
                                                "NativeLanguage"
                                            )
                                        }
                                        appPreferences.saveLong(
                                            "inter_firebase_timer_value",
                                            appPreferences.getInt("common_inter_timer_1").toLong()
                                        )
                                        AdmobInterTimeManager.startCooldownTimer(
                                            appPreferences.getInt("common_inter_timer_1").toLong()
                                        )
                                    } else {
                                        appPreferences.saveLong(
                                            "inter_firebase_timer_value",
                                            appPreferences.getInt("common_inter_timer_2").toLong()
                                        )
                                        AdmobInterTimeManager.startCooldownTimer(
                                            appPreferences.getInt("common_inter_timer_2").toLong()
                                        )
                                    }
                                }
                            } else {
                                debug("Initialization Done", "SplashActivityMobileAds")
                                // With no consent required, the rewarded ad and splash
                                // interstitial load at once, using the same callbacks as the
                                // consent branch.
                                rewardedInterstitialAd.initRewardedAd(this)

                                InterstitialAd.getInstance().loadAndShowSplashInterstitial(
                                    this,
                                    {
                                        isSecondResume = true
                                        debug("loaded handler removed", "SplashInterstitial")
                                        handler.removeCallbacks(adTimeoutRunnable)
                                    },
                                    {
                                        withDelay(100) {
                                            if (isPaused) return@withDelay
                                            if (!isMoved && InterstitialAd.getInstance().mInterstitialAdSplash == null) {
                                                isMoved = true
                                                navigateToNextScreen()
                                            }
                                        }
                                    }
                                )

                                if (!LocaleHelper.isLanguageShown(this)) {
                                    if (appPreferences.getBoolean("new_language_native_enable")) {
                                        mediumNativeAdManager.preloadNativeAd(
                                            appPreferences,
                                            appPreferences.newLanguageNativeAdId,
                                            "NativeLanguage"
                                        )
                                    }
                                    appPreferences.saveLong(
                                        "inter_firebase_timer_value",
                                        appPreferences.getInt("common_inter_timer_1").toLong()
                                    )
                                    AdmobInterTimeManager.startCooldownTimer(
                                        appPreferences.getInt("common_inter_timer_1").toLong()
                                    )
                                } else {
                                    appPreferences.saveLong(
                                        "inter_firebase_timer_value",
                                        appPreferences.getInt("common_inter_timer_2").toLong()
                                    )
                                    AdmobInterTimeManager.startCooldownTimer(
                                        appPreferences.getInt("common_inter_timer_2").toLong()
                                    )
                                }
                            }
                        }

                    } else {
                        // On a failed fetch, the observer still passes whatever data the view
                        // model holds to InvitationCategoriesManager.
                        remoteConfigViewModel.data.observe(this) {
                            Log.d("SplashActivity", "loadRemoteConfigs: observing data")
                            if (it != null) {
                                InvitationCategoriesManager.setTemplatesDataList(it)
                            }
                        }

                        // With no remote values, fixed cooldowns are used: 10000 ms before the
                        // language screen has been shown, 30000 ms after.
                        if (!LocaleHelper.isLanguageShown(this)) {
                            appPreferences.saveLong("inter_firebase_timer_value", 10000L)
                            AdmobInterTimeManager.startCooldownTimer(10000L)
                        } else {
                            appPreferences.saveLong("inter_firebase_timer_value", 30000L)
                            AdmobInterTimeManager.startCooldownTimer(30000L)
                        }

                        Log.e("SplashActivity", "Failed to fetch remote config")

                        // No ads are shown after a failed fetch. Navigation follows after 2000 ms
                        // unless another path has already navigated.
                        if (!isMoved) {
                            isMoved = true
                            withDelay(2000) {
                                navigateToNextScreen()
                            }
                        }

                    }
                }
            },
            {
                log(" failed")
                // The fetch is still tried while offline. Its result only sets
                // isRemoteConfigFetched and does not affect navigation.
                remoteConfigViewModel.fetchAndSaveConfig { success ->
                    if (success) {
                        Constants.isRemoteConfigFetched = true
                    }
                }
                if (!LocaleHelper.isLanguageShown(this)) {
                    appPreferences.saveLong(
                        "inter_firebase_timer_value",
                        10000L
                    )
                    AdmobInterTimeManager.startCooldownTimer(10000L)
                } else {
                    appPreferences.saveLong("inter_firebase_timer_value", 30000L)
                    AdmobInterTimeManager.startCooldownTimer(30000L)
                }
                // Loads locally stored config so the observer below can fill the template list
                // without the network.
                remoteConfigViewModel.fetchLocalData()
                remoteConfigViewModel.data.observe(this) {
                    Log.d("SplashActivity", "loadRemoteConfigs: observing data")
                    if (it != null) {
                        InvitationCategoriesManager.setTemplatesDataList(it)
                    }
                }
                if (!isMoved) {
                    isMoved = true
                    withDelay(2000) {
                        navigateToNextScreen()
                    }
                }
            }
        )
        // Runs right after checkNetworkAndMoveNext is called, so it reads interstitial_count_key
        // as stored at that moment, before the callbacks above finish.
        adShowC = appPreferences.getInt("interstitial_count_key")
    }

    /**
     * Receives RevenueCatManager callbacks. Subscription status updates the purchase flag and the
     * loading text's visibility, and each product-loaded callback stores that product's formatted
     * price in preferences.
     */
    private val revenueCatListener = object : RevenueCatManager.SubscriptionListener {

        // Uses INVISIBLE rather than GONE, so the loading text keeps its space in the layout.
        override fun onSubscriptionActive() {
            appPreferences.isAppPurchased = true
            binding.loadingText.beInVisible()
            Log.d("SplashActivity", "RC: Subscription active")
        }

        // Clears the purchase flag, which loadRemoteConfigs reads to choose between the purchased
        // path and the ad flow.
        override fun onSubscriptionInactive() {
            appPreferences.isAppPurchased = false
            binding.loadingText.beVisible()
            Log.d("SplashActivity", "RC: Subscription inactive")
        }

        override fun onPurchaseSuccess() {
            appPreferences.isAppPurchased = true
        }

        override fun onError(message: String?) {
            Log.e("SplashActivity", "RC Error: $message")
        }

        override fun onWeeklyProductLoaded(packageOffer: Package) {
            val price = packageOffer.product.price.formatted
            appPreferences.setWeeklyPrice(price)
            debug(price, "PURCHASE_WEEKLY")
        }

        override fun onWeeklyObProductLoaded(packageOffer: Package) {
            val price = packageOffer.product.price.formatted
            appPreferences.setWeeklyOBPrice(price)
            debug(price, "PURCHASE_WEEKLY_OB")
        }

        override fun onWeeklyTrialProductLoaded(packageOffer: Package) {
            val price = packageOffer.product.price.formatted
            appPreferences.setWeeklyTrialPrice(price)
            debug(price, "PURCHASE_WEEKLY_TRIAL")
        }

        // Stores two prices: the base price, and the price of the first subscription option that
        // has an introductory phase. Example: base "$4.99" with an intro phase of "$0.99" stores
        // "$0.99" as the offer price; with no intro phase, both stored values are "$4.99".
        override fun onWeeklyOneWeekOfferProductLoaded(packageOffer: Package) {
            val pkg = packageOffer.product
            val originalPrice = pkg.price.formatted
            val offerPrice = pkg.subscriptionOptions?.firstOrNull {
                it.introPhase != null
            }?.introPhase?.price?.formatted ?: originalPrice
            appPreferences.setWeeklyOneWeekOfferPrice(offerPrice)
            appPreferences.setWeeklyOneWeekOfferBasePrice(originalPrice)
            Log.d("OfferPrices", "originalprice: $originalPrice +++ offerPrice: $offerPrice")
            debug(originalPrice, "PURCHASE_WEEKLY_FIRST_WEEK_OFFER")
        }

        override fun onWeeklyLimitedOfferProductLoaded(packageOffer: Package) {
            val price = packageOffer.product.price.formatted
            appPreferences.setWeeklyOfferDialogPrice(price)
            debug(price, "PURCHASE_WEEKLY_LIMITED_OFFER_DIALOG")
        }

        override fun onMonthlyProductLoaded(packageOffer: Package) {
            val price = packageOffer.product.price.formatted
            appPreferences.setMonthlyPrice(price)
            debug(price, "PURCHASE_MONTHLY")
        }

        override fun onMonthlyNoTrialProductLoaded(packageOffer: Package) {
            val price = packageOffer.product.price.formatted
            appPreferences.setMonthlyNoTrialPrice(price)
            debug(price, "PURCHASE_MONTHLY_NO_TRIAL")
        }

        override fun onMonthlyOfferProductLoaded(packageOffer: Package) {
            val price = packageOffer.product.price.formatted
            appPreferences.setMonthlyOfferPrice(price)
            debug(price, "PURCHASE_YEARLY_OFFER")
        }

        override fun onYearlyProductLoaded(packageOffer: Package) {
            val price = packageOffer.product.price.formatted
            appPreferences.setYearlyPrice(price)
            debug(price, "PURCHASE_YEARLY")
        }

        override fun onLifetimeProductLoaded(packageOffer: Package) {
            val price = packageOffer.product.price.formatted
            appPreferences.setLifetimePrice(price)
            debug(price, "PURCHASE_LIFETIME")
        }
    }

    // MARK: - Navigate to Next Screen
    private fun navigateToNextScreen() {
        // After 100 ms, opens MainActivity if the language screen was shown before, otherwise the
        // language selection. Exceptions while starting are logged and swallowed, so the splash
        // stays on screen.
        withDelay(100) {
            try {
                if (LocaleHelper.isLanguageShown(this)) {
                    startNewActivity(MainActivity::class.java)
                    finish()
                } else {
                    applyLanguageAndNavigate()
                }
            } catch (e: Exception) {
                Log.d("SplashActivity", "navigateToNextScreen: ${e.message}")
            }
        }
    }


    /**
     * Starts LanguageSelectionActivity with a slide animation and the extra from=splash. The
     * splash finishes 50 ms after the launch call.
     */
    private fun applyLanguageAndNavigate() {
        val context = this
        val intent = Intent(context, LanguageSelectionActivity::class.java).apply {
            putExtra("from", "splash")
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(
            context,
            R.anim.slide_in,
            R.anim.slide_out
        )
        ActivityCompat.startActivity(context, intent, options.toBundle())
        withDelay(50) {
            finish()
        }
    }

    /**
     * Returns the MD5 of ANDROID_ID as uppercase hex, or an empty string if MD5 is unavailable.
     */
    private fun getDeviceHashID(): String {
        val androidId =
            Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        return try {
            val messageDigest = MessageDigest.getInstance("MD5")
            // A null ANDROID_ID throws NullPointerException here; the catch below only handles
            // NoSuchAlgorithmException.
            messageDigest.update(androidId!!.toByteArray())
            val messageDigestMD5 = messageDigest.digest()
            val stringBuilder = StringBuilder()
            // Each of the 16 digest bytes becomes two lowercase hex digits, negative bytes
            // included (byte value -1 gives "ff"), so the string has 32 characters before
            // uppercasing.
            for (byteArray in messageDigestMD5) {
                stringBuilder.append(String.format("%02x", byteArray))
            }
            stringBuilder.toString().uppercase(Locale.getDefault())
        } catch (exception: NoSuchAlgorithmException) {
            exception.printStackTrace()
            ""
        }
    }
}
