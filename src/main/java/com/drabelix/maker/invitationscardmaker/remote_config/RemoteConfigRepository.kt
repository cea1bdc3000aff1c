/*
 * Keeps the invitation template catalogue and a set of ad and offer flags in step with Firebase
 * Remote Config. Construction registers in-app defaults and a zero fetch interval.
 * fetchTemplatesData then either reads the list from disk when offline, or fetches, parses and
 * publishes it through one shared MutableLiveData, saving the raw JSON to Invitations.json for
 * later offline use. After a template fetch succeeds, each flag is read through its own
 * fetch-and-activate call and copied into AppPreferences under a local key name. Results reach
 * observers asynchronously, from Task completion listeners.
 */
package com.drabelix.maker.invitationscardmaker.remote_config

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategory
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.debug
import okhttp3.internal.toLongOrDefault
import java.io.File
import java.io.IOException

class RemoteConfigRepository(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val context: Context,
    private val appPreferences: AppPreferences
) {
    /**
     * One instance for the repository's lifetime: every call to fetchTemplatesData returns this
     * same LiveData and may overwrite its value.
     */
    private val templatesLiveData = MutableLiveData<List<InvitationCategory>>()

    init {
        setupRemoteConfig(context)
    }

    private fun setupRemoteConfig(context: Context) {
        val remoteTopic = context.getString(R.string.remote_topic)

        // These defaults answer getString, getBoolean and getLong before any fetch, and for keys
        // the server does not set; the template topic defaults to "[]", which parses to an empty
        // list.
        val defaultRemoteConfig: Map<String, Any> = mapOf(
            remoteTopic to "[]",
            "free_templates" to 3,
            "is_splash_interstitial" to true,
            "is_main_interstitial" to true,
            "is_rewarded" to true,
            "is_rewarded_interstitial" to true,
            "is_open_app" to true,
            "is_native" to true,
            "is_banner" to true,
            "is_christmas" to false,
            "interstitial_count_key" to 1,
            "total_ads_counter" to 10,
            "base_url" to ""
        )

        firebaseRemoteConfig.setDefaultsAsync(defaultRemoteConfig)

        // A zero minimum interval makes every fetchAndActivate go to the backend instead of
        // reusing a cached fetch, and saveRemoteConfigValues issues one such fetch per key.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
    }

    /**
     * Call on the main thread, because the offline branch assigns value directly.
     */
    fun fetchTemplatesData(): LiveData<List<InvitationCategory>> {
        // Offline, the saved or bundled list is set at once. Online, the value arrives later from the
        // listener, so observers see nothing until then.
        if (isNetworkAvailable(context)) {
            // Fetch remote config values
            fetchRemoteConfigData()
        } else {
            // Load data from local file
            templatesLiveData.value = loadLocalData()
        }
        return templatesLiveData
    }

    private fun fetchRemoteConfigData() {
        // Task completion listeners added without an executor run on the main thread, so assigning
        // value inside this one is allowed.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // If fetch succeeds, save the remote data
                    val jsonData =
                        firebaseRemoteConfig.getString(context.getString(R.string.remote_topic))
                    val type = object : TypeToken<List<InvitationCategory>>() {}.type
                    // Malformed JSON falls back to the local data and is not saved.
                    val invCategories: List<InvitationCategory>? = try {
                        Gson().fromJson(jsonData, type)
                    } catch (e: JsonParseException) {
                        Log.e("RemoteConfigRepository", "Error parsing templates: ${e.message}", e)
                        null
                    }
                    // Example: if the server leaves the topic unset, the default "[]" yields an
                    // empty list, which is published and then written over the saved file.
                    if (invCategories != null) {
                        templatesLiveData.value = invCategories

                        // Save the fetched JSON data to a local file
                        saveDataToLocalFile(jsonData)
                    } else {
                        templatesLiveData.value = loadLocalData()
                    }

                    // Save other remote config values
                    saveRemoteConfigValues()
                } else {
                    // If fetch fails, load data from local file
                    templatesLiveData.value = loadLocalData()
                }
            }
    }

    private fun loadLocalData(): List<InvitationCategory> {
        // Reads the saved remote copy if present, otherwise the bundled list from the APK assets.
        val savedFile = File(context.filesDir, "Invitations.json")
        // Once a fetch has saved the file, this branch keeps choosing it over the bundled asset,
        // even when later remote JSON fails to parse.
        val jsonData = if (savedFile.exists()) savedFile.readText() else context.assets.open("Invitations.json")
            .bufferedReader().use { it.readText() }

        val type = object : TypeToken<List<InvitationCategory>>() {}.type
        return Gson().fromJson(jsonData, type)
    }

    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no network, and the == true comparison turns
        // that into false; reading it needs the ACCESS_NETWORK_STATE permission.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Runs only after a successful template fetch, including when parsing fell back to local data.
     * Each getter below starts its own fetchAndActivate, so the preferences are written in
     * whatever order those tasks finish, after the templates are published.
     */
    private fun saveRemoteConfigValues() {
        // Remote keys and preference keys differ, for example interstitial_count_key is stored as
        // INTERSTITIAL_COUNT_KEY, so readers of AppPreferences must use the names on the right.
        getIntConfigValue("free_templates", 5) {
            appPreferences.saveInt("free_templates", it)
        }

        getIntConfigValue("interstitial_count_key", 1) {
            appPreferences.saveInt("INTERSTITIAL_COUNT_KEY", it)
        }

        getIntConfigValue("total_ads_counter", 10) {
            appPreferences.saveInt("TOTAL_ADS_COUNT_KEY", it)
        }

        getBooleanConfigValue("is_splash_interstitial") {
            appPreferences.saveBoolean("splash_interstitial", it)
        }

        // Keys missing from the defaults map, such as this one, read as false unless the server
        // defines them.
        getBooleanConfigValue("is_splash_app_open") {
            appPreferences.saveBoolean("splash_app_open", it)
        }

        getBooleanConfigValue("is_rewarded") {
            appPreferences.saveBoolean("rewarded", it)
        }

        getBooleanConfigValue("is_rewarded_interstitial") {
            appPreferences.saveBoolean("rewarded_interstitial", it)
        }

        getBooleanConfigValue("is_main_interstitial") {
            appPreferences.saveBoolean("main_interstitial", it)
        }

        getBooleanConfigValue("is_open_app") {
            appPreferences.saveBoolean("open_app", it)
        }

        getBooleanConfigValue("is_native") {
            appPreferences.saveBoolean("native", it)
        }
        getBooleanConfigValue("is_onboarding_native") {
            appPreferences.saveBoolean("onboarding_native", it)
        }

        getBooleanConfigValue("is_banner") {
            appPreferences.saveBoolean("banner", it)
        }

        getBooleanConfigValue("is_christmas") {
            appPreferences.saveBoolean("christmas_key", it)
        }
        getBooleanConfigValue("is_onboarding_premium") {
            appPreferences.saveBoolean("onboarding_premium", it)
        }
        getBooleanConfigValue("is_hate_ads") {
            appPreferences.saveBoolean("hate_ads", it)
        }
        getStringConfigValue(
            "base_url",
            "https://templates.example/api/"
        ) { baseUrl ->
            Log.d("base_url", "saveRemoteConfigValues: ${baseUrl} ")
            appPreferences.saveString("BASE_URL_REMOTE", baseUrl)
        }
        getStringConfigValue(
            "offer_expire_timestamp",
            ""  // Default value
        ) {
            // A value that does not parse as a Long, including the blank default passed above, is
            // replaced by the fallback constant before it is saved.
            val offerTimestamp = it.toLongOrDefault(1734177599000L)
            appPreferences.saveLong("OFFER_EXPIRE_TIMESTAMP", offerTimestamp)
        }
        getBooleanConfigValue("new_pros_v13") {
            appPreferences.saveBoolean("NEW_PROS_V13", it)
        }

    }

    /**
     * If the fetch fails, the flag is reported as false whatever the defaults map says. If it
     * succeeds, getBoolean uses the server value, then the defaults map, then false.
     */
    private fun getBooleanConfigValue(key: String, callback: (Boolean) -> Unit) {
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val remoteValue = firebaseRemoteConfig.getBoolean(key)
                Log.d("TemplatesRepository", "$key: $remoteValue")
                callback(remoteValue)
            } else {
                Log.e("TemplatesRepository", "Fetching $key failed: ${task.exception}")
                callback(false)
            }
        }
    }

    private fun getIntConfigValue(key: String, defaultValue: Int, callback: (Int) -> Unit) {
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // getLong is narrowed with toInt, so a value such as 3 passes through unchanged,
                // but values outside the Int range wrap instead of clamping.
                val remoteValue = firebaseRemoteConfig.getLong(key).toInt()
                debug("REMOTE CONFIG FROM REPO TASK SUCCESS: $key: $remoteValue", "REMOTECONFIG")
                callback(remoteValue)
            } else {
                debug(
                    "REMOTE CONFIG FROM REPO TASK FAILED: $key: ${task.exception}",
                    "REMOTECONFIG"
                )
                callback(defaultValue)
            }
        }
    }

    /**
     * Same pattern as the other getters: a failed fetch hands the caller's defaultValue to the
     * callback, and a successful one hands over the server value or the static default.
     */
    private fun getStringConfigValue(key: String, defaultValue: String, callback: (String) -> Unit) {
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val remoteValue = firebaseRemoteConfig.getString(key)
                debug("REMOTE CONFIG FROM REPO TASK SUCCESS: $key: $remoteValue", "REMOTECONFIG")
                callback(remoteValue)
            } else {
                debug(
                    "REMOTE CONFIG FROM REPO TASK FAILED: $key: ${task.exception}",
                    "REMOTECONFIG"
                )
                callback(defaultValue)
            }
        }
    }

    /**
     * Overwrites the file that loadLocalData prefers over the asset. An IOException is only
     * logged; the LiveData already holds the parsed list, so only the offline copy is lost.
     */
    private fun saveDataToLocalFile(jsonData: String) {
        val file = File(context.filesDir, "Invitations.json")
        try {
            file.outputStream().use {
                it.write(jsonData.toByteArray())
            }
            Log.d("RemoteConfigRepository", "Data successfully saved to local file.")
        } catch (e: IOException) {
            Log.e("RemoteConfigRepository", "Error saving data to local file: ${e.message}", e)
        }
    }
}
