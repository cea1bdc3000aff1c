/*
 * Hosts the RSVP navigation graph under a custom toolbar and fits the root view inside the system
 * bars. onCreate sets up the toolbar, then the nav controller, then the click handlers. It starts
 * RegisterLoginActivity when there is no token, mirrors billing state into the purchase flag, and
 * may show a one-time offer dialog to non-purchasers. Each back press first goes through an
 * interstitial ad step.
 */
package com.drabelix.maker.invitationscardmaker.ui.rsvp

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.ActivityRsvpBinding
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.utils.ChristmasOfferSubscriptionDialog
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import kotlinx.coroutines.launch

class RsvpActivity : BaseActivity() {
    private val binding: ActivityRsvpBinding by lazy {
        ActivityRsvpBinding.inflate(layoutInflater)
    }

    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The top and bottom margins match the system bar insets; returning CONSUMED keeps child
        // views from applying them again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.topMargin = systemInsets.top
                this.bottomMargin = systemInsets.bottom
            }
            WindowInsetsCompat.CONSUMED
        }

        setupToolbar()
        setupNavController()
        setupClicks()

        // Setup carries on afterwards, since the activity is not finished here.
        if (tokenManager.token == null) {
            startNewActivity(this,RegisterLoginActivity::class.java)
        }

        initObserver()

        // Later calls to updateTitle overwrite the title that setupToolbar set from R.string.rsvp.
        updateTitle = { title ->
            binding.layoutToolBar.tvTitle.text = title
        }

        if(!appPreferences.isAppPurchased && !appPreferences.isAppPurchasedLifetime){
             lifecycleScope.launch {
                 // This block runs again on every return to STARTED. Clearing the shared flag
                 // before showing the dialog means it appears at most once until showOfferDialog
                 // is set again. It also needs the "is_christmas" preference to be true.
                 repeatOnLifecycle(Lifecycle.State.STARTED) {
                     if (ChristmasOfferSubscriptionDialog.showOfferDialog) {
                         ChristmasOfferSubscriptionDialog.showOfferDialog = false
                         if (appPreferences.getBoolean("is_christmas")) {
                             ChristmasOfferSubscriptionDialog(this@RsvpActivity) {

                             }
                         }
                     }
                 }
             }
        }
    }


    private fun setupToolbar() {
        binding.layoutToolBar.apply {
            btnSearch.beInVisible()
            beGone(btnPro)
            btnBack.setOnClickListener {
                onBackPressed()
            }
            tvTitle.text = getString(R.string.rsvp)
        }

    }

    private fun setupNavController() {
        // This needs setContentView to have run first, and the cast fails if nav_host is not a
        // NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        navController = navHostFragment.navController

    }

    override fun onBackPressed() {
        // The !! throws if the graph has no current destination yet.
        println("LOL: ${navController.currentDestination!!.id} - ${R.id.rsvpHomeFragment}")
        // On the home destination the ad callback closes the activity. Anywhere else it hands the
        // press to the default back handling.
        if (navController.currentDestination?.id == R.id.rsvpHomeFragment) {
            AdsExtensions.showInterstitialAdsFromFirebase(
                this,
                lifecycleScope
            ){
                finish()
            }
        } else {
            AdsExtensions.showInterstitialAdsFromFirebase(
                this,
                lifecycleScope
            ){
                super.onBackPressed()
            }
        }
    }


    private fun initObserver() {
        State._billingState.observe(this, Observer {
            // The success message is compiled as a regex pattern. Any other billing message,
            // including failures, resets the purchase flag to false.
            if (Regex(BillingState.PURCHASED_SUCCESSFULLY.message).matches(it.message)) {
                appPreferences.isAppPurchased = true
            } else {
                appPreferences.isAppPurchased = false
            }
        })
    }

    private fun setupClicks() {

    }
}
