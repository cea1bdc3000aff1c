/*
 * Holds a login reply: an error message or a user, both null by default.
 */
package com.drabelix.maker.invitationscardmaker.models

data class LoginSuccessResponse (var error:String? = null, var user: User? = null)
