/*
 * Turns a reminder broadcast into a notification. It reads the type and description extras, makes
 * sure the reminders channel exists, then posts a high-priority notification whose tap reopens the
 * app through PreSplashActivity. Nothing is kept between broadcasts, and each call builds
 * everything anew.
 */
package com.drabelix.maker.invitationscardmaker.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ui.PreSplashActivity

/**
 * Raised by the reminder alarm: posts a notification with the reminder's type and description.
 * Tapping it opens the app.
 */
class AlarmReceiver : BroadcastReceiver() {

    companion object {
        private const val CHANNEL_ID = "reminders_channel"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Either extra is null when the sender left it out, and the values go straight into the
        // title and text.
        val type = intent.getStringExtra("type")
        val description = intent.getStringExtra("description")
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O, and re-creating an existing channel id leaves its
        // importance unchanged, so calling this on every alarm is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.reminders),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }

        val openApp = Intent(context, PreSplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT means all reminders share one PendingIntent, and
        // FLAG_IMMUTABLE is required when targeting Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            openApp,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_reminder)
            .setContentTitle(type)
            .setContentText(description)
            .setStyle(NotificationCompat.BigTextStyle().bigText(description))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        // Each alarm gets its own id, so several reminders stay visible together.
        notificationManager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
