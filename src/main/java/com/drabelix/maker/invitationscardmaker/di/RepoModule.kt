/*
 * Registers the repositories as Koin singletons. Each gets its API service from the container, so
 * those services must be declared in another module loaded alongside this one.
 */
package com.drabelix.maker.invitationscardmaker.di

import com.drabelix.maker.invitationscardmaker.api.repository.EventsRepository
import com.drabelix.maker.invitationscardmaker.api.services.ApiService
import com.drabelix.maker.invitationscardmaker.api.services.AuthApiService
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import unnamed.AuthRepository

// Create a module with all the required dependencies
val REPO_MODULE = module {
    // AuthRepository also takes the Android context, so Koin must be started with androidContext
    // or this fails when the repository is first resolved.
    single { AuthRepository(get<AuthApiService>(), androidContext()) }
    single { EventsRepository(get<ApiService>()) }
}
