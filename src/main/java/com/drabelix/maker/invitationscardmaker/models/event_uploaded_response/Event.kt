/*
 * Holds one event record with snake_case property names and dates kept as plain strings. It is
 * Serializable, so java.io serialization can carry it.
 */
package com.drabelix.maker.invitationscardmaker.models.event_uploaded_response

import java.io.Serializable

data class Event(
    val city: String,
    val created_at: String,
    val date_time: String,
    val event_url: String,
    val host_name: String,
    val id: Int,
    val location: String,
    val members: Int,
    val state: String,
    val status: String,
    val street: String,
    val template: String,
    val title: String,
    val type: String,
    val updated_at: String,
    val user_id: Int
): Serializable
