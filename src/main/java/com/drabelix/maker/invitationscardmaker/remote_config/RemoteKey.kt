/*
 * Pairs a config key string with the RemoteValueType describing its value.
 */
package com.drabelix.maker.invitationscardmaker.remote_config

data class RemoteKey(
    val key: String,
    val type: RemoteValueType,
)
