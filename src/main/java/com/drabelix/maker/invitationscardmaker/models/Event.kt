/*
 * Holds ten required, non-null event fields; unlike EventItem, its template is a File rather than
 * a String.
 */
package com.drabelix.maker.invitationscardmaker.models

import java.io.File

data class Event(
    val title: String,
    val type: String,
    val host_name: String,
    val location: String,
    val street: String,
    val city: String,
    val state: String,
    val date_time: String,
    val members: String,
    val template: File
)
