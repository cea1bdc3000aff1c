package com.drabelix.maker.invitationscardmaker.utils

import android.app.Application
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.OpenApp
import com.drabelix.maker.invitationscardmaker.di.APP_MODULE
import com.drabelix.maker.invitationscardmaker.di.NETWORK_MODULE
import com.drabelix.maker.invitationscardmaker.di.REPO_MODULE
import com.drabelix.maker.invitationscardmaker.di.TEMPLATES_MODULE
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application class: starts Koin, analytics and RevenueCat. The app open ad (oenApp) is
 * created by MainActivity and BaseActivity when the remote config allows it.
 */
class InvitationMakerApp : Application() {

    companion object {
        var invitationMakerAppContext: InvitationMakerApp? = null
        var oenApp: OpenApp? = null
        var firebaseAnalytics: FirebaseAnalytics? = null
    }

    override fun onCreate() {
        super.onCreate()
        invitationMakerAppContext = this

        startKoin {
            androidContext(this@InvitationMakerApp)
            modules(APP_MODULE, NETWORK_MODULE, REPO_MODULE, TEMPLATES_MODULE)
        }

        firebaseAnalytics = Firebase.analytics

        // The RevenueCat key is a setting (string resource), not part of the code.
        Purchases.configure(
            PurchasesConfiguration.Builder(this, getString(R.string.revenuecat_project_google_api_key))
                .build()
        )
    }
}
