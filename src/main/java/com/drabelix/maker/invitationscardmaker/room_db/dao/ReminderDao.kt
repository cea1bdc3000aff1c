/*
 * Room queries for the reminders table, keyed by reminderId; the full list is LiveData that
 * re-emits on each change, while writes and single reads suspend.
 */
package com.drabelix.maker.invitationscardmaker.room_db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.drabelix.maker.invitationscardmaker.models.ReminderModel

@Dao
interface ReminderDao {
    @Query("SELECT * FROM reminders")
    fun getAllLiveReminders(): LiveData<List<ReminderModel>>

    /**
     * Returns the SQLite row id of the written row; REPLACE overwrites a same-key row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReminder(reminder: ReminderModel): Long

    @Query("DELETE FROM reminders WHERE reminderId = :id")
    suspend fun deleteReminderById(id: String)

    @Query("DELETE FROM reminders")
    suspend fun deleteAllReminders()

    /**
     * Returns null when no reminder has this id.
     */
    @Query("SELECT * FROM reminders WHERE reminderId = :id")
    suspend fun getReminderById(id: Long): ReminderModel?
}
