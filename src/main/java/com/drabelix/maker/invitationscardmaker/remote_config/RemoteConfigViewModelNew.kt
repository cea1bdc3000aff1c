/*
 * Passes remote config work to a RemoteConfigRepo: it re-exposes the repository's template
 * LiveData, forwards fetch requests with their callback, and moves locally loaded data into
 * InvitationCategoriesManager.
 */
package com.drabelix.maker.invitationscardmaker.remote_config

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategoriesManager
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategory

class RemoteConfigViewModelNew(private val repository: RemoteConfigRepo) : ViewModel() {
    /**
     * Read once at construction, so observers see whatever this repository LiveData instance
     * emits.
     */
    val data: LiveData<List<InvitationCategory>> = repository.templatesLiveData  // Exposed LiveData

    fun fetchAndSaveConfig(onComplete: (Boolean) -> Unit) {
        repository.fetchAndSaveRemoteConfigValues(onComplete)  // Use repository method
    }
    fun fetchLocalData() {
        // Hands the loadLocalData result straight to the manager, without filtering or checks.
        InvitationCategoriesManager.setTemplatesDataList(repository.loadLocalData())
    }
}
