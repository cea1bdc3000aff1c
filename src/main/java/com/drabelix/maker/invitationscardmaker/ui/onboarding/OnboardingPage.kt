package com.drabelix.maker.invitationscardmaker.ui.onboarding

import androidx.annotation.DrawableRes

/**
 * One onboarding page: its picture, title and description.
 */
data class OnboardingPage(
    @DrawableRes val imageRes: Int,
    val title: String,
    val description: String
)
