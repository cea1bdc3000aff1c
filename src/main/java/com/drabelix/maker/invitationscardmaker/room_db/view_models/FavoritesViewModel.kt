/*
 * View model that runs favourites writes and the existence check in viewModelScope, so pending
 * work is cancelled when the view model is cleared. Results reach the UI through repository
 * LiveData, or for isFavorite through a callback.
 */
package com.drabelix.maker.invitationscardmaker.room_db.view_models

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail
import com.drabelix.maker.invitationscardmaker.room_db.repo.FavoritesRepository
import kotlinx.coroutines.launch

class FavoritesViewModel(application: Application,private val repository: FavoritesRepository) : AndroidViewModel(application) {

    fun getAllLiveFavorites() = repository.fetchAllLiveFavorites()

    /**
     * The callback runs on the main thread after the query finishes, and never runs if the scope
     * is cancelled first.
     */
    fun isFavorite(id: String, callback : (Boolean) -> Unit){
        viewModelScope.launch {
            callback(repository.isFavorite(id))
        }
    }

    /**
     * Fire-and-forget: callers see the result only through observed LiveData.
     */
    fun insertTemplateDetails(templateDetails: TemplateDetail){
        viewModelScope.launch {
            repository.insertTemplateDetails(templateDetails)
        }
    }

    fun deleteTemplateDetails(templateDetailId: String){
        viewModelScope.launch {
            repository.deleteTemplateDetailById(templateDetailId)
        }
    }

    /**
     * Same shared instance as the repository's, so all screens observe one id list.
     */
    val allTemplateDetailIds: LiveData<List<String>> = repository.allTemplateDetailIds
}
