/*
 * Gives every fragment subclass shared dependencies, lazily created ad helpers and a loading
 * dialog. Repositories, preferences and view models come from Koin. authViewModel and
 * eventsViewModel use viewModel(), so they are scoped to this fragment, while the other
 * dependencies use inject(). The loading dialog is created in onAttach, so subclasses can use it
 * only after the fragment is attached.
 */
package com.drabelix.maker.invitationscardmaker.ui.fragments

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.banners.AdmobBanner
import com.drabelix.maker.invitationscardmaker.ads.updated_ads.MediumNativeAdManager
import com.drabelix.maker.invitationscardmaker.api.utils.TokenManager
import com.drabelix.maker.invitationscardmaker.api.view_models.AuthViewModel
import com.drabelix.maker.invitationscardmaker.api.view_models.EventsViewModel
import com.drabelix.maker.invitationscardmaker.remote_config.RemoteConfigViewModelNew
import com.drabelix.maker.invitationscardmaker.room_db.view_models.FavoritesViewModel
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.createCustomDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

open class BaseFragment : Fragment() {
    // Shared dependencies, injected by Koin
    val tokenManager: TokenManager by inject()
    val favoritesViewModel: FavoritesViewModel by inject()
    val authViewModel: AuthViewModel by viewModel()
    val eventsViewModel: EventsViewModel by viewModel()
    val remoteConfigViewModel: RemoteConfigViewModelNew by inject()
    val appPreferences: AppPreferences by inject()

    /**
     * Built on first access with requireActivity(), so reading it before the fragment is attached
     * throws IllegalStateException.
     */
    protected val mediumNativeAdManager: MediumNativeAdManager by lazy {
        MediumNativeAdManager(requireActivity())
    }
    protected val admobBanner: AdmobBanner by lazy {
        AdmobBanner()
    }
    /**
     * Assigned in onAttach. Reading it earlier throws UninitializedPropertyAccessException, and
     * each new attach replaces the previous dialog.
     */
    lateinit var myCustomDialog: Dialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Common dialogue initialization
        myCustomDialog = context.createCustomDialog(getString(R.string.loading))
    }
}
