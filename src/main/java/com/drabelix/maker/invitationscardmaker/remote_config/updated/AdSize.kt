/*
 * Enumerates five ad sizes an AdItem may carry, or leave null.
 */
package com.drabelix.maker.invitationscardmaker.remote_config.updated

enum class AdSize {
    Small, Medium, Large, Adaptive, Collapsible
}
