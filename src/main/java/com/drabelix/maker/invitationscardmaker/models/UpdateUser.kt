/*
 * Gson fills each property from the JSON key in its SerializedName annotation, mapping snake_case
 * keys such as profile_image to camelCase names; only googleId is declared nullable.
 */
package com.drabelix.maker.invitationscardmaker.models

import com.google.gson.annotations.SerializedName

data class UpdateUser(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String,
    @SerializedName("profile_image") val profileImage: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("google_id") val googleId: String?,
    @SerializedName("token") val token: String
)
