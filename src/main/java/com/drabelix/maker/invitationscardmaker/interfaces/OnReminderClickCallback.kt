/*
 * Declares one callback that receives a ReminderModel and its Int position.
 */
package com.drabelix.maker.invitationscardmaker.interfaces

import com.drabelix.maker.invitationscardmaker.models.ReminderModel

interface OnReminderClickCallback {
    fun onReminderClick(item: ReminderModel, position: Int)
}
