/*
 * Carries an event's id, owner, details and address for an update; status defaults to 1.
 */
package com.drabelix.maker.invitationscardmaker.models

data class EventUpdateRequest (val id:Int,val user_id: Int, val title: String, val type: String, val host_name: String, val date_time: String, val members: String, val location: String, val street: String, val city: String, val state: String, val status:Int = 1)
