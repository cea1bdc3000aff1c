package com.drabelix.maker.invitationscardmaker.models

/**
 * Body of the forgot-password call.
 */
data class ForgotPasswordRequest(
    val email: String
)
