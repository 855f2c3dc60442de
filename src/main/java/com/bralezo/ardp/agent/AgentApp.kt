package com.bralezo.ardp.agent

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import top.bralezo.ardp.agentpro.R

/**
 * The application. Creates the notification channel that the daemon's foreground notification and
 * the ringing notification post to.
 */
class AgentApp : Application() {

    override fun onCreate() {
        super.onCreate()
        App = this
        val channel = NotificationChannel(
            CHANNEL_ID, getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_HIGH
        )
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }

    companion object {
        /** The channel of the daemon service's notifications. */
        const val CHANNEL_ID = "daemon_service_channel"

        /** The running application. */
        @JvmStatic
        lateinit var App: AgentApp

        /** This app's version code. */
        @JvmStatic
        val versionCode: Int
            get() = App.packageManager.getPackageInfo(App.packageName, 0).longVersionCode.toInt()

        /** The app's events (logout requests, failure reports), read by the agent. */
        @JvmStatic
        val eventChannel = Channel<Any>(Channel.UNLIMITED)

        /** Set once the backend has answered that this version is too low (HTTP 432). */
        @JvmStatic
        val versionTooLow = MutableStateFlow(false)
    }
}
