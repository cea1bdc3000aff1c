package com.drabelix.maker.invitationscardmaker.models

/**
 * Body of the login call.
 */
data class LoginRequest(
    val email: String,
    val password: String
)
