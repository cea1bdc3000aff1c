/*
 * Holds a premium show flag and an integer premium counter.
 */
package com.drabelix.maker.invitationscardmaker.remote_config.updated

data class PremiumConfig(
    val premiumShow: Boolean,
    val premiumCounter: Int
)
