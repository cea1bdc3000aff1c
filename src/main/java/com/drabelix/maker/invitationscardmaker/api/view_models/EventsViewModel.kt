/*
 * Forwards event and account requests from the UI to EventsRepository, each inside its own
 * viewModelScope coroutine. No method returns a result. Outcomes reach the screen through the
 * repository's LiveData, which the getters expose. A screen calls a method and then reads the
 * matching property, so it should observe that property first.
 */
package com.drabelix.maker.invitationscardmaker.api.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drabelix.maker.invitationscardmaker.api.repository.EventsRepository
import com.drabelix.maker.invitationscardmaker.api.utils.NetworkResult
import com.drabelix.maker.invitationscardmaker.api.utils.SingleLiveEvent
import com.drabelix.maker.invitationscardmaker.models.ChangePasswordRequest
import com.drabelix.maker.invitationscardmaker.models.ChangePasswordResponse
import com.drabelix.maker.invitationscardmaker.models.Event
import com.drabelix.maker.invitationscardmaker.models.EventCancelRequest
import com.drabelix.maker.invitationscardmaker.models.EventUpdateRequest
import com.drabelix.maker.invitationscardmaker.models.ResponseEvent
import com.drabelix.maker.invitationscardmaker.models.ResponseMessage
import com.drabelix.maker.invitationscardmaker.models.event_updated_resonse.EventUpdatedResonse
import com.drabelix.maker.invitationscardmaker.models.event_uploaded_response.EventUploadedResponse
import kotlinx.coroutines.launch

class EventsViewModel(
    private val eventsRepository: EventsRepository,
) : ViewModel() {

    /**
     * Each getter returns the repository's field on every access, so all observers share the
     * repository's LiveData instance.
     */
    val eventAdditionResponseLiveData: SingleLiveEvent<NetworkResult<EventUploadedResponse>> get() {
        return eventsRepository.eventAdditionResponseLiveData
    }

    val eventUpdateResponseLiveData: LiveData<NetworkResult<EventUpdatedResonse>> get() {
        return eventsRepository.eventUpdateResponseLiveData
    }

    val allEventsLiveData: LiveData<NetworkResult<ResponseEvent>> get() {
        return eventsRepository.eventsResponseLiveData
    }

    val deleteAccountResponseLiveData: SingleLiveEvent<NetworkResult<ResponseMessage>> get() {
        return eventsRepository.deleteAccountLiveData
    }

    val changePasswordResponseLiveData: SingleLiveEvent<NetworkResult<ChangePasswordResponse>> get() {
        return eventsRepository.changePasswordLiveData
    }

    fun addEvent(event: Event) {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, so a request still
        // running at that point may never post a result.
        viewModelScope.launch {
            eventsRepository.addEvent(event)
        }
    }

    fun updateEvent(request: EventUpdateRequest) {
        viewModelScope.launch {
            eventsRepository.updateEvent(request)
        }
    }

    fun cancelEvent(request: EventCancelRequest) {
        viewModelScope.launch {
            eventsRepository.cancelEvent(request)
        }
    }

    /**
     * Each call starts a separate coroutine, so two quick calls run two fetches at the same time
     * into the same LiveData.
     */
    fun getAllEvents() {
        viewModelScope.launch {
            eventsRepository.getEvents()
        }
    }

    /**
     * No arguments are passed here, so the repository alone decides which account is deleted.
     */
    fun deleteAccount() {
        viewModelScope.launch {
            eventsRepository.deleteAccount()
        }
    }

    fun changePassword(request: ChangePasswordRequest) {
        viewModelScope.launch {
            eventsRepository.changePassword(request)
        }
    }
}
