/*
 * Wraps the app's private "app_prefs" SharedPreferences file behind typed getters and setters.
 * Every reader supplies a fallback, so a key that was never written yields a fixed value, such as
 * "0" for getString or a literal price text, and callers never get null. Writes go through apply,
 * either directly or through the core-ktx edit block, so the value changes in memory at once and
 * reaches disk in the background. Many values are exposed twice, as a function pair and as a
 * Kotlin property. Most of those properties carry @JvmName on the accessors that would otherwise
 * compile to the same JVM names as those functions.
 */
package com.drabelix.maker.invitationscardmaker.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The class holds no state beyond the SharedPreferences handle. Android returns one shared object
 * per file name within a process, so separate instances see each other's writes.
 */
class AppPreferences(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREFS_FILENAME = "app_prefs"
        // This is the fallback for getString. SSInvitationCategoriesSourceModel treats "0" like an
        // empty path and loads from assets.
        private const val DEFAULT_STRING_VALUE = "0"
        // getBoolean falls back to true unless the caller passes another default, while the named
        // flag getters below fall back to false.
        private const val DEFAULT_BOOLEAN_VALUE = true
        private const val DEFAULT_BOOLEAN_VALUE_FALSE = false
        // These are the fallbacks for getInt (1) and getLong (30000) when a key is absent.
        private const val DEFAULT_INT_VALUE = 1
        private const val DEFAULT_LONG_VALUE = 30000L
    }

    // Save a string value
    fun saveString(key: String, value: String) {
        // apply queues the disk write, but a read right after this call already sees the new value
        // in memory.
        prefs.edit().putString(key, value).apply()
    }

    // Get a string value with a default value
    fun getString(key: String): String {
        // The elvis branch turns a null from the framework into "0", so the result is never null.
        return prefs.getString(key, DEFAULT_STRING_VALUE) ?: DEFAULT_STRING_VALUE
    }

    // Save a boolean value
    fun saveBoolean(key: String, value: Boolean) {
        // The core-ktx edit block applies by default, so this behaves like the explicit apply
        // calls elsewhere.
        prefs.edit { putBoolean(key, value) }
    }

    // Get a boolean value with a default value
    fun getBoolean(key: String, defaultValue: Boolean = DEFAULT_BOOLEAN_VALUE): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    /**
     * Unlike getBoolean, a missing key reads as false here.
     */
    fun getBooleanWithDefaultFalse(key: String): Boolean {
        return prefs.getBoolean(key, DEFAULT_BOOLEAN_VALUE_FALSE)
    }

    // Get a restore draft boolean value
    fun getRestoreDraftBoolean(key: String): Boolean {
        return prefs.getBoolean(key, false) // 'false' is the default value if not found
    }

    // Save an integer value
    fun saveInt(key: String, value: Int) {
        prefs.edit { putInt(key, value) }
    }

    // Get an integer value with a default value
    fun getInt(key: String): Int {
        return prefs.getInt(key, DEFAULT_INT_VALUE)
    }

    // Save a Long value
    fun saveLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    // Get a Long value with a default value
    fun getLong(key: String): Long {
        return prefs.getLong(key, DEFAULT_LONG_VALUE)
    }

    fun setAppLaunch(value: Int) = prefs.edit().putInt("APP_LAUNCH", value).apply()

    /**
     * This reads 0 before the first setAppLaunch call, not DEFAULT_INT_VALUE's 1.
     */
    fun getAppLaunch(): Int = prefs.getInt("APP_LAUNCH", 0)

    /**
     * The stored key is matched exactly as spelled, so changing it would make existing installs
     * read false.
     */
    fun setAppPurchased(purchase: Boolean) = prefs.edit().putBoolean("APP_PURSCHASED_KEY", purchase).apply()

    fun isAppPurchased(): Boolean = prefs.getBoolean("APP_PURSCHASED_KEY", false)
    /**
     * Without JvmName, these accessors would compile to isAppPurchased() and
     * setAppPurchased(Boolean), which clash with the functions above. The renamed accessors keep
     * both usable from Java.
     */
    var isAppPurchased: Boolean
        @JvmName("isAppPurchasedValue") get() = isAppPurchased()
        @JvmName("setAppPurchasedValue") set(value) = setAppPurchased(value)
    /**
     * The getter compiles to getAppPurchased, which clashes with nothing, so only the setter needs
     * a distinct JVM name.
     */
    var appPurchased: Boolean
        get() = isAppPurchased()
        @JvmName("setAppPurchasedBean") set(value) = setAppPurchased(value)

    /**
     * This property uses its own key with a false fallback. No function has the same JVM name, so
     * it needs no JvmName.
     */
    var isRatingOnPreview: Boolean
        set(purchase) = prefs.edit().putBoolean("RATING_ON_PREVIEW_KEY", purchase).apply()
        get() = prefs.getBoolean("RATING_ON_PREVIEW_KEY", false)

    fun setLimitedOfferDialogShown(purchase: Boolean) = prefs.edit().putBoolean("is_offer_limited_dialog_shown", purchase).apply()

    fun isLimitedOfferDialogShown(): Boolean = prefs.getBoolean("is_offer_limited_dialog_shown", false)

    fun setAppPurchasedLifetime(purchase: Boolean) = prefs.edit { putBoolean("APP_PURSCHASED_LIFETIME_KEY", purchase) }

    fun isAppPurchasedLifetime(): Boolean = prefs.getBoolean("APP_PURSCHASED_LIFETIME_KEY", false)
    /**
     * This follows the same JvmName pattern as isAppPurchased, over the lifetime key.
     */
    var isAppPurchasedLifetime: Boolean
        @JvmName("isAppPurchasedLifetimeValue") get() = isAppPurchasedLifetime()
        @JvmName("setAppPurchasedLifetimeValue") set(value) = setAppPurchasedLifetime(value)
    var appPurchasedLifetime: Boolean
        get() = isAppPurchasedLifetime()
        @JvmName("setAppPurchasedLifetimeBean") set(value) = setAppPurchasedLifetime(value)

    /**
     * Passing null to putString removes the key, so the next getWeeklyPrice returns "$ 2.99".
     */
    fun setWeeklyPrice(price: String?) {
        prefs.edit { putString("setWeeklyPrice", price) }
    }

    fun getWeeklyPrice(): String {
        return prefs.getString("setWeeklyPrice", "$ 2.99") ?: "$ 2.99"
    }
    /**
     * The JvmName keeps these accessors from compiling to getWeeklyPrice and setWeeklyPrice, which
     * the functions above already use.
     */
    var weeklyPrice: String
        @JvmName("weeklyPriceValue") get() = getWeeklyPrice()
        @JvmName("weeklyPriceValue") set(value) = setWeeklyPrice(value)


    fun setWeeklyOBPrice(price: String?) {
        prefs.edit { putString("setWeeklyOBPrice", price) }
    }

    fun getWeeklyOBPrice(): String {
        return prefs.getString("setWeeklyOBPrice", "$ 2.50") ?: "$ 2.50"
    }
    var weeklyOBPrice: String
        @JvmName("weeklyOBPriceValue") get() = getWeeklyOBPrice()
        @JvmName("weeklyOBPriceValue") set(value) = setWeeklyOBPrice(value)

    /**
     * The trial, offer-dialog and one-week-offer prices each use their own key but share the "$
     * 0.99" fallback. An unset value therefore looks the same across all three.
     */
    fun setWeeklyTrialPrice(price: String?) {
        prefs.edit { putString("setWeeklyTrialPrice", price) }
    }

    fun getWeeklyTrialPrice(): String {
        return prefs.getString("setWeeklyTrialPrice", "$ 0.99") ?: "$ 0.99"
    }

    fun setWeeklyOfferDialogPrice(price: String?) {
        prefs.edit { putString("setWeeklyOfferDialogPrice", price) }
    }

    fun getWeeklyOfferDialogPrice(): String {
        return prefs.getString("setWeeklyOfferDialogPrice", "$ 0.99") ?: "$ 0.99"
    }

    fun setWeeklyOneWeekOfferPrice(price: String?) {
        prefs.edit { putString("setWeeklyOneWeekOfferPrice", price) }
    }

    fun getWeeklyOneWeekOfferPrice(): String {
        return prefs.getString("setWeeklyOneWeekOfferPrice", "$ 0.99") ?: "$ 0.99"
    }


    fun setWeeklyOneWeekOfferBasePrice(price: String?) {
        prefs.edit { putString("setWeeklyOneWeekOfferBasePrice", price) }
    }

    fun getWeeklyOneWeekOfferBasePrice(): String {
        return prefs.getString("setWeeklyOneWeekOfferBasePrice", "$ 3.99") ?: "$ 3.99"
    }

    /**
     * The expression-bodied setters return the Unit from edit, so callers use them only for the
     * write.
     */
    fun setMonthlyPrice(price: String?) = prefs.edit { putString("setMonthlyPrice", price) }

    fun getMonthlyPrice(): String = prefs.getString("setMonthlyPrice", "$ 6.99") ?: "$ 6.99"
    var monthlyPrice: String
        @JvmName("monthlyPriceValue") get() = getMonthlyPrice()
        @JvmName("monthlyPriceValue") set(value) = setMonthlyPrice(value)

    fun setMonthlyNoTrialPrice(price: String?) = prefs.edit { putString("setMonthlyNoTrialPrice", price) }

    fun getMonthlyNoTrialPrice(): String = prefs.getString("setMonthlyNoTrialPrice", "$ 1.97") ?: "$ 1.97"
    var monthlyNoTrialPrice: String
        @JvmName("monthlyNoTrialPriceValue") get() = getMonthlyNoTrialPrice()
        @JvmName("monthlyNoTrialPriceValue") set(value) = setMonthlyNoTrialPrice(value)

    fun setMonthlyOfferPrice(price: String?) = prefs.edit { putString("setMonthlyOfferPrice", price) }

    fun getMonthlyOfferPrice(): String = prefs.getString("setMonthlyOfferPrice", "$ 1.79") ?: "$ 1.79"

    fun setYearlyPrice(price: String?) = prefs.edit { putString("setYearlyPrice", price) }

    fun getYearlyPrice(): String = prefs.getString("setYearlyPrice", "$ 12.99") ?: "$ 12.99"
    var yearlyPrice: String
        @JvmName("yearlyPriceValue") get() = getYearlyPrice()
        @JvmName("yearlyPriceValue") set(value) = setYearlyPrice(value)

    /**
     * lifetimePrice below is read-only as a property, so writes must go through this function.
     */
    fun setLifetimePrice(price: String?) = prefs.edit { putString("setLifetimePrice", price) }

    fun getLifetimePrice(): String = prefs.getString("setLifetimePrice", "") ?: ""
    val lifetimePrice: String
        @JvmName("lifetimePriceValue") get() = getLifetimePrice()

    /**
     * Each ad unit getter reads one key and falls back to a fixed literal for that slot. The key
     * does not always match the function name: getCollapsibleBannerId reads
     * "ad_id_collapsable_banner" and interstitialSplashId reads "new_splash_interstitial_ad_id",
     * so search by the key string when tracing where a value is written.
     */
    fun getAppOpenId(): String {
        return prefs.getString("ad_id_app_open", "YOUR_AD_UNIT_ID_APP_OPEN")
            ?: "YOUR_AD_UNIT_ID_APP_OPEN"
    }

    fun getAppOpenSplashId(): String {
        return prefs.getString("ad_id_app_open_splash", "YOUR_AD_UNIT_ID_APP_OPEN_SPLASH")
            ?: "YOUR_AD_UNIT_ID_APP_OPEN_SPLASH"
    }

    fun getCollapsibleBannerId(): String {
        return prefs.getString("ad_id_collapsable_banner", "YOUR_AD_UNIT_ID_COLLAPSIBLE_BANNER")
            ?: "YOUR_AD_UNIT_ID_COLLAPSIBLE_BANNER"
    }
    val collapsibleBannerId: String
        @JvmName("collapsibleBannerIdValue") get() = getCollapsibleBannerId()

    fun getEditorBannerId(): String {
        return prefs.getString("ad_id_editor_banner", "YOUR_AD_UNIT_ID_EDITOR_BANNER")
            ?: "YOUR_AD_UNIT_ID_EDITOR_BANNER"
    }

    fun getEditorNativeId(): String {
        return prefs.getString("ad_id_editor_native", "YOUR_AD_UNIT_ID_EDITOR_NATIVE")
            ?: "YOUR_AD_UNIT_ID_EDITOR_NATIVE"
    }

    /**
     * Properties like this one have no matching function, so their default getter name is free and
     * needs no JvmName.
     */
    val fullScreenNativeId: String get() {
        return prefs.getString("ad_id_full_screen_native", "YOUR_AD_UNIT_ID_FULL_SCREEN_NATIVE")
            ?: "YOUR_AD_UNIT_ID_FULL_SCREEN_NATIVE"
    }

    fun getInterstitialMainId(): String {
        return prefs.getString("ad_id_interstitial_main", "YOUR_AD_UNIT_ID_INTERSTITIAL_MAIN")
            ?: "YOUR_AD_UNIT_ID_INTERSTITIAL_MAIN"
    }

    val interstitialSplashId: String get() {
        return prefs.getString("new_splash_interstitial_ad_id", "YOUR_AD_UNIT_ID_INTERSTITIAL_SPLASH")
            ?: "YOUR_AD_UNIT_ID_INTERSTITIAL_SPLASH"
    }


    val newLanguageNativeAdId: String get() {
        return prefs.getString("new_language_native_ad_id", "YOUR_AD_UNIT_ID_LANGUAGE_NATIVE")
            ?: "YOUR_AD_UNIT_ID_LANGUAGE_NATIVE"
    }

    val newBannerHomeAdId: String get() {
        return prefs.getString("new_home_banner_ad_id", "YOUR_AD_UNIT_ID_HOME_BANNER")
            ?: "YOUR_AD_UNIT_ID_HOME_BANNER"
    }


    val newCommonInterstitialAdId: String get() {
        return prefs.getString("new_common_interstitial_ad_id", "YOUR_AD_UNIT_ID_COMMON_INTERSTITIAL")
            ?: "YOUR_AD_UNIT_ID_COMMON_INTERSTITIAL"
    }

    fun getNewTemplatesPreviewNativeAdId(): String {
        return prefs.getString("new_native_ad_id", "YOUR_AD_UNIT_ID_TEMPLATES_PREVIEW_NATIVE")
            ?: "YOUR_AD_UNIT_ID_TEMPLATES_PREVIEW_NATIVE"
    }
    val newTemplatesPreviewNativeAdId: String
        @JvmName("newTemplatesPreviewNativeAdIdValue") get() = getNewTemplatesPreviewNativeAdId()

    val newAppOpenAdId: String get() {
        return prefs.getString("new_app_open_ad_id", "YOUR_AD_UNIT_ID_NEW_APP_OPEN")
            ?: "YOUR_AD_UNIT_ID_NEW_APP_OPEN"
    }

    val newRewardedAdId: String get() {
        return prefs.getString("new_rewarded_ad_id", "YOUR_AD_UNIT_ID_NEW_REWARDED")
            ?: "YOUR_AD_UNIT_ID_NEW_REWARDED"
    }

    val nativeId: String get() {
        return prefs.getString("ad_id_native", "YOUR_AD_UNIT_ID_NATIVE")
            ?: "YOUR_AD_UNIT_ID_NATIVE"
    }

    fun getNativeAdLanguageId(): String {
        return prefs.getString("ad_id_native_ad_language", "YOUR_AD_UNIT_ID_NATIVE_LANGUAGE")
            ?: "YOUR_AD_UNIT_ID_NATIVE_LANGUAGE"
    }

    fun getOnboardingNativeId(): String {
        return prefs.getString("ad_id_onboarding_native", "YOUR_AD_UNIT_ID_ONBOARDING_NATIVE")
            ?: "YOUR_AD_UNIT_ID_ONBOARDING_NATIVE"
    }


    fun getOnboardingSingleNativeId(): String {
        return prefs.getString("ad_id_onboarding_single_native", "YOUR_AD_UNIT_ID_ONBOARDING_SINGLE_NATIVE")
            ?: "YOUR_AD_UNIT_ID_ONBOARDING_SINGLE_NATIVE"
    }


    /**
     * When their keys are unset, this property, getOnboardingSecondNativeId and
     * getOnboardingNativeId all return the same literal, "YOUR_AD_UNIT_ID_ONBOARDING_NATIVE".
     */
    val onboardingProNativeId: String get() {
        return prefs.getString("ad_id_onboarding_pro_native", "YOUR_AD_UNIT_ID_ONBOARDING_NATIVE")
            ?: "YOUR_AD_UNIT_ID_ONBOARDING_NATIVE"
    }


    fun getOnboardingSecondNativeId(): String {
        return prefs.getString("ad_id_onboarding_second_native", "YOUR_AD_UNIT_ID_ONBOARDING_NATIVE")
            ?: "YOUR_AD_UNIT_ID_ONBOARDING_NATIVE"
    }


    fun getRewardedId(): String {
        return prefs.getString("ad_id_rewarded", "YOUR_AD_UNIT_ID_REWARDED")
            ?: "YOUR_AD_UNIT_ID_REWARDED"
    }

    fun getRewardedInterstitialId(): String {
        return prefs.getString(
            "ad_id_rewarded_interstitial", "YOUR_AD_UNIT_ID_REWARDED_INTERSTITIAL",
        ) ?: "YOUR_AD_UNIT_ID_REWARDED_INTERSTITIAL"
    }

    fun getTemplatesCollapsibleBannerId(): String {
        return prefs.getString(
            "ad_id_templates_collapsible_banner", "YOUR_AD_UNIT_ID_TEMPLATES_COLLAPSIBLE_BANNER",
        ) ?: "YOUR_AD_UNIT_ID_TEMPLATES_COLLAPSIBLE_BANNER"
    }


    fun getOnboardingCollapsibleBannerId(): String {
        return prefs.getString(
            "ad_id_onboarding_banner", "YOUR_AD_UNIT_ID_ONBOARDING_BANNER",
        ) ?: "YOUR_AD_UNIT_ID_ONBOARDING_BANNER"
    }


    /**
     * These integer settings fall back as follows: 5 for the four pro counters, 15000 for
     * splash_wait_time, 1 for pro_rsvp and 0 for the A/B screen number. This class offers no
     * setter for any of them.
     */
    val proFirstTimeAfterSplash: Int get() = prefs.getInt("pro_first_time_after_splash", 5)

    val proSecondTimeAfterSplash: Int get() = prefs.getInt("pro_second_time_after_splash", 5)

    val proHomeScreenIcon: Int get() = prefs.getInt("pro_home_screen_icon", 5)


    val proTemplates: Int get() = prefs.getInt("pro_templates", 5)

    val splashTime: Int get() = prefs.getInt("splash_wait_time", 15000)

    val proRSVP: Int get() = prefs.getInt("pro_rsvp", 1)

    val proAbTestingScreenNumber: Int get() = prefs.getInt("pro_screen_ab_testing", 0)

    fun clear() {
        // This removes every key in the file, so afterwards each getter returns its fallback.
        // getString gives "0", which sends the category view model to bundled assets, and
        // isAppPurchased reads false.
        return prefs.edit().clear().apply()
    }


}
