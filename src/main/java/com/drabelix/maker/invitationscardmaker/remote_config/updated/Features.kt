/*
 * Groups the onboarding flag with the nested PremiumConfig settings.
 */
package com.drabelix.maker.invitationscardmaker.remote_config.updated

data class Features(
    val onboardingEnabled: Boolean,
    val Premium: PremiumConfig
)
