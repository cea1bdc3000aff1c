package com.drabelix.maker.invitationscardmaker.models

/**
 * Body of the register call.
 */
data class RegisterRequest(
    val name: String,
    val email: String,
    val password: String
)
