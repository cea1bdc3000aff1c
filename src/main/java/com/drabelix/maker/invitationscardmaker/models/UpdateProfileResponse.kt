/*
 * Holds a Gson-mapped message string with its nested UpdateUser object.
 */
package com.drabelix.maker.invitationscardmaker.models

import com.google.gson.annotations.SerializedName

data class UpdateProfileResponse(
    @SerializedName("message") val message: String,
    @SerializedName("user") val user: UpdateUser,
)
