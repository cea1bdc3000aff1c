/*
 * Builds the HTTP stack from a Retrofit builder, an OkHttpClient and two service proxies. The
 * builder takes its base URL from stored preferences, and the client carries AuthInterceptor. Both
 * services share that one builder and one client. The base URL is read only when the builder
 * single is first created, so a later change to the stored value is not seen until the definitions
 * are recreated.
 */
package com.drabelix.maker.invitationscardmaker.di

import android.content.Context
import com.drabelix.maker.invitationscardmaker.api.services.ApiService
import com.drabelix.maker.invitationscardmaker.api.services.AuthApiService
import com.drabelix.maker.invitationscardmaker.api.utils.AuthInterceptor
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

val NETWORK_MODULE = module {
    single {
        providesRetrofit(androidContext())
    }
    single {
        AuthInterceptor()
    }
    single {
        provideOkHttpClient(get())
    }
    single {
        providesAuthAPI(get(), get())
    }
    single {
        providesEevetsAPI(get(), get())
    }
}

fun providesRetrofit(context: Context): Retrofit.Builder {
    var baseUrl =
        AppPreferences(context).getString("base_url")
    // Fall back to the default API host when no usable base URL is stored
    baseUrl = if (!baseUrl.contains("http")) "https://backend.example/api/" else baseUrl
    // Retrofit rejects a base URL that does not end in a slash, so a stored value must end with
    // one.
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
}

fun provideOkHttpClient(interceptor: AuthInterceptor): OkHttpClient =
    OkHttpClient.Builder()
        .connectTimeout(90, TimeUnit.SECONDS)
        .readTimeout(90, TimeUnit.SECONDS)
        .writeTimeout(90, TimeUnit.SECONDS)
        .addInterceptor(interceptor)
        .build()

/**
 * Sets the AuthInterceptor client too, so the bearer token reaches auth/update-profile.
 */
fun providesAuthAPI(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): AuthApiService {
    return retrofitBuilder.client(okHttpClient).build().create(AuthApiService::class.java)
}

fun providesEevetsAPI(
    retrofitBuilder: Retrofit.Builder,
    okHttpClient: OkHttpClient
): ApiService {
    return retrofitBuilder
        .client(okHttpClient)
        .build().create(ApiService::class.java)
}
