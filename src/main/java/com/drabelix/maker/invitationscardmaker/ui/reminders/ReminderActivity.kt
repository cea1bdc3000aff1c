/*
 * Shows the saved reminders in a list, with a placeholder image and hidden toolbar actions when
 * there are none, plus a banner ad. Reminders come from the view model's live data. Each set is
 * copied into a local list and then handed to the adapter on the main thread. Delete-all first
 * cancels each reminder's alarm on an IO coroutine, working from a snapshot of the list, and asks
 * the view model to remove the rows only after that coroutine finishes. The banner loads on
 * creation and again on every billing-state change, so a new purchase status is applied without
 * restarting the screen.
 */
package com.drabelix.maker.invitationscardmaker.ui.reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.tordario.videodownloader.ads.adsconfig.banners.callbacks.BannerCallBack
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.banners.enums.BannerType
import com.drabelix.maker.invitationscardmaker.ads.ump.isInternetAvailable
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.ActivityReminderBinding
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.interfaces.OnReminderClickCallback
import com.drabelix.maker.invitationscardmaker.models.ReminderModel
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.adapter.RemindersAdapter
import com.drabelix.maker.invitationscardmaker.utils.AlarmReceiver
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showDeleteConfirmationDialog
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ReminderActivity : BaseActivity(), OnReminderClickCallback {

    private val binding by lazy { ActivityReminderBinding.inflate(layoutInflater) }
    private lateinit var adapter: RemindersAdapter
    /**
     * Holds the latest set emitted by the live data; the placeholder check and delete-all both
     * read it.
     */
    private val remindersList = mutableListOf<ReminderModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        Glide.with(this).load(R.drawable.img_reminder).into(binding.imgPlaceHolder)
        setupToolbar()
        setupClicks()
        setupRecView()
        attachObserver()
        loadCollapsableBanner()
        initObserver()
    }

    private fun loadCollapsableBanner() {
        // Purchase status counts as true if either the subscription or the lifetime flag is set. A
        // failed load removes the banner view from the layout entirely.
        admobBanner.loadBannerAds(
            this,
            binding.bannerAd,
            appPreferences.collapsibleBannerId,
            appPreferences.getBoolean("is_banner"),
            appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime,
            isInternetAvailable(this),
            BannerType.ADAPTIVE_BANNER,
            object : BannerCallBack {
                override fun onAdFailedToLoad(adError: String) {
                    binding.bannerAd.beGone()
                }

                override fun onAdOpened() {

                }

                override fun onAdClosed() {

                }

            }
        )

    }

    private fun initObserver() {
        State._billingState.observe(this, Observer {
            // The success message is used as a regex pattern and must match the whole observed
            // message. Any other billing state clears isAppPurchased, so the reload below sees the
            // updated flag.
            if (Regex(BillingState.PURCHASED_SUCCESSFULLY.message).matches(it.message)) {
                appPreferences.isAppPurchased = true
            } else {
                appPreferences.isAppPurchased = false
            }
            loadCollapsableBanner()

        })

    }

    private fun setupClicks() {
        binding.btnSetReminder.safeClickListener {
            startNewActivity(CreateReminderActivity::class.java)
        }
        binding.layoutToolbar.btnAddReminder.safeClickListener {
            startNewActivity(CreateReminderActivity::class.java)
        }
        binding.layoutToolbar.btnDelete.safeClickListener {
            showDeleteConfirmationDialog {
                // A snapshot is taken because the observer may clear and refill remindersList
                // while the IO coroutine is still iterating.
                val remindersToCancel = remindersList.toList()
                lifecycleScope.launch(Dispatchers.IO) {
                    remindersToCancel.forEach { reminder ->
                        if (isActive) {
                            cancelAlarm(reminder)
                        }
                    }
                }.invokeOnCompletion {
                    // invokeOnCompletion also runs after cancellation or failure. That means the
                    // rows are deleted even if some alarms were not cancelled.
                    reminderViewModel.deleteAllReminders()
                }
            }
        }


    }

    private fun setupToolbar() {
        binding.layoutToolbar.tvTitle.text = getString(R.string.reminders)
        binding.layoutToolbar.btnBack.safeClickListener {
            onBackPressed()
        }
        binding.layoutToolbar.btnSearch.beInVisible()
    }

    private fun setupRecView() {
        adapter = RemindersAdapter(this, this)
        binding.recyclerView.adapter = adapter

    }

    private fun attachObserver() {

        reminderViewModel.allLiveReminders.observe(this) { reminders ->
            lifecycleScope.launch(Dispatchers.Main) {
                // The list is refilled in place on each emission. An empty emission leaves it
                // empty, and checkItemPlaceHolder then shows the placeholder.
                remindersList.clear()
                remindersList.addAll(reminders)
                // Posting defers the adapter update and the placeholder check to a later pass of
                // the main loop.
                Handler(Looper.getMainLooper()).post {
                    adapter.setRemindersData(remindersList)
                    checkItemPlaceHolder()
                }
            }
        }
    }

    private fun checkItemPlaceHolder() {
        // With no reminders, the add and delete buttons are made invisible but keep their layout
        // space.
        if (remindersList.size > 0) {
            hidePlaceHolder()
            binding.layoutToolbar.btnAddReminder.beVisible()
            binding.layoutToolbar.btnDelete.beVisible()
        } else {
            showPlaceHolder()
            binding.layoutToolbar.btnAddReminder.beInVisible()
            binding.layoutToolbar.btnDelete.beInVisible()
        }
    }

    private fun showPlaceHolder() {
        binding.containerPlaceholder.beVisible()
    }

    private fun hidePlaceHolder() {
        binding.containerPlaceholder.beGone()
    }

    private fun cancelAlarm(reminder: ReminderModel, ) {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(this, AlarmReceiver::class.java).apply {
            putExtra("type", reminder.type)
            putExtra("description", reminder.description)
        }
        // AlarmManager.cancel only finds an alarm whose intent matches on the receiver class and
        // whose request code is the same. Extras play no part in that match, so the request code
        // must be reminder.id.hashCode(), the same value used when the alarm was scheduled.
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            reminder.id.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        alarmManager.cancel(pendingIntent)
    }

    override fun onReminderClick(item: ReminderModel, position: Int) {

    }

    /**
     * Both the system back button and the toolbar back button come here. The activity leaves only
     * when the interstitial helper invokes its callback.
     */
    override fun onBackPressed() {
        AdsExtensions.showInterstitialAdsFromFirebase(this, lifecycleScope) {
            super.onBackPressed()
        }
    }

}
