/*
 * Fetches the remote configuration, copies a fixed list of flags, ad unit ids, texts and numbers
 * into AppPreferences, and publishes a list of invitation categories through templatesLiveData.
 * fetchAndSaveRemoteConfigValues is the entry point: on success it saves every listed key by its
 * type and then calls getTemplateJson; on failure it publishes local data and writes default
 * booleans. getTemplateJson parses the remote template JSON and caches the raw text in
 * Invitations.json under filesDir. loadLocalData reads that cache, or the bundled asset when no
 * cache exists, so the file and templatesLiveData are the state the methods share.
 */
package com.drabelix.maker.invitationscardmaker.remote_config

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.ump.isNetworkConnectedAndHasInternet
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategory
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * One instance owns the whole sync: its constructor applies fetch settings, and its methods write
 * to the given preferences and to the app's private files directory.
 */
class RemoteConfigRepo(private val remoteConfig: FirebaseRemoteConfig,private val context: Context,private val preferences: AppPreferences) {

    /**
     * Read by the init block below, which runs after this initializer, so the fetch interval it
     * sets is 0 seconds. With a zero interval, cached values count as stale at once and each
     * fetchAndActivate goes to the server.
     */
    private var DEFAULT_FETCH_INTERVAL = 0L
    /**
     * Assigned with value, which LiveData allows only on the main thread, so getTemplateJson and
     * the failure branch must run there.
     */
    val templatesLiveData = MutableLiveData<List<InvitationCategory>>()

    /**
     * The type chosen here decides which getter reads a key and which preferences method stores
     * it, so a key given the wrong type is saved under the wrong kind of value. The preference
     * name is the same as the remote key.
     */
    private val remoteKeys = listOf(
        RemoteKey("is_splash_interstitial", RemoteValueType.BOOLEAN),
        RemoteKey("is_main_interstitial", RemoteValueType.BOOLEAN),
        RemoteKey("is_rewarded", RemoteValueType.BOOLEAN),
        RemoteKey("is_rewarded_interstitial", RemoteValueType.BOOLEAN),
        RemoteKey("is_open_app", RemoteValueType.BOOLEAN),
        RemoteKey("is_native", RemoteValueType.BOOLEAN),
        RemoteKey("is_banner", RemoteValueType.BOOLEAN),
        RemoteKey("is_christmas", RemoteValueType.BOOLEAN),
        RemoteKey("is_splash_app_open", RemoteValueType.BOOLEAN),
        RemoteKey("is_splash_app_open_or_interstitial", RemoteValueType.BOOLEAN),
        RemoteKey("is_onboarding_native", RemoteValueType.BOOLEAN),
        RemoteKey("is_onboarding_banner", RemoteValueType.BOOLEAN),
        RemoteKey("is_onboarding_premium", RemoteValueType.BOOLEAN),
        RemoteKey("premium_onboarding_number", RemoteValueType.STRING),
        RemoteKey("is_hate_ads", RemoteValueType.BOOLEAN),
        RemoteKey("new_pros_v13", RemoteValueType.BOOLEAN),
        RemoteKey("is_preview_screen_banner", RemoteValueType.BOOLEAN),
        RemoteKey("show_unsaved_draft", RemoteValueType.BOOLEAN),
        RemoteKey("home_native_banner_switch", RemoteValueType.BOOLEAN),
        RemoteKey("categories_native_banner_switch", RemoteValueType.BOOLEAN),
        RemoteKey("templates_native_banner_switch", RemoteValueType.BOOLEAN),
        RemoteKey("work_native_banner_switch", RemoteValueType.BOOLEAN),
        RemoteKey("editing_native_banner_switch", RemoteValueType.BOOLEAN),
        RemoteKey("preview_native_banner_switch", RemoteValueType.BOOLEAN),
        RemoteKey("rsvp_native_banner_switch", RemoteValueType.BOOLEAN),
        RemoteKey("onboarding_full_screen_native", RemoteValueType.BOOLEAN),
        RemoteKey("is_monthly_free_trial_plan", RemoteValueType.BOOLEAN),
        RemoteKey("is_life_time_plan", RemoteValueType.BOOLEAN),
        RemoteKey("is_resume_app_open_or_native", RemoteValueType.BOOLEAN),
        RemoteKey("gdpr_consent_required", RemoteValueType.BOOLEAN),
        RemoteKey("pro_after_onboarding", RemoteValueType.BOOLEAN),
        RemoteKey("common_inter_done_button", RemoteValueType.BOOLEAN),
        RemoteKey("watch_ad_on_remove_watermark", RemoteValueType.BOOLEAN),
        RemoteKey("show_greetings", RemoteValueType.BOOLEAN),
        RemoteKey("home_template_click_interstitial", RemoteValueType.BOOLEAN),

        // ===== STRING =====
        RemoteKey("trackTroasValue", RemoteValueType.STRING),

        // ===== INT =====
        RemoteKey("free_templates", RemoteValueType.INT),
        RemoteKey("interstitial_count_key", RemoteValueType.INT),
        RemoteKey("offer_expire_timestamp", RemoteValueType.INT),
        RemoteKey("pro_screen_ab_testing", RemoteValueType.INT),
        RemoteKey("pro_first_time_after_splash", RemoteValueType.INT),
        RemoteKey("pro_second_time_after_splash", RemoteValueType.INT),
        RemoteKey("pro_home_screen_icon", RemoteValueType.INT),
        RemoteKey("pro_templates", RemoteValueType.INT),
        RemoteKey("pro_rsvp", RemoteValueType.INT),

        RemoteKey("splash_time", RemoteValueType.INT),
        RemoteKey("base_url", RemoteValueType.STRING),
        RemoteKey("ad_id_app_open_splash", RemoteValueType.STRING),
        RemoteKey("ad_id_native_resume", RemoteValueType.STRING),
        RemoteKey("ad_id_collapsable_banner", RemoteValueType.STRING),
        RemoteKey("ad_id_editor_banner", RemoteValueType.STRING),
        RemoteKey("ad_id_editor_native", RemoteValueType.STRING),
        RemoteKey("ad_id_full_screen_native", RemoteValueType.STRING),
        RemoteKey("ad_id_interstitial_main", RemoteValueType.STRING),
        RemoteKey("ad_id_interstitial_splash", RemoteValueType.STRING),
        RemoteKey("ad_id_native", RemoteValueType.STRING),
        RemoteKey("ad_id_native_ad_language", RemoteValueType.STRING),
        RemoteKey("ad_id_onboarding_native", RemoteValueType.STRING),
        RemoteKey("ad_id_onboarding_single_native", RemoteValueType.STRING),
        RemoteKey("ad_id_onboarding_pro_native", RemoteValueType.STRING),
        RemoteKey("ad_id_onboarding_second_native", RemoteValueType.STRING),
        RemoteKey("ad_id_onboarding_banner", RemoteValueType.STRING),
        RemoteKey("ad_id_rewarded", RemoteValueType.STRING),
        RemoteKey("ad_id_rewarded_interstitial", RemoteValueType.STRING),
        RemoteKey("ad_id_templates_collapsible_banner", RemoteValueType.STRING),
        RemoteKey("pro_1_btn_text", RemoteValueType.STRING),
        RemoteKey("pro_2_btn_text", RemoteValueType.STRING),
        RemoteKey("pro_13_trail_btn_text", RemoteValueType.STRING),
        RemoteKey("splash_wait_time", RemoteValueType.INT),

        // ===== INT =====
        RemoteKey("common_inter_timer_1", RemoteValueType.INT),
        RemoteKey("common_inter_timer_2", RemoteValueType.INT),

        // ===== BOOLEAN =====
        RemoteKey("native_template_enable", RemoteValueType.BOOLEAN),
        RemoteKey("new_splash_interstitial_enable", RemoteValueType.BOOLEAN),
        RemoteKey("new_language_native_enable", RemoteValueType.BOOLEAN),
        RemoteKey("new_common_interstitial_enable", RemoteValueType.BOOLEAN),
        RemoteKey("native_template_enable", RemoteValueType.BOOLEAN),
        RemoteKey("new_rewarded_enable", RemoteValueType.BOOLEAN),
        RemoteKey("onboarding_first_native_enable", RemoteValueType.BOOLEAN),
        RemoteKey("onboarding_second_native_enable", RemoteValueType.BOOLEAN),
        RemoteKey("onboarding_third_banner_enable", RemoteValueType.BOOLEAN),
        RemoteKey("onboarding_pro_native_enable", RemoteValueType.BOOLEAN),

        // ===== INT =====
        RemoteKey("native_ad_design_switch", RemoteValueType.INT),
        RemoteKey("native_ad_design_switch_templates", RemoteValueType.INT),

        // ===== STRING =====
        RemoteKey("new_splash_interstitial_ad_id", RemoteValueType.STRING),
        RemoteKey("new_language_native_ad_id", RemoteValueType.STRING),
        RemoteKey("new_home_banner_ad_id", RemoteValueType.STRING),
        RemoteKey("new_common_interstitial_ad_id", RemoteValueType.STRING),
        RemoteKey("new_native_ad_id", RemoteValueType.STRING),
        RemoteKey("new_app_open_ad_id", RemoteValueType.STRING),
        RemoteKey("new_rewarded_ad_id", RemoteValueType.STRING),
        RemoteKey("invitation_categories", RemoteValueType.STRING),
        RemoteKey("greetings_categories", RemoteValueType.STRING),


// ===== BOOLEAN =====
        RemoteKey("is_app_open_show", RemoteValueType.BOOLEAN),
        RemoteKey("banner_home_enable", RemoteValueType.BOOLEAN),
    )

    init {
        // The settings call is asynchronous, and its returned task is not kept.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(DEFAULT_FETCH_INTERVAL)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    /**
     * onComplete receives true only when the fetch succeeded and the save loop and template step
     * finished without an exception escaping to the outer catch; every other path ends with false.
     * Firebase runs completion listeners added without an executor on the main thread, so
     * templatesLiveData can be assigned inside the listener.
     */
    fun fetchAndSaveRemoteConfigValues(onComplete: (firebaseFetchCompleted: Boolean) -> Unit) {
        Log.d("RemoteConfigRepo", "fetchAndSaveRemoteConfigValues: Starting fetch...")

        // fetchAndActivate both downloads and activates, so the getters below already return the
        // newly fetched values.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            Log.d("RemoteConfigRepo", "fetchAndActivate completed. isSuccessful=${task.isSuccessful}, exception=${task.exception?.message}")

            // A failed fetch skips the per-key save entirely and goes to the fallback branch.
            if (task.isSuccessful) {

                try {
                    Log.d("RemoteConfigRepo", "Saving ${remoteKeys.size} remote keys to preferences...")

                    // Each key has its own try, so one key that fails to read or save is logged
                    // and the loop moves on to the rest.
                    remoteKeys.forEach { key ->
                        try {
                            // For a key that has neither a remote nor a default value, the
                            // Firebase getters return false, an empty string or 0, and that value
                            // is saved.
                            when (key.type) {

                                RemoteValueType.BOOLEAN -> {
                                    val value = remoteConfig.getBoolean(key.key)
                                    preferences.saveBoolean(key.key, value)
                                    Log.v("RemoteConfigRepo", "KEY [BOOL]   ${key.key} = $value")
                                }

                                RemoteValueType.STRING -> {
                                    val value = remoteConfig.getString(key.key)
                                    preferences.saveString(key.key, value)
                                    // Strings longer than 80 characters are logged as their first
                                    // 80 characters followed by "...", which keeps long ids and
                                    // JSON out of the log.
                                    Log.v("RemoteConfigRepo", "KEY [STRING] ${key.key} = ${value.take(80)}${if (value.length > 80) "..." else ""}")
                                }

                                RemoteValueType.INT -> {
                                    // toInt keeps only the low 32 bits of the Long, so a remote
                                    // value of 3000000000 is saved as -1294967296.
                                    val value = remoteConfig.getLong(key.key).toInt()
                                    preferences.saveInt(key.key, value)
                                    Log.v("RemoteConfigRepo", "KEY [INT]    ${key.key} = $value")
                                }
                            }

                        } catch (e: Exception) {
                            Log.e("RemoteConfigRepo", "Failed to read/save key=${key.key}, type=${key.type}: ${e.message}", e)
                        }
                    }

                    Log.d("RemoteConfigRepo", "All keys saved. Now parsing template JSON...")
                    // Runs only after every key has been processed. It catches its own parse and
                    // read failures and falls back to local data, so a bad template JSON still
                    // lets this path report true.
                    getTemplateJson()

                    Log.d("RemoteConfigRepo", "fetchAndSaveRemoteConfigValues: SUCCESS")
                    onComplete(true)

                } catch (e: Exception) {
                    // Reached only by exceptions that escape both the per-key catch and
                    // getTemplateJson's own catch.
                    Log.e("RemoteConfigRepo", "fetchAndSaveRemoteConfigValues: FAILED during key saving or template parsing", e)
                    e.printStackTrace()
                    onComplete(false)
                }

            } else {
                Log.w("RemoteConfigRepo", "fetchAndActivate FAILED. Cause: ${task.exception?.cause}")
                Log.w("RemoteConfigRepo", "fetchAndActivate FAILED. Message: ${task.exception?.message}")
                Log.w("RemoteConfigRepo", "Falling back to local data and setting default booleans...")

                // Fallback to local data
                templatesLiveData.value = loadLocalData()
                // A missing or unreadable cache and asset give an empty list here, not null, so
                // the logged count is 0.
                Log.d("RemoteConfigRepo", "Local data loaded. Categories count=${templatesLiveData.value?.size}")

                // Save default boolean values (true, except is_christmas)
                remoteKeys
                    .filter { it.type == RemoteValueType.BOOLEAN }
                    .forEach { key ->
                        if (key.key == "is_christmas") {
                            // is_christmas is the one boolean that defaults to false; every other
                            // BOOLEAN key, including the duplicated entry, is forced to true.
                            preferences.saveBoolean(key.key, false)
                            Log.v("RemoteConfigRepo", "DEFAULT [BOOL] ${key.key} = false (IS_CHRISTMAS exception)")
                        } else {
                            preferences.saveBoolean(key.key, true)
                            Log.v("RemoteConfigRepo", "DEFAULT [BOOL] ${key.key} = true")
                        }
                    }

                // Only BOOLEAN keys are reset on this path; STRING and INT preferences keep
                // whatever values they already held.
                onComplete(false)
            }
        }
    }


    /**
     * Sets templatesLiveData from the remote template JSON when online. Offline, on blank JSON, or
     * on any exception it loads the local data instead.
     */
    fun getTemplateJson() {
        // When offline, any already activated remote template JSON is ignored and the local data
        // is used instead.
        val isConnected = isNetworkConnectedAndHasInternet(context)
        Log.d("RemoteConfigRepo", "getTemplateJson: isNetworkConnected=$isConnected")

        if (isConnected) {
            try {
                // The template key comes from a string resource and is not one of remoteKeys, so
                // the save loop never copies this JSON into preferences.
                val key = context.getString(R.string.remote_topic)
                Log.d("RemoteConfigRepo", "getTemplateJson: Fetching key='$key'")

                val json = remoteConfig.getString(key)
                Log.d("RemoteConfigRepo", "getTemplateJson: Raw JSON length=${json.length}")
                Log.v("RemoteConfigRepo", "getTemplateJson: JSON preview=${json.take(200)}")

                // Blank covers both an unset key, for which the getter returns an empty string,
                // and whitespace-only text.
                if (json.isBlank()) {
                    Log.e("RemoteConfigRepo", "getTemplateJson: JSON is EMPTY or BLANK — remote key may not be set!")
                    templatesLiveData.value = loadLocalData()
                    return
                }

                // The anonymous TypeToken subclass keeps the generic List<InvitationCategory>
                // type, which Gson needs to build category objects rather than untyped maps.
                val type = object : TypeToken<List<InvitationCategory>>() {}.type
                val invitations = Gson().fromJson<List<InvitationCategory>>(json, type)

                // If the JSON is the literal null, Gson returns null and this size call throws, so
                // the catch below publishes local data instead.
                Log.d("RemoteConfigRepo", "getTemplateJson: Parsed ${invitations.size} categories successfully")

                // The list is published before the file write, so a failed write still leaves the
                // remote list in the LiveData.
                templatesLiveData.value = invitations
                // Only JSON that parsed is written, so the cache never holds text that failed to
                // parse here.
                saveDataToLocalFile(json)

            } catch (e: Exception) {
                Log.e("RemoteConfigRepo", "getTemplateJson: FAILED to parse or fetch JSON", e)
                Log.w("RemoteConfigRepo", "getTemplateJson: Falling back to local data")
                templatesLiveData.value = loadLocalData()
            }

        } else {
            Log.w("RemoteConfigRepo", "getTemplateJson: No internet — loading local data")
            templatesLiveData.value = loadLocalData()
            Log.d("RemoteConfigRepo", "getTemplateJson: Local categories count=${templatesLiveData.value?.size}")
        }
    }


    /**
     * Reads the copy saved by the last successful fetch, or else the bundled asset. Any failure to
     * open or parse it returns an empty list, so callers get an empty list rather than an
     * exception.
     */
    fun loadLocalData(): List<InvitationCategory> {
        try {
            Log.d("RemoteConfigRepo", "loadLocalData: Reading Invitations.json")
            val savedFile = File(context.filesDir, "Invitations.json")
            // An existing cache always wins over the bundled asset. If the cache is present but
            // cannot be parsed, the asset is not tried and the result is an empty list.
            val inputStream = if (savedFile.exists()) savedFile.inputStream() else context.assets.open("Invitations.json")
            val json = inputStream.bufferedReader().use { it.readText() }
            Log.d("RemoteConfigRepo", "loadLocalData: JSON length=${json.length}")

            val listType = object : TypeToken<List<InvitationCategory>>() {}.type
            // A JSON literal null yields a null result, whose size call throws and lands in the
            // catch, giving an empty list.
            val result = Gson().fromJson<List<InvitationCategory>>(json, listType)

            Log.d("RemoteConfigRepo", "loadLocalData: Parsed ${result.size} categories")
            return result

        } catch (e: Exception) {
            Log.e("RemoteConfigRepo", "loadLocalData: FAILED to load or parse local JSON", e)
            return emptyList()
        }
    }


    /**
     * Writes to the same filesDir path that loadLocalData reads first. Its logs use the tag
     * RemoteConfigRepository, not RemoteConfigRepo, so a log filter on the shorter tag misses
     * them.
     */
    private fun saveDataToLocalFile(jsonData: String) {
        val file = File(context.filesDir, "Invitations.json")
        try {
            // FileOutputStream without the append flag truncates the file, so each save replaces
            // the previous cache. use closes the stream even if the write throws.
            FileOutputStream(file).use { fos ->
                fos.write(jsonData.toByteArray())
            }
            // Only IOException is caught here; any other exception propagates into
            // getTemplateJson's catch, which then replaces the published list with local data.
            Log.d("RemoteConfigRepository", "Data successfully saved to local file.")
        } catch (e: IOException) {
            Log.e("RemoteConfigRepository", "Error saving data to local file: ${e.message}", e)
        }
    }
}
