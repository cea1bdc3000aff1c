/*
 * Plain value holder for a reminder's id plus its type, description, date and time strings.
 */
package com.drabelix.maker.invitationscardmaker.models

data class ReminderModel(val id: Int,
                         val type: String,
                         val description: String,
                   val date: String,
                   val time: String)
