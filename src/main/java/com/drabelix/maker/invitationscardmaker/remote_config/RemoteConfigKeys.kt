/*
 * Gathers, as compile-time string constants, the key names under which the app's remote
 * configuration values are looked up. The object holds no state and has no behavior, and each
 * const val is inlined at every use site. Lookups depend on the string, not on the constant name.
 * Several constant names differ from their strings, and two constants share one string.
 */
package com.drabelix.maker.invitationscardmaker.remote_config

object RemoteConfigKeys {
    /**
     * Each value here is only a key name, not the setting itself; the type and default of the
     * value are chosen wherever the key is read.
     */
    const val SHOW_GREETINGS_KEY = "show_greetings"
    const val TOTAL_ADS_COUNTER = "total_ads_counter"
    const val PREMIUM_ONBOARDING_NUMBER = "premium_onboarding_number"

    // Ads IDs
    const val AD_ID_APP_OPEN = "ad_id_app_open"
    /**
     * Splash has its own app-open key, separate from AD_ID_APP_OPEN, so the two can carry
     * different unit IDs.
     */
    const val AD_ID_APP_OPEN_SPLASH = "ad_id_app_open_splash"
    const val AD_ID_INTERSTITIAL_MAIN = "ad_id_interstitial_main"
    const val AD_ID_INTERSTITIAL_SPLASH = "ad_id_interstitial_splash"
    const val AD_ID_REWARDED_INTERSTITIAL = "ad_id_rewarded_interstitial"
    const val AD_ID_REWARDED = "ad_id_rewarded"
    const val AD_ID_NATIVE = "ad_id_native"
    const val AD_ID_NATIVE_AD_LANGUAGE = "ad_id_native_ad_language"
    const val AD_ID_NATIVE_RESUME = "ad_id_native_resume"
    const val AD_ID_EDITOR_BANNER = "ad_id_editor_banner"
    const val AD_ID_EDITOR_NATIVE = "ad_id_editor_native"
    const val AD_ID_ONBOARDING_BANNER = "ad_id_onboarding_banner"
    const val AD_ID_ONBOARDING_NATIVE = "ad_id_onboarding_native"
    const val AD_ID_ONBOARDING_SECOND_NATIVE = "ad_id_onboarding_second_native"
    const val AD_ID_ONBOARDING_PRO_NATIVE = "ad_id_onboarding_pro_native"
    const val AD_ID_ONBOARDING_SINGLE_NATIVE = "ad_id_onboarding_single_native"
    const val AD_ID_COLLAPSABLE_BANNER = "ad_id_collapsable_banner"
    const val AD_ID_TEMPLATES_COLLAPSIBLE_BANNER = "ad_id_templates_collapsible_banner"
    const val AD_ID_FULL_SCREEN_NATIVE = "ad_id_full_screen_native"

    // interstitial stuff
    const val COMMON_INTER_TIMER_1 = "common_inter_timer_1"
    /**
     * The two timer keys differ only in their final digit, so swapping the constants reads the
     * other timer's value.
     */
    const val COMMON_INTER_TIMER_2 = "common_inter_timer_2"
    const val INTERSTITIAL_COUNT_KEY = "interstitial_count_key"

    // common interstitial ids for screens, which can be use a common.
    const val NEW_COMMON_INTERSTITIAL_AD_ID = "new_common_interstitial_ad_id"

    // banner stuff
    const val HOME_NATIVE_BANNER_SWITCH = "home_native_banner_switch"
    const val TEMPLATES_NATIVE_BANNER_SWITCH = "templates_native_banner_switch"
    const val PREVIEW_NATIVE_BANNER_SWITCH = "preview_native_banner_switch"
    const val EDITING_NATIVE_BANNER_SWITCH = "editing_native_banner_switch"
    const val WORK_NATIVE_BANNER_SWITCH = "work_native_banner_switch"
    const val CATEGORIES_NATIVE_BANNER_SWITCH = "categories_native_banner_switch"
    const val RSVP_NATIVE_BANNER_SWITCH = "rsvp_native_banner_switch"
    const val NATIVE_AD_DESIGN_SWITCH = "native_ad_design_switch"
    const val NATIVE_AD_DESIGN_SWITCH_TEMPLATES = "native_ad_design_switch_templates"

    const val FREE_TEMPLATES = "free_templates"
    const val PRO_TEMPLATES = "pro_templates"
    const val PRO_RSVP = "pro_rsvp"
    const val OFFER_EXPIRE_TIMESTAMP = "offer_expire_timestamp"
    const val GREETINGS_CATEGORIES = "greetings_categories"
    /**
     * Unlike the other keys, this string is camelCase, and it must be kept exactly as written
     * because the string is what gets looked up.
     */
    const val TRACK_TROAS_VALUE = "trackTroasValue"

    const val PRO_FIRST_TIME_AFTER_SPLASH = "pro_first_time_after_splash"
    const val PRO_SECOND_TIME_AFTER_SPLASH = "pro_second_time_after_splash"

    /**
     * The string drops the "_screen" part of the constant name, so renaming the constant is
     * harmless while editing the string addresses a different parameter.
     */
    const val PRO_AFTER_ONBOARDING_SCREEN = "pro_after_onboarding"
    const val PRO_HOME_SCREEN_ICON = "pro_home_screen_icon"


    const val IS_BANNER = "is_banner"
    const val IS_NATIVE = "is_native"

    const val IS_APP_OPEN_SHOW = "is_app_open_show"
    const val IS_OPEN_APP = "is_open_app"
    /**
     * The stored key carries a "_plan" suffix that the constant name omits, as does IS_LIFE_TIME
     * below.
     */
    const val IS_MONTHLY_FREE_TRIAL = "is_monthly_free_trial_plan"

    const val IS_LIFE_TIME = "is_life_time_plan"
    /**
     * Names the remote value that holds a base URL, not the URL itself.
     */
    const val BASE_URL = "base_url"

    const val BANNER_HOME_ENABLE = "banner_home_enable"

    const val ONBOARDING_PRO_NATIVE_ENABLE = "onboarding_pro_native_enable"
    const val ONBOARDING_SECOND_NATIVE_ENABLE = "onboarding_second_native_enable"
    const val ONBOARDING_THIRD_BANNER_ENABLE = "onboarding_third_banner_enable"

    const val NEW_PROS_V13 = "new_pros_v13"

    const val PRO_13_TRAIL_BTN_TEXT = "pro_13_trail_btn_text"

    const val PRO_1_BTN_TEXT = "pro_1_btn_text"

    const val PRO_2_BTN_TEXT = "pro_2_btn_text"

    // removing ads
    const val SHOW_WATCH_AD_ON_REMOVE_WATERMARK = "watch_ad_on_remove_watermark"

    /**
     * The string has no "is_" prefix, unlike most IS_ constants here.
     */
    const val IS_GDPR_CONSENT_REQUIRED = "gdpr_consent_required"

    // Ads Switches

    const val IS_CHRISTMAS = "is_christmas"
    const val IS_HATE_ADS = "is_hate_ads"
    const val IS_ONBOARDING_BANNER = "is_onboarding_banner"

    // onboarding screen changes
    const val IS_ONBOARDING_NATIVE = "is_onboarding_native"
    const val IS_ONBOARDING_PREMIUM = "is_onboarding_premium"


    /**
     * Shares its string with NEW_NATIVE_TEMPLATE_ENABLE further down, so both constants refer to
     * one remote value.
     */
    const val NATIVE_TEMPLATE_ENABLE = "native_template_enable"


    /**
     * The string uses the singular "invitation_" while the constant name says INVITATIONS.
     */
    const val INVITATIONS_CATEGORIES = "invitation_categories"

    const val ONBOARDING_FIRST_NATIVE_ENABLE = "onboarding_first_native_enable"
    const val ONBOARDING_FULL_SCREEN_NATIVE = "onboarding_full_screen_native"

    const val SPLASH_TIME = "splash_time"
    const val SPLASH_WAIT_TIME = "splash_wait_time"
    /**
     * Sits beside IS_SPLASH_APP_OPEN and IS_SPLASH_INTERSTITIAL as three separate keys, and each
     * one is read independently.
     */
    const val IS_SPLASH_APP_OPEN_OR_INTERSTITIAL = "is_splash_app_open_or_interstitial"
    const val IS_SPLASH_APP_OPEN = "is_splash_app_open"
    const val IS_SPLASH_INTERSTITIAL = "is_splash_interstitial"
    const val IS_MAIN_INTERSTITIAL = "is_main_interstitial"
    const val IS_REWARDED_INTERSTITIAL = "is_rewarded_interstitial"
    const val IS_REWARDED = "is_rewarded"

    const val IS_PREVIEW_SCREEN_BANNER = "is_preview_screen_banner"


    const val IS_RESUME_APP_OPEN_OR_NATIVE = "is_resume_app_open_or_native"

    /**
     * Equal to NATIVE_TEMPLATE_ENABLE, so a value set under this key reaches code using either
     * constant, and the NEW_ prefix does not select a separate parameter.
     */
    const val NEW_NATIVE_TEMPLATE_ENABLE = "native_template_enable"

    const val NEW_LANGUAGE_NATIVE_ENABLE = "new_language_native_enable"
    const val NEW_LANGUAGE_NATIVE_AD_ID = "new_language_native_ad_id"

    const val NEW_REWARDED_ENABLE = "new_rewarded_enable"
    const val NEW_REWARDED_AD_ID = "new_rewarded_ad_id"

    const val NEW_APP_OPEN_AD_ID = "new_app_open_ad_id"
    const val NEW_SPLASH_INTER_ENABLE = "new_splash_interstitial_enable"
    const val NEW_SPLASH_INTER_AD_ID = "new_splash_interstitial_ad_id"

    // home screen
    const val NEW_COMMON_INTER_ENABLE = "new_common_interstitial_enable"
    const val NEW_HOME_BANNER_AD_ID = "new_home_banner_ad_id"

    // template preview
    const val NEW_TEMPLATES_PREVIEW_NATIVE_AD_ID = "new_native_ad_id"


    /**
     * A single key, so every A/B variant value for the pro screen must be encoded in whatever this
     * one parameter holds.
     */
    const val PRO_SCREEN_AB_TESTING = "pro_screen_ab_testing"

    /**
     * The string is "common_inter_done_button", shorter than the constant name.
     */
    const val CONTROL_COMMON_INTER_ON_DONE_BUTTON = "common_inter_done_button"
    /**
     * The string ends in "interstitial", not in "common_inter_key" as the constant name suggests.
     */
    const val HOME_TEMPLATE_CLICK_COMMON_INTER_KEY = "home_template_click_interstitial"
    const val SHOW_UNSAVED_DRAFT = "show_unsaved_draft"
}
