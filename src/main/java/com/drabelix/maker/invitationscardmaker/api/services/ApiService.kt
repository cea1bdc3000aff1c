/*
 * Declares the Retrofit endpoints for listing, uploading, updating and cancelling events, and for
 * deleting the account and changing the password. Every method is a suspend function that returns
 * the raw Retrofit Response, so callers check the status code and body themselves. Paths are
 * relative and resolve against the base URL of whichever Retrofit instance implements this
 * interface.
 */
package com.drabelix.maker.invitationscardmaker.api.services

import com.drabelix.maker.invitationscardmaker.models.ChangePasswordRequest
import com.drabelix.maker.invitationscardmaker.models.ChangePasswordResponse
import com.drabelix.maker.invitationscardmaker.models.EventCancelRequest
import com.drabelix.maker.invitationscardmaker.models.EventUpdateRequest
import com.drabelix.maker.invitationscardmaker.models.ResponseEvent
import com.drabelix.maker.invitationscardmaker.models.ResponseMessage
import com.drabelix.maker.invitationscardmaker.models.event_updated_resonse.EventUpdatedResonse
import com.drabelix.maker.invitationscardmaker.models.event_uploaded_response.EventUploadedResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiService {
    @GET("events")
    suspend fun getAllEvents(): Response<ResponseEvent>

    /**
     * Each text field goes out as its own form part, and Retrofit leaves out a null part, so
     * street, city and state may be omitted. The file part has no name here, so it takes its name
     * and headers from the MultipartBody.Part itself.
     */
    @Multipart
    @POST("events/store/")
    suspend fun addEvent(
        @Part("title") title: RequestBody,
        @Part("type") type: RequestBody,
        @Part("host_name") hostName: RequestBody,
        @Part("location") location: RequestBody,
        @Part("street") street: RequestBody?,
        @Part("city") city: RequestBody?,
        @Part("state") state: RequestBody?,
        @Part("date_time") dateTime: RequestBody,
        @Part("members") members: RequestBody,
        @Part file: MultipartBody.Part
        ): Response<EventUploadedResponse>

    @POST("auth/delete-account")
    suspend fun deleteAccount(
    ): Response<ResponseMessage>

    @POST("auth/change-password")
    suspend fun changePassword( @Body request: ChangePasswordRequest?): Response<ChangePasswordResponse>

    @POST("events/update")
    suspend fun updateEvent(
        @Body request: EventUpdateRequest
    ): Response<EventUpdatedResonse>

    /**
     * Shares the events/update path with updateEvent; only the request body type differs.
     */
    @POST("events/update")
    suspend fun cancelEvent(
        @Body request: EventCancelRequest
    ): Response<EventUpdatedResonse>

}
