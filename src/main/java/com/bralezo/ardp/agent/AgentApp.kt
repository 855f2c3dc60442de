package com.bralezo.ardp.agent

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import top.bralezo.ardp.agentpro.R

/**
 * The application. Creates the notification channel that the daemon's foreground notification and
 * the ringing notification post to.
 */
class AgentApp : Application() {

    override fun onCreate() {
        super.onCreate()
        val channel = NotificationChannel(
            CHANNEL_ID, getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_HIGH
        )
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }

    companion object {
        /** The channel of the daemon service's notifications. */
        const val CHANNEL_ID = "daemon_service_channel"
    }
}
