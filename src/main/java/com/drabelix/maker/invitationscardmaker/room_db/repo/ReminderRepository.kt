/*
 * Thin pass-through over the reminder DAO. Both deletes switch to Dispatchers.IO, while insert and
 * lookup call the DAO directly and rely on Room's suspend support to leave the caller's thread.
 */
package com.drabelix.maker.invitationscardmaker.room_db.repo

import androidx.lifecycle.LiveData
import com.drabelix.maker.invitationscardmaker.models.ReminderModel
import com.drabelix.maker.invitationscardmaker.room_db.dao.ReminderDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReminderRepository(private val reminderDao: ReminderDao) {

    /**
     * Each call gets a fresh LiveData observing the whole table.
     */
    fun fetchAllLiveReminders(): LiveData<List<ReminderModel>> = reminderDao.getAllLiveReminders()

    /**
     * Passes back the DAO's row id for the inserted reminder.
     */
    suspend fun insertReminder(reminder: ReminderModel): Long {
        return reminderDao.insertReminder(reminder)
    }

    suspend fun deleteReminderById(id: String){
        withContext(Dispatchers.IO){
            reminderDao.deleteReminderById(id)
        }
    }

    suspend fun deleteAllReminders(){
        withContext(Dispatchers.IO){
            reminderDao.deleteAllReminders()
        }
    }

    suspend fun getReminderById(id: Long): ReminderModel?{
        return reminderDao.getReminderById(id)
    }

}
