/*
 * Holds three non-null Ints: the id, user_id and status fields.
 */
package com.drabelix.maker.invitationscardmaker.models

data class EventCancelRequest(
    val id: Int,
    val user_id: Int,
    val status: Int
)
