/*
 * Describes one ad entry: type label, show flag, id, and optional format and size.
 */
package com.drabelix.maker.invitationscardmaker.remote_config.updated

data class AdItem(
    val type: String,
    val adShow: Boolean,
    val adId: String,
    val adFormat: AdFormat?,
    val adSize: AdSize?
)
