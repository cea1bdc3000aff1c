package com.drabelix.maker.invitationscardmaker

import com.drabelix.maker.invitationscardmaker.api.repository.EventsRepository
import com.drabelix.maker.invitationscardmaker.api.view_models.AuthViewModel
import com.drabelix.maker.invitationscardmaker.api.view_models.EventsViewModel
import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail
import com.drabelix.maker.invitationscardmaker.models.ReminderModel
import com.drabelix.maker.invitationscardmaker.room_db.MyDatabase
import com.drabelix.maker.invitationscardmaker.room_db.dao.FavoritesDetailDao
import com.drabelix.maker.invitationscardmaker.room_db.dao.ReminderDao
import com.drabelix.maker.invitationscardmaker.room_db.repo.FavoritesRepository
import com.drabelix.maker.invitationscardmaker.room_db.repo.ReminderRepository
import com.drabelix.maker.invitationscardmaker.room_db.view_models.FavoritesViewModel
import com.drabelix.maker.invitationscardmaker.room_db.view_models.ReminderViewModel
import com.drabelix.maker.invitationscardmaker.utils.InvitationMakerApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AuthRepository

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After fun tearDown() = stopKoin()

    @Test fun applicationStartsKoinAndRoomRoundTrips() = runBlocking {
        assertTrue(RuntimeEnvironment.getApplication() is InvitationMakerApp)
        val koin = GlobalContext.get()
        koin.get<MyDatabase>(); koin.get<FavoritesDetailDao>(); koin.get<ReminderDao>()
        koin.get<AuthRepository>(); koin.get<EventsRepository>()
        koin.get<FavoritesViewModel>(); koin.get<ReminderViewModel>(); koin.get<AuthViewModel>(); koin.get<EventsViewModel>()

        val favorites = koin.get<FavoritesRepository>()
        favorites.insertTemplateDetails(TemplateDetail("t1", "Birthday", "birthday", "thumb.png", "t1.svg", "bg.png", false))
        assertTrue(favorites.isFavorite("t1"))
        val reminders = koin.get<ReminderRepository>()
        val id = reminders.insertReminder(ReminderModel(0, "Birthday", "Party", "01/01/2027", "10:00"))
        assertEquals("Party", reminders.getReminderById(id)?.description)
    }
}
