/*
 * Enumerates four ad formats an AdItem may name, or leave null.
 */
package com.drabelix.maker.invitationscardmaker.remote_config.updated

enum class AdFormat {
    Native, Banner, Interstitial, AppOpen
}
