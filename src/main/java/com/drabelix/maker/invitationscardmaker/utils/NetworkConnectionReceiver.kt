/*
 * Publishes whether the device is online as LiveData that listens only while it has an active
 * observer. onActive reads the current state and then registers for the connectivity broadcast;
 * onInactive unregisters. Every broadcast reads the state again through update.
 */
package com.drabelix.maker.invitationscardmaker.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import com.drabelix.maker.invitationscardmaker.ads.ump.isInternetAvailable

/**
 * Whether the device is online, while observed: the current state on becoming active, then each
 * change reported by the connectivity broadcast.
 */
class NetworkConnectionReceiver(private val context: Context) : LiveData<Boolean>() {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            update()
        }
    }

    override fun onActive() {
        super.onActive()
        update()
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onInactive() {
        super.onInactive()
        context.unregisterReceiver(receiver)
    }

    private fun update() {
        val connected = context.isInternetAvailable()
        // Assigns only on a change, so observers never get the same state twice in a row; the
        // first check after creation always assigns, because the initial value is null.
        if (value != connected) {
            value = connected
        }
    }
}
