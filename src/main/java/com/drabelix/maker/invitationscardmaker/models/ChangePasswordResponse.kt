/*
 * Holds one optional message string, which defaults to null when it is not supplied.
 */
package com.drabelix.maker.invitationscardmaker.models

data class ChangePasswordResponse(
  val message: String? = null
)
