/*
 * Wires remote-config and template sources in Koin. Firebase Remote Config and AppPreferences are
 * singletons passed into one shared RemoteConfigRepo, and the AssetManager singleton is available
 * for injection elsewhere. RemoteConfigViewModelNew is built anew on every request around that
 * shared repo.
 */
package com.drabelix.maker.invitationscardmaker.di

import android.content.Context
import android.content.res.AssetManager
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.drabelix.maker.invitationscardmaker.remote_config.RemoteConfigRepo
import com.drabelix.maker.invitationscardmaker.remote_config.RemoteConfigViewModelNew
import com.drabelix.maker.invitationscardmaker.ui.viewmodels.SSInvitationCategoriesSourceModel
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

// Create a module with all the required dependencies
val TEMPLATES_MODULE = module {
    // Provide FirebaseRemoteConfig
    single { Firebase.remoteConfig }
    // Provide AssetManager
    single<AssetManager> { androidContext().assets }
    // Provide AppPreferences
    single { AppPreferences(androidContext()) }

    // Provide RemoteConfigRepo
    single {
        // get<Context>() resolves the context registered when Koin was started with
        // androidContext, the same one used above.
        RemoteConfigRepo(get<FirebaseRemoteConfig>(), get<Context>(), get<AppPreferences>())
    }

    single {
        // This needs the Application instance, not just a Context, so androidContext must be given
        // an Application.
        SSInvitationCategoriesSourceModel(androidApplication())
    }
    factory { RemoteConfigViewModelNew(get<RemoteConfigRepo>()) }
}
