/*
 * Declares the Retrofit endpoints for registering, logging in, requesting a password reset and
 * updating the profile. Each returns the raw Response for the caller to inspect.
 */
package com.drabelix.maker.invitationscardmaker.api.services

import com.drabelix.maker.invitationscardmaker.models.ForgotPasswordRequest
import com.drabelix.maker.invitationscardmaker.models.LoginRequest
import com.drabelix.maker.invitationscardmaker.models.LoginSuccessResponse
import com.drabelix.maker.invitationscardmaker.models.RegisterRequest
import com.drabelix.maker.invitationscardmaker.models.ResponseMessage
import com.drabelix.maker.invitationscardmaker.models.UpdateProfileResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AuthApiService {
    /**
     * Register, login and forgot-password paths carry no auth/ prefix, unlike the profile update
     * below.
     */
    @POST("register")
    suspend fun registerUser(@Body request: RegisterRequest): Response<ResponseMessage>

    @POST("login")
    suspend fun loginUser(@Body request: LoginRequest): Response<LoginSuccessResponse>

    @POST("forgot-password")
    suspend fun forgotPassword(@Body request: ForgotPasswordRequest): Response<ResponseMessage>

    /**
     * The image part is nullable because Retrofit skips a null part, which lets a profile update
     * send only the name.
     */
    @Multipart
    @POST("auth/update-profile")
    suspend fun updateProfile(
        @Part("name") name: RequestBody,
        @Part image: MultipartBody.Part?
    ): Response<UpdateProfileResponse>

}
