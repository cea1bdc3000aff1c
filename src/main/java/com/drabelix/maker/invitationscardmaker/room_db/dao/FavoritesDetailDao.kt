/*
 * Room queries over the TemplateDetails table, keyed by templateDetailId. The LiveData reads
 * re-emit whenever the table changes, so observers refresh after each insert or delete; the
 * suspend calls run on Room's own executor.
 */
package com.drabelix.maker.invitationscardmaker.room_db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail

@Dao
interface FavoritesDetailDao{
    @Query("Select * from TemplateDetails")
    fun getAllLiveFavorites(): LiveData<List<TemplateDetail>>

    /**
     * REPLACE deletes any row with the same primary key first, so saving one again overwrites it
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTemplateDetails(templateDetails: TemplateDetail )

    @Query("DELETE FROM TemplateDetails WHERE templateDetailId = :id")
    suspend fun deleteTemplateDetailById(id: String)

    @Query("Select templateDetailId from TemplateDetails")
    fun getAllTemplateDetailIds(): LiveData<List<String>>

    /**
     * EXISTS yields 1 or 0, mapped to true or false; an unknown id gives false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM TemplateDetails WHERE templateDetailId= :id)")
    suspend fun isFavorite(id: String): Boolean
}
