// Stand-in for Firebase Remote Config: not served by the registry; no network. fetchAndActivate
// reads the JSON object in the file named by the Java system property "remoteconfig.file"
// (keys to values; a non-string value is kept as its JSON text) and activates it; without that
// file the fetch fails, as offline. Values are read from the activated ones, else the defaults,
// else false / "" / 0, as Firebase does.
package com.google.firebase.remoteconfig

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.io.File
import java.io.IOException
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {
    private var activated: Map<String, String> = emptyMap()
    private var defaults: Map<String, String> = emptyMap()
    private var settings: FirebaseRemoteConfigSettings? = null

    /** Completes on the main thread: true when the activated values changed. */
    fun fetchAndActivate(): Task<Boolean> {
        val source = TaskCompletionSource<Boolean>()
        Handler(Looper.getMainLooper()).post {
            try {
                val path = System.getProperty(FILE_PROPERTY)
                    ?: throw IOException("Remote config unavailable: $FILE_PROPERTY is not set")
                val json = JSONObject(File(path).readText())
                val values = json.keys().asSequence().associateWith { json.get(it).toString() }
                val changed = values != activated
                activated = values
                source.setResult(changed)
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    fun getBoolean(key: String): Boolean = value(key) {
        when (it.lowercase()) {
            "1", "true", "t", "yes", "y", "on" -> true
            "0", "false", "f", "no", "n", "off", "" -> false
            else -> null
        }
    } ?: false

    fun getString(key: String): String = value(key) { it } ?: ""

    fun getLong(key: String): Long = value(key) { it.toLongOrNull() } ?: 0L

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult<Void>(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults = defaults.mapValues { it.value.toString() }
        return Tasks.forResult<Void>(null)
    }

    /** The first of the activated value and the default that [parse] accepts. */
    private fun <T> value(key: String, parse: (String) -> T?): T? =
        activated[key]?.let(parse) ?: defaults[key]?.let(parse)

    internal companion object {
        const val FILE_PROPERTY = "remoteconfig.file"
        val instance = FirebaseRemoteConfig()
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.instance
