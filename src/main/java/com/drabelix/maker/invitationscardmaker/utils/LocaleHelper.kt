/*
 * Stores the chosen language code and a one-time flag for the language screen in private shared
 * preferences, and builds contexts whose resources use that language. setLocale writes the code
 * and then rebuilds; loadLocale only reads it, falling back to "en" when nothing was saved, and
 * rebuilds. Both go through updateResources, which also changes the process-wide default Locale.
 * So even a plain loadLocale call affects later locale-dependent formatting anywhere in the
 * process.
 */
package com.drabelix.maker.invitationscardmaker.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.core.content.edit
import java.util.Locale

/**
 * Keeps the chosen app language and whether the language screen was already shown. Every
 * activity applies the saved language in attachBaseContext through loadLocale.
 */
object LocaleHelper {
    private const val PREFS_NAME = "locale_prefs"
    private const val KEY_LANGUAGE = "selected_language"
    private const val KEY_LANGUAGE_SHOWN = "language_shown"
    private const val DEFAULT_LANGUAGE = "en"

    /**
     * Saves the language and returns a context whose resources use it.
     */
    fun setLocale(context: Context, languageCode: String): Context {
        prefs(context).edit { putString(KEY_LANGUAGE, languageCode) }
        return updateResources(context, languageCode)
    }

    fun loadLocale(context: Context): Context {
        return updateResources(context, getSavedLanguage(context))
    }

    fun getSavedLanguage(context: Context): String {
        return prefs(context).getString(KEY_LANGUAGE, DEFAULT_LANGUAGE) ?: DEFAULT_LANGUAGE
    }

    fun isLanguageShown(context: Context): Boolean {
        return prefs(context).getBoolean(KEY_LANGUAGE_SHOWN, false)
    }

    fun setLanguageShown(context: Context) {
        prefs(context).edit { putBoolean(KEY_LANGUAGE_SHOWN, true) }
    }

    /**
     * Works on a copy of the context's configuration, so the passed context keeps its old
     * resources and callers must use the returned context. Setting the layout direction from the
     * locale makes a right-to-left language mirror the layouts built from that context.
     */
    private fun updateResources(context: Context, languageCode: String): Context {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}
