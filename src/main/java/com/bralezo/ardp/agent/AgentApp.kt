package com.bralezo.ardp.agent

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import app.agent3.DbUpgradeLauncher
import app.gesture.CoroutineHelper
import app.push.ReporterHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import top.bralezo.ardp.agentpro.R

/**
 * The application. Creates the notification channel that the daemon's foreground notification and
 * the ringing notification post to, sets up the analytics reporter and migrates the preference store of an
 * older version.
 */
class AgentApp : Application() {

    override fun onCreate() {
        super.onCreate()
        App = this
        val channel = NotificationChannel(
            CHANNEL_ID, getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_HIGH
        )
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        ReporterHolder.reporter = CoroutineHelper(scope)
        scope.launch { DbUpgradeLauncher(this@AgentApp).run() }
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
