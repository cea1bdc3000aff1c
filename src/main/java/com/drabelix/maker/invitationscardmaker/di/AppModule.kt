/*
 * Registers Koin definitions for a Room database, the DAOs read from it, repositories,
 * TokenManager and four view models. Each single is built once on first request and then shared,
 * so all DAOs and repositories use one database. View models are built per owner, and get() fills
 * each argument by type.
 */
package com.drabelix.maker.invitationscardmaker.di

import android.content.Context
import androidx.room.Room
import com.drabelix.maker.invitationscardmaker.api.utils.TokenManager
import com.drabelix.maker.invitationscardmaker.api.view_models.AuthViewModel
import com.drabelix.maker.invitationscardmaker.api.view_models.EventsViewModel
import com.drabelix.maker.invitationscardmaker.room_db.MyDatabase
import com.drabelix.maker.invitationscardmaker.room_db.repo.FavoritesRepository
import com.drabelix.maker.invitationscardmaker.room_db.repo.ReminderRepository
import com.drabelix.maker.invitationscardmaker.room_db.view_models.FavoritesViewModel
import com.drabelix.maker.invitationscardmaker.room_db.view_models.ReminderViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

val APP_MODULE = module {
    single {
        // If the schema version changes and no migration is provided, Room drops and recreates the
        // tables, so stored rows are lost.
        Room.databaseBuilder(get<Context>(), MyDatabase::class.java, "invitation_maker_detail_db")
            .fallbackToDestructiveMigration()
            .build()
    }
    single { get<MyDatabase>().templatesDao }
    single { get<MyDatabase>().reminderDao }

    single { FavoritesRepository(get()) }
    single { ReminderRepository(get()) }

    viewModel { FavoritesViewModel(androidApplication(), get()) }

    viewModel { ReminderViewModel(androidApplication(), get()) }

    viewModel { AuthViewModel(get()) }

    viewModel { EventsViewModel(get()) }

    single { TokenManager(get()) }

}
