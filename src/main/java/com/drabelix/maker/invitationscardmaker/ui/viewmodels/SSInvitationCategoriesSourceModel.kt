/*
 * Loads the invitation and greetings category lists and keeps each list in memory for the life of
 * the view model, so later requests are answered from it. Each fetch method first checks its own
 * cached list. If that list is empty, it reads a path string from AppPreferences on the IO
 * dispatcher. It then picks the remote reader when the path is usable and a bundled-assets reader
 * otherwise. The reader's result replaces the cache and goes to the caller's callback, so the
 * callback runs on the caller's thread when the cache has data and on whatever thread the reader
 * calls back on otherwise.
 */
package com.drabelix.maker.invitationscardmaker.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategory
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.readAllDataFromAssets
import com.drabelix.maker.invitationscardmaker.utils.readAllDataFromAssetsGreetings
import com.drabelix.maker.invitationscardmaker.utils.readAllDataFromFirebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SSInvitationCategoriesSourceModel(
    val myApplication: Application
) : AndroidViewModel(myApplication) {

    /**
     * The cache for invitation categories. The callback receives this same instance, not a copy,
     * so a caller that edits the list also edits the cache.
     */
    private val invitationCategoriesList by lazy {
        ArrayList<InvitationCategory>()
    }

    private val greetingsCategoriesList by lazy {
        ArrayList<InvitationCategory>()
    }


    /**
     * An empty result leaves the cache empty, so the next call loads again instead of reusing it.
     */
    fun fetchAllInvitationCategories(dataCallback: (dataList: ArrayList<InvitationCategory>) -> Unit) {
        if (invitationCategoriesList.isNotEmpty()) {
            dataCallback.invoke(invitationCategoriesList)
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                val appPreferences = AppPreferences(myApplication)
                val folderPathInvitationCategories = appPreferences.getString("invitation_categories")
                // AppPreferences.getString returns "0" for a missing key, so both "0" and an empty
                // value send the load to readAllDataFromAssets. Any other stored path goes to
                // readAllDataFromFirebase.
                if (folderPathInvitationCategories.isNotEmpty() && !folderPathInvitationCategories.equals("0")) {
                    readAllDataFromFirebase(folderPathInvitationCategories) { dataList ->
                        invitationCategoriesList.clear()
                        // The clear just before this keeps the cache equal to this one load rather
                        // than a union with earlier entries.
                        invitationCategoriesList.addAll(dataList)
                        dataCallback.invoke(invitationCategoriesList)
                    }
                } else {
                    readAllDataFromAssets(myApplication) { dataList ->
                        invitationCategoriesList.clear()
                        invitationCategoriesList.addAll(dataList)
                        dataCallback.invoke(invitationCategoriesList)
                    }
                }
            }
        }
    }


    /**
     * Mirrors fetchAllInvitationCategories with its own cache, so the two lists load and fill
     * independently.
     */
    fun fetchAllGreetingsCategories(dataCallback: (dataList: ArrayList<InvitationCategory>) -> Unit) {
        if (greetingsCategoriesList.isNotEmpty()) {
            dataCallback.invoke(greetingsCategoriesList)
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                val appPreferences = AppPreferences(myApplication)
                val folderPathGreetingsCategories = appPreferences.getString("greetings_categories")
                // Uses the same "empty or 0 means assets" rule, keyed on "greetings_categories"
                // and falling back to readAllDataFromAssetsGreetings.
                if (folderPathGreetingsCategories.isNotEmpty() && !folderPathGreetingsCategories.equals("0")) {


                    readAllDataFromFirebase(folderPathGreetingsCategories) { dataList ->
                        greetingsCategoriesList.clear()
                        greetingsCategoriesList.addAll(dataList)
                        dataCallback.invoke(greetingsCategoriesList)
                    }
                } else {

                    readAllDataFromAssetsGreetings(myApplication) { dataList ->
                        greetingsCategoriesList.clear()
                        greetingsCategoriesList.addAll(dataList)
                        dataCallback.invoke(greetingsCategoriesList)
                    }
                }
            }
        }
    }
}
