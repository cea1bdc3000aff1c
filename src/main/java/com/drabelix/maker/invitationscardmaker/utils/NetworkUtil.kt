package com.drabelix.maker.invitationscardmaker.utils

import android.app.Activity
import android.content.Context
import com.drabelix.maker.invitationscardmaker.ads.ump.isInternetAvailable

/**
 * The API base URL as read from the remote config on the splash screen.
 */
var base_url_from_remote: String? = null

object NetworkUtil {
    fun isNetworkAvailable(context: Context): Boolean = context.isInternetAvailable()
}

/**
 * Runs onConnected as soon as a network is available. While offline it checks again every second,
 * up to [retries] more times, and then runs onFailed.
 */
fun Activity.checkNetworkAndMoveNext(retries: Int, onConnected: () -> Unit, onFailed: () -> Unit) {
    if (isInternetAvailable()) {
        onConnected()
    } else if (retries > 0) {
        withDelay(1000L) {
            checkNetworkAndMoveNext(retries - 1, onConnected, onFailed)
        }
    } else {
        onFailed()
    }
}
