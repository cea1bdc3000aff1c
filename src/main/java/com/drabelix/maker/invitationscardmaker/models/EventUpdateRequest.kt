package com.drabelix.maker.invitationscardmaker.models

/**
 * status defaults to null, which Gson leaves out, so an edit keeps the event's status; every other
 * field is required.
 */
data class EventUpdateRequest (val id:Int,val user_id: Int, val title: String, val type: String, val host_name: String, val date_time: String, val members: String, val location: String, val street: String, val city: String, val state: String, val status:Int? = null)
