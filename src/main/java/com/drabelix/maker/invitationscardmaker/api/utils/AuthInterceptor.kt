/*
 * OkHttp interceptor that rebuilds each outgoing request with a Bearer Authorization header, using
 * the token TokenManager holds at the moment the request is sent. TokenManager is resolved lazily
 * through Koin on first use.
 */
package com.drabelix.maker.invitationscardmaker.api.utils

import okhttp3.Interceptor
import okhttp3.Response

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AuthInterceptor : Interceptor, KoinComponent {
    private val tokenManager: TokenManager by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        request.addHeader("Authorization", "Bearer ${tokenManager.getToken()}")
        return chain.proceed(request.build())
    }

}
