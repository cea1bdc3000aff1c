/*
 * Room database with two entity tables at schema version 1; Room generates the implementation and
 * both DAO getters, which the repositories wrap.
 */
package com.drabelix.maker.invitationscardmaker.room_db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail
import com.drabelix.maker.invitationscardmaker.models.ReminderModel
import com.drabelix.maker.invitationscardmaker.room_db.dao.FavoritesDetailDao
import com.drabelix.maker.invitationscardmaker.room_db.dao.ReminderDao

/**
 * Changing either entity's columns needs a higher version plus a migration.
 */
@Database(entities = [TemplateDetail::class,ReminderModel::class], version = 1)
abstract class MyDatabase : RoomDatabase() {
    abstract val templatesDao: FavoritesDetailDao
    abstract val reminderDao: ReminderDao
}
