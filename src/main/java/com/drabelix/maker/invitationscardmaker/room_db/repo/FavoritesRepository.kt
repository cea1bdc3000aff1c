/*
 * Wraps the favourites DAO for the view model, passing each call straight through. Only the insert
 * is moved onto Dispatchers.IO explicitly; the other suspend calls rely on Room's threading. Both
 * LiveData sources come from the DAO, so observers see table changes.
 */
package com.drabelix.maker.invitationscardmaker.room_db.repo

import androidx.lifecycle.LiveData
import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail
import com.drabelix.maker.invitationscardmaker.room_db.dao.FavoritesDetailDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoritesRepository(private val favoritesDetailDao: FavoritesDetailDao) {

    fun fetchAllLiveFavorites(): LiveData<List<TemplateDetail>> = favoritesDetailDao.getAllLiveFavorites()

    suspend fun isFavorite(id: String): Boolean{
        return favoritesDetailDao.isFavorite(id)
    }

    suspend fun insertTemplateDetails(templateDetails: TemplateDetail){
        withContext(Dispatchers.IO){
            favoritesDetailDao.insertTemplateDetails(templateDetails)
        }
    }

    suspend fun deleteTemplateDetailById(id: String){
        favoritesDetailDao.deleteTemplateDetailById(id)
    }

    /**
     * Built once when the repository is created; every observer shares this LiveData, which stays
     * current as rows change.
     */
    val allTemplateDetailIds : LiveData<List<String>> = favoritesDetailDao.getAllTemplateDetailIds()
}
