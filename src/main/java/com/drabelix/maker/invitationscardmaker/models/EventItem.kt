package com.drabelix.maker.invitationscardmaker.models

import android.os.Parcelable

interface EventItem : Parcelable {
    val id: Int
    val user_id: Int
    val title: String
    val type: String
    val host_name: String
    val location: String
    val street: String
    val city: String
    val state: String
    val date_time: String
    val members: String
    val event_url: String
    val template: String
    /**
     * status, canceled_at and the lists are nullable; every other member must be non-null.
     */
    val status: Int?
    val created_at: String
    val updated_at: String
    val comments: List<String>?
    val guests: List<Guest>?
    val canceled_at: String?
}
