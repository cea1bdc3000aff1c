/*
 * Turns default-network callbacks into a cold flow, so each collector registers its own callback.
 * A collector first gets whether any network is active, then true on onAvailable and false on
 * onLost, with repeats dropped by distinctUntilChanged. Ending the collection unregisters the
 * callback. Collecting before the application has stored itself in invitationMakerAppContext
 * throws at the !!.
 */
package com.drabelix.maker.invitationscardmaker.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Connectivity of the default network as a flow: the current state first, then every change.
 */
object NetworkObserver {
    val isConnected: Flow<Boolean> = callbackFlow {
        val connectivityManager = InvitationMakerApp.invitationMakerAppContext!!
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }
        trySend(connectivityManager.activeNetwork != null)
        connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
