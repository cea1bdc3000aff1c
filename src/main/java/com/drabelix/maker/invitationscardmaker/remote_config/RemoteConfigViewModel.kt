/*
 * Exposes the repository's template list; the fetch starts once, when this ViewModel is
 * constructed, and the result survives configuration changes.
 */
package com.drabelix.maker.invitationscardmaker.remote_config

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategory

class RemoteConfigViewModel(
    private val remoteConfigRepository: RemoteConfigRepository
) : ViewModel() {
    val data: LiveData<List<InvitationCategory>> = remoteConfigRepository.fetchTemplatesData()

}
