/*
 * Wraps the ApiService calls for events, account deletion and password changes, and turns each
 * outcome into a NetworkResult published on a LiveData that screens observe. Every public suspend
 * method follows one path: it posts Loading, makes the call, then hands the Retrofit Response to a
 * private handler that posts Success or Error. Any exception thrown along that path is caught and
 * posted as Error with its message. Each operation owns one backing field exposed read-only
 * through a getter. The exception is updateEvent and cancelEvent, which share the update stream,
 * so an observer cannot tell from a value alone which call produced it.
 */
package com.drabelix.maker.invitationscardmaker.api.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.drabelix.maker.invitationscardmaker.api.services.ApiService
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
import com.drabelix.maker.invitationscardmaker.utils.debug

import kotlin.io.readText

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

/**
 * Its only state is the five result streams below. The suspend methods must run inside a
 * coroutine, and postValue lets them publish from any thread.
 */
class EventsRepository(private val apiService: ApiService) {
    /**
     * This is a plain MutableLiveData, unlike the other streams, so a newly attached observer
     * receives the last events result again.
     */
    private val _eventsResponseLiveData = MutableLiveData<NetworkResult<ResponseEvent>>()
    val eventsResponseLiveData: LiveData<NetworkResult<ResponseEvent>>
        get() = _eventsResponseLiveData
    private val _eventAdditionResponseLiveData =
        SingleLiveEvent<NetworkResult<EventUploadedResponse>>()
    val eventAdditionResponseLiveData: SingleLiveEvent<NetworkResult<EventUploadedResponse>>
        get() = _eventAdditionResponseLiveData

    private val _eventUpdateResponseLiveData =
        SingleLiveEvent<NetworkResult<EventUpdatedResonse>>()
    val eventUpdateResponseLiveData: SingleLiveEvent<NetworkResult<EventUpdatedResonse>>
        get() = _eventUpdateResponseLiveData
    private val _deleteAccountResponseLiveData =
        SingleLiveEvent<NetworkResult<ResponseMessage>>()
    val deleteAccountLiveData: SingleLiveEvent<NetworkResult<ResponseMessage>>
        get() = _deleteAccountResponseLiveData
    private val _changePasswordResponseLiveData =
        SingleLiveEvent<NetworkResult<ChangePasswordResponse>>()
    val changePasswordLiveData: SingleLiveEvent<NetworkResult<ChangePasswordResponse>>
        get() = _changePasswordResponseLiveData

    suspend fun addEvent(event: Event) {
        // When several values are posted before the main thread runs, postValue dispatches only
        // the newest one. A fast response can therefore replace Loading before any observer sees
        // it.
        _eventAdditionResponseLiveData.postValue(NetworkResult.Loading())
        // Called with no argument, toRequestBody attaches no content type to each text field.
        val member = event.members.toRequestBody()
        val title = event.title.toRequestBody()
        val type = event.type.toRequestBody()
        val host_name = event.host_name.toRequestBody()
        val location = event.location.toRequestBody()
        val street = event.street.toRequestBody()
        val city = event.city.toRequestBody()
        val state = event.state.toRequestBody()
        val date_time = event.date_time.toRequestBody()
        // The template is a File, and asRequestBody opens it only when the request is written. An
        // unreadable file therefore fails inside the call below and is caught there. The part is
        // named template and carries the file's own name.
        val image = MultipartBody.Part.createFormData(
            "template", event.template.name,
            event.template.asRequestBody("image/*".toMediaTypeOrNull())
        )

        try {
            // Arguments are matched by position, so their order must match the ApiService
            // declaration. Here members goes second to last, not first as it was built above.
            val response = apiService.addEvent(
                title,
                type,
                host_name,
                location,
                street,
                city,
                state,
                date_time,
                member,
                image
            )
            debug("RESPONSE: " + response.body())
            handleEventResponse(response)
        } catch (e: Exception) {
            // This branch is also reached when the handler's JSON parsing throws; for example, an
            // error body that is not JSON posts the JSONException message.
            _eventAdditionResponseLiveData.postValue(
                NetworkResult.Error(
                    e.message ?: "Unknown error"
                )
            )
        }
    }

    /**
     * Like the other methods, it posts Loading first, so observers can show progress until the
     * handler replaces it.
     */
    suspend fun getEvents() {
        _eventsResponseLiveData.postValue(NetworkResult.Loading())
        try {
            val response = apiService.getAllEvents()
            debug("EVENTS: " + response.body())
            handleEventsResponse(response)
        } catch (e: Exception) {
            _eventsResponseLiveData.postValue(NetworkResult.Error(e.message ?: "Unknown error"))
        }
    }

    suspend fun updateEvent(request: EventUpdateRequest) {
        _eventUpdateResponseLiveData.postValue(NetworkResult.Loading())
        try {
            val response = apiService.updateEvent(request)
            handleEventUpdateResponse(response)
        } catch (e: Exception) {
            _eventUpdateResponseLiveData.postValue(
                NetworkResult.Error(
                    e.message ?: "Unknown error"
                )
            )
        }
    }

    /**
     * Cancelling reuses the update stream and its handler, so its result arrives as the same
     * EventUpdatedResonse type.
     */
    suspend fun cancelEvent(request: EventCancelRequest) {
        _eventUpdateResponseLiveData.postValue(NetworkResult.Loading())
        try {
            val response = apiService.cancelEvent(request)
            handleEventUpdateResponse(response)
        } catch (e: Exception) {
            _eventUpdateResponseLiveData.postValue(
                NetworkResult.Error(
                    e.message ?: "Unknown error"
                )
            )
        }
    }

    suspend fun deleteAccount() {
        _deleteAccountResponseLiveData.postValue(NetworkResult.Loading())
        try {
            val response = apiService.deleteAccount()
            // This logs the whole Response (status and headers), not just the body.
            debug("RESPONSE: " + response, "DELETE_ACCOUNT")
            handleDeleteAccountResponse(response)
        } catch (e: Exception) {
            _deleteAccountResponseLiveData.postValue(NetworkResult.Error(e.message ?: "Unknown error"))
        }
    }

    /**
     * The result lands on the password stream only, never on the account or event streams.
     */
    suspend fun changePassword(request: ChangePasswordRequest) {
        _changePasswordResponseLiveData.postValue(NetworkResult.Loading())
        try {
            val response = apiService.changePassword(request)
            handleChangePasswordResponse(response)
        } catch (e: Exception) {
            _changePasswordResponseLiveData.postValue(NetworkResult.Error(e.message ?: "Unknown error"))
        }
    }

    /**
     * Retrofit leaves errorBody null on success, so a successful reply with an empty body falls to
     * the last branch. For an error body such as {"message":"Event not found"}, the posted Error
     * carries Event not found. A missing key or a non-JSON body makes JSONObject throw out of here
     * into the caller's catch.
     */
    private fun handleEventsResponse(response: Response<ResponseEvent>) {
        if (response.isSuccessful && response.body() != null) {
            _eventsResponseLiveData.postValue(NetworkResult.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            // A response body stream can be consumed only once, so the error text is read here a
            // single time and then parsed.
            val errorObj = JSONObject(response.errorBody()!!.charStream().readText())
            _eventsResponseLiveData.postValue(NetworkResult.Error(errorObj.getString("message")))
        } else {
            _eventsResponseLiveData.postValue(NetworkResult.Error("Something Went Wrong"))
        }
    }

    private fun handleEventResponse(response: Response<EventUploadedResponse>) {
        if (response.isSuccessful && response.body() != null) {
            _eventAdditionResponseLiveData.postValue(NetworkResult.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            val errorObj = JSONObject(response.errorBody()!!.charStream().readText())
            _eventAdditionResponseLiveData.postValue(NetworkResult.Error(errorObj.getString("message")))
        } else {
            _eventAdditionResponseLiveData.postValue(NetworkResult.Error("Something Went Wrong"))
        }
    }

    /**
     * Unlike the other handlers, this one checks the body inside the success branch. An empty
     * success still ends as Something Went Wrong, the same outcome the other handlers reach
     * through their final else.
     */
    private fun handleEventUpdateResponse(response: Response<EventUpdatedResonse>) {
        if (response.isSuccessful) {
            if (response.body() != null) {
                _eventUpdateResponseLiveData.postValue(NetworkResult.Success(response.body()!!))
            } else {
                _eventUpdateResponseLiveData.postValue(NetworkResult.Error("Something Went Wrong"))
            }
        } else if (response.errorBody() != null) {
            val errorObj = JSONObject(response.errorBody()!!.charStream().readText())
            _eventUpdateResponseLiveData.postValue(NetworkResult.Error(errorObj.getString("message")))
        } else {
            _eventUpdateResponseLiveData.postValue(NetworkResult.Error("Something Went Wrong"))
        }
    }

    /**
     * This handler reads the error text from the error key rather than message, and it catches its
     * own parse failures. A non-JSON error body therefore posts Error parsing error response
     * instead of an exception message.
     */
    private fun handleDeleteAccountResponse(response: Response<ResponseMessage>) {
        if (response.isSuccessful && response.body() != null) {
            _deleteAccountResponseLiveData.postValue(NetworkResult.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            try {
                val errorObj = JSONObject(response.errorBody()!!.charStream().readText())
                _deleteAccountResponseLiveData.postValue(NetworkResult.Error(errorObj.getString("error")))
            } catch (e: Exception) {
                _deleteAccountResponseLiveData.postValue(NetworkResult.Error("Error parsing error response"))
            }
        } else {
            _deleteAccountResponseLiveData.postValue(NetworkResult.Error("Something Went Wrong"))
        }
    }

    /**
     * It mirrors handleDeleteAccountResponse, with the same error key and the same fallback
     * messages, but posts to the password stream.
     */
    private fun handleChangePasswordResponse(response: Response<ChangePasswordResponse>) {
        if (response.isSuccessful && response.body() != null) {
            _changePasswordResponseLiveData.postValue(NetworkResult.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            try {
                val errorObj = JSONObject(response.errorBody()!!.charStream().readText())
                _changePasswordResponseLiveData.postValue(NetworkResult.Error(errorObj.getString("error")))
            } catch (e: Exception) {
                _changePasswordResponseLiveData.postValue(NetworkResult.Error("Error parsing error response"))
            }
        } else {
            _changePasswordResponseLiveData.postValue(NetworkResult.Error("Something Went Wrong"))
        }
    }
}
