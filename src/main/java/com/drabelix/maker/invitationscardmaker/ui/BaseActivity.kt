/*
 * BaseActivity gives the app's activities a shared setup: a secure window, a loading dialog and a
 * no-internet dialog, injected view models, and a base context with a fixed font scale and a
 * locale applied. attachBaseContext runs first, storing the raw context and wrapping it. onCreate
 * then observes NetworkConnectionReceiver. When the connection drops, it shows the no-internet
 * dialog unless the activity is on an exclusion list. When the connection returns, it dismisses
 * the dialog and, until one fetch succeeds, fetches remote config, starts the interstitial
 * cooldown and may create the app-open ad holder. onStart also observes remoteConfigViewModel.data
 * to feed template data into InvitationCategoriesManager.
 */
package com.drabelix.maker.invitationscardmaker.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.OpenApp
import com.drabelix.maker.invitationscardmaker.ads.banners.AdmobBanner
import com.drabelix.maker.invitationscardmaker.ads.updated_ads.MediumNativeAdManager
import com.drabelix.maker.invitationscardmaker.ads.utils.AdmobInterTimeManager
import com.drabelix.maker.invitationscardmaker.api.utils.TokenManager
import com.drabelix.maker.invitationscardmaker.api.view_models.AuthViewModel
import com.drabelix.maker.invitationscardmaker.api.view_models.EventsViewModel
import com.drabelix.maker.invitationscardmaker.databinding.DialogeNoInternetBinding
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategoriesManager
import com.drabelix.maker.invitationscardmaker.remote_config.RemoteConfigViewModelNew
import com.drabelix.maker.invitationscardmaker.room_db.view_models.FavoritesViewModel
import com.drabelix.maker.invitationscardmaker.room_db.view_models.ReminderViewModel
import com.drabelix.maker.invitationscardmaker.ui.onboarding.OnboardingActivity
import com.drabelix.maker.invitationscardmaker.ui.onboarding.updated.OnboardingScreen
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivityEight
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivityEleven
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivityFourteen
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivityNine
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivitySeventeen
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivitySixteen
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivityTen
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivityThirteen
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivityTwelve
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumFifteenActivity
import com.drabelix.maker.invitationscardmaker.ui.reminders.ReminderActivity
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.Constants
import com.drabelix.maker.invitationscardmaker.utils.InvitationMakerApp
import com.drabelix.maker.invitationscardmaker.utils.LocaleHelper
import com.drabelix.maker.invitationscardmaker.utils.NetworkConnectionReceiver
import com.drabelix.maker.invitationscardmaker.utils.createCustomDialog
import com.drabelix.maker.invitationscardmaker.utils.isNetworkAvailable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

open class BaseActivity : AppCompatActivity() {

    /**
     * Loading dialog built in onCreate; as a lateinit, reading it before onCreate throws.
     */
    lateinit var myCustomDialog: Dialog
    private var networkConnectionReceiver: NetworkConnectionReceiver? = null
    /**
     * Created empty in onCreate; showNoInternetDialog fills in its content on each call.
     */
    lateinit var noInternetDialog: Dialog
    /**
     * The context passed to attachBaseContext, before the font-scale and locale changes; set back
     * to null in onDestroy.
     */
    var primaryBaseActivity: Context? = null


    val favoritesViewModel: FavoritesViewModel by inject()
    val reminderViewModel: ReminderViewModel by inject()
    /**
     * Only this one uses viewModel(); the others come from inject(), so their lifetime follows the
     * Koin module definitions, not this activity.
     */
    val authViewModel: AuthViewModel by viewModel()
    val eventsViewModel: EventsViewModel by inject()
    val tokenManager: TokenManager by inject()
    val appPreferences: AppPreferences by inject()
    val remoteConfigViewModel: RemoteConfigViewModelNew by inject()
    /**
     * Lazy, so the banner is created on first access, not when the activity is built.
     */
    protected val admobBanner by lazy { AdmobBanner() }


    /**
     * Lazy, and it receives this activity, so each activity gets its own manager.
     */
    protected val mediumNativeAdManager by lazy { MediumNativeAdManager(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and screen recording and blanks the window in the
        // recent-apps view, for every subclass.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        myCustomDialog = this.createCustomDialog(getString(R.string.loading))
        noInternetDialog = Dialog(this)
        // Kept as a named value so the observer lambda can test the concrete subclass with is
        // checks.
        val activity = this
        networkConnectionReceiver = NetworkConnectionReceiver(this)
        // The callback receives a Boolean for connectivity; SplashActivity is skipped in both
        // states, so it never fetches config from here.
        networkConnectionReceiver?.observe(this) { connected ->
            // Check if we are in the SplashActivity
            if (activity is SplashActivity) {
                // Don't show any dialog in SplashActivity
                return@observe
            }

            // Show dialog for other activities if not connected
            if (!connected) {
                // The listed activities get no dialog when the connection drops; this branch is
                // left empty on purpose so they keep running offline.
                if (activity is CategoriesActivity ||
                    activity is PreSplashActivity || activity is PremiumActivityFourteen
                    || activity is PremiumFifteenActivity || activity is PremiumActivitySixteen
                    || activity is PremiumActivitySeventeen || activity is PremiumActivityThirteen
                    || activity is PremiumActivityEleven || activity is PremiumActivityTwelve
                    || activity is LanguageSelectionActivity || activity is MyWorkActivity
                    || activity is FavouritesActivity || activity is ReminderActivity
                    || activity is PremiumActivityEight || activity is PremiumActivityNine
                    || activity is PremiumActivityTen || activity is OnboardingActivity ||
                    activity is OnboardingScreen
                ) {

                } else {
                    // MainActivity passes true, so cancelling or pressing dismiss only closes the
                    // dialog instead of finishing the home screen.
                    if (activity is MainActivity) {
                        activity.showNoInternetDialog(true)
                    } else {

                        activity.showNoInternetDialog()
                    }
                }
            } else {
                // Network is connected, dismiss the dialog if it's showing
                if (activity::noInternetDialog.isInitialized && activity.noInternetDialog.isShowing) {
                    activity.noInternetDialog.dismiss()
                }

                // The flag is set only after a successful fetch, so each reconnect in any activity
                // retries until one fetch succeeds.
                if (!Constants.isRemoteConfigFetched) {
                    // Fetch and save new configuration
                    activity.remoteConfigViewModel.fetchAndSaveConfig { success ->
                        if (success) {
                            Constants.isRemoteConfigFetched = true
                            // The stored int is widened to Long for the timer; what unit it uses
                            // is up to AdmobInterTimeManager.
                            AdmobInterTimeManager.startCooldownTimer(activity.appPreferences.getInt(
                                "common_inter_timer_2"
                            ).toLong())
                            if (activity.appPreferences.getBoolean("is_app_open_show")) {
                                // If the application context is null, let returns null and oenApp
                                // is set to null rather than being left as it was.
                                InvitationMakerApp.oenApp = InvitationMakerApp.invitationMakerAppContext?.let {
                                    OpenApp(
                                        it
                                    )
                                }
                            }
                        }
                    }

                    // Set data from the ViewModel
                    activity.remoteConfigViewModel.data.observe(activity) { data ->
                        Log.d("SplashActivity", "loadRemoteConfigs: observing data in ${activity.localClassName}")
                        if (data != null) {
                            // A null value is ignored, so the last list set stays in place.
                            InvitationCategoriesManager.setTemplatesDataList(data)
                        }
                    }

                }
            }
        }


    }
    override fun onStart() {
        super.onStart()

        // The lambda reads this activity, so each activity adds its own observer to the shared
        // LiveData (a lambda that captures nothing is one object, refused for a second owner).
        remoteConfigViewModel.data.observe(this) { data ->
            Log.d("BaseActivity", "loadRemoteConfigs: observing data in $localClassName")
            // As in onCreate, a null value leaves the current template list unchanged.
            if (data != null) {
                InvitationCategoriesManager.setTemplatesDataList(data)
            }
        }


    }

    /**
     * isHomeActivity decides whether closing the dialog keeps the activity open (true) or finishes
     * it (false).
     */
    private fun showNoInternetDialog(isHomeActivity: Boolean = false) {

        // A new binding is inflated on every call and replaces the dialog's content, so the
        // listeners always use the current isHomeActivity value.
        val binding = DialogeNoInternetBinding.inflate(layoutInflater)
        noInternetDialog.setContentView(binding.root)

        noInternetDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        noInternetDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Cancelling with back or an outside touch finishes any activity that is not the home
        // screen.
        noInternetDialog.setOnCancelListener {
            if (isHomeActivity) {
                noInternetDialog.dismiss()
            } else {
                finish()
            }
        }

        // Both branches dismiss the dialog first; only the non-home branch also finishes the
        // activity.
        binding.btnDismiss.setOnClickListener {
            if (isHomeActivity) {
                noInternetDialog.dismiss()
            } else {
                noInternetDialog.dismiss()
                finish()
            }
        }

        binding.btnOkay.setOnClickListener {
            // The network is checked again on tap; if it is still down, Wi-Fi settings open and
            // the dialog stays up for the user's return.
            if (isNetworkAvailable(this)) {
                noInternetDialog.dismiss()
            } else {
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                startActivity(intent)
            }
        }


        // Called again on each drop while the dialog is still open, the same Dialog is shown again
        // with its new content.
        noInternetDialog.show()
    }


    override fun onDestroy() {
        super.onDestroy()

        primaryBaseActivity = null
    }

    /**
     * Runs before onCreate, so every resource lookup in the subclasses already sees the adjusted
     * configuration.
     */
    override fun attachBaseContext(newBase: Context) {
        primaryBaseActivity = newBase


        val configuration = Configuration(newBase.resources.configuration)
        // The user's system font size is overridden; for example, a system scale of 1.3 still lays
        // out text at 1.0.
        configuration.fontScale = 1.0f
        val context = newBase.createConfigurationContext(configuration)
        // The locale is applied on top of the font-fixed context, and the result becomes this
        // activity's base context.
        super.attachBaseContext(LocaleHelper.loadLocale(context))
    }
}
