/*
 * Passes reminder inserts, deletes and lookups to the repository inside viewModelScope coroutines,
 * so pending work is cancelled when the ViewModel is cleared. Results come back through LiveData
 * rather than return values, so callers must observe insertedReminderId to learn the id of a newly
 * inserted reminder.
 */
package com.drabelix.maker.invitationscardmaker.room_db.view_models

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drabelix.maker.invitationscardmaker.models.ReminderModel
import com.drabelix.maker.invitationscardmaker.room_db.repo.ReminderRepository
import kotlinx.coroutines.launch

class ReminderViewModel(application: Application, private val repository: ReminderRepository) :
    AndroidViewModel(application) {

    fun insertReminder(reminder: ReminderModel) {
        viewModelScope.launch {
            val id = repository.insertReminder(reminder)
            // postValue can be called from any thread, and a later observer still receives the
            // most recent id.
            _insertedReminderId.postValue(id)
        }
    }

    /**
     * The getter calls the repository on every read, so keep one reference rather than re-reading
     * it for each observer.
     */
    val allLiveReminders: LiveData<List<ReminderModel>>
        get() = repository.fetchAllLiveReminders()

    fun deleteReminderById(reminderId: String) {
        viewModelScope.launch {
            repository.deleteReminderById(reminderId)
        }
    }

    fun deleteAllReminders() {
        viewModelScope.launch {
            repository.deleteAllReminders()
        }
    }

    private val _insertedReminderId = MutableLiveData<Long>()
    val insertedReminderId: LiveData<Long> = _insertedReminderId

    fun getReminderById(id: Long): LiveData<ReminderModel> {
        // Each call returns a fresh LiveData that holds no value until the lookup finishes.
        val liveData = MutableLiveData<ReminderModel>()
        viewModelScope.launch {
            val reminder = repository.getReminderById(id)
            liveData.postValue(reminder)
        }
        return liveData
    }
}
