/*
 * Collects the app's shared string keys, subscription product identifiers, log tag and one mutable
 * flag in a single object.
 */
package com.drabelix.maker.invitationscardmaker.utils

object Constants {
    const val USER_TOKEN = ""
    const val PREMIUM_TEMPLATE = "premium_template"
    const val DRAFT = "draft"
    const val PREFS_TOKEN_FILE = ""
    const val MENU = "menu"
    const val UID = "uid"
    const val NAME = "name"
    const val EMAIL = "email"
    const val PASSWORD = "password"
    const val DESIGN = "design"
    const val PROFILE_URL = "profile_url"
    const val TEMPLATE = "template"
    const val TEMPLATE_KEY = "card_template"
    const val FAVOURITE = "favourite"
    const val REMOVE_FAVOURITE = "removeFavourite"
    /**
     * These are subscription product identifiers. As const vals, their values are inlined wherever
     * they are used, so a change takes effect only where dependent code is recompiled.
     */
    const val PRODUCT_ID_WEEK = "invitation_maker_subs_week"
    const val PRODUCT_ID_MONTH = "invitation_maker_subs_month_new"
    const val PRODUCT_ID_YEAR = "invitation_maker_subs_year"
    const val PRODUCT_ID_LIFETIME = "invitation_maker_subs_lifetime"
    const val PRODUCT_ID_WEEKLY_OB =  "invitation_subs_weekly_ob"
    const val PRODUCT_ID_WEEKLY_TRIAL = "invitation_maker_subs_weekly_trial"
    const val PRODUCT_ID_MONTH_NO_TRIAL = "invitation_maker_subs_month_notrial"
    const val PRODUCT_ID_WEEKLY_ONE_WEEK_OFFER = "invitation_maker_subs_1week"
    const val PRODUCT_ID_WEEKLY_LIMITED_OFFER_DIALOG = "invitation_maker_subs_week_limitedoffer"


    /**
     * This is a plain val rather than const, so it is read through the object at runtime instead
     * of being inlined.
     */
    val ENTITLEMENT_ID = "Subscribe to PRO"
    const val PRODUCT_ID_YEARLY_OFFER = "invitation_maker_subs_year_discounted"
    const val PRODUCT_ID_MONTHLY_OFFER = "invitation_maker_subs_monthly_discounted"
    const val TEMPLATE_BG = "template_bg"
    const val PRO = "pro"
    const val MAIN = "main"
    const val WATERMARK = "watermark"
    const val SCREEN_TITLE = "screen_title"
    const val DESIGN_RATIO = "design_ratio"
    const val FROM_SCREEN = "from_screen"
    const val TAG = "INVITATIONSAPPTAG"

    /**
     * Mutable process-wide state: every caller reads and changes the same flag, and it starts as
     * false in each new process.
     */
    var isRemoteConfigFetched: Boolean = false
}
