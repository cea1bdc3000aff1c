/*
 * Holds two non-null strings, password and new_password, which are compared by value as a data
 * class.
 */
package com.drabelix.maker.invitationscardmaker.models

data class ChangePasswordRequest(
    val password: String,
    val new_password: String
)
