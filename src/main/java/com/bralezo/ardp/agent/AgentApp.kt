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
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.launch
import android.provider.Settings
import agent.Agent
import agent.StopEvent
import agent.LogoutEvent
import androidx.datastore.preferences.core.stringPreferencesKey
import app.agent.AgentEvent
import app.agent3.AgentSettings
import app.agent3.PrefKey
import app.agent3.removePref
import event.ActiveStopReason
import android.util.Log
import app.call.DialRequest
import app.push.AppPushClient
import kotlinx.coroutines.CoroutineName
import pushchannel.ChannelDevicePush
import com.bralezo.ardp.appdaemon.AppDaemon
import core.DaemonConnection
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import state.GlobalState
import top.bralezo.ardp.agentpro.R

/**
 * The application. Creates the notification channel that the daemon's foreground notification and
 * the ringing notification post to, sets up the analytics reporter and migrates the preference store of an
 * older version.
 */
@OptIn(kotlinx.coroutines.ObsoleteCoroutinesApi::class)
class AgentApp : Application() {

    override fun onCreate() {
        super.onCreate()
        App = this
        verCode = versionCode
        val channel = NotificationChannel(
            CHANNEL_ID, getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_HIGH
        )
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        ReporterHolder.reporter = CoroutineHelper(scope)
        scope.launch { DbUpgradeLauncher(this@AgentApp).run() }
        launchSeq = Settings.Global.getInt(contentResolver, Settings.Global.BOOT_COUNT, 0)
        GlobalState.daemonService = AppDaemon(this, "isolate")
        // One push client per process; it follows AgentSettings.enabledState from here on.
        ReporterHolder.client = ReporterHolder.client ?: AppPushClient(this)
        ReporterHolder.devicePush = ChannelDevicePush.forDevice(this)?.also { it.register() }
        scope.launch { for (event in eventChannel) onAppEvent(event) }
    }

    /**
     * Handles one of the app's events: a logout request, or a call refused for an invalid user token, signs
     * the user out (the agent stops, the service is switched off and the stored cookies with the utoken go).
     */
    private suspend fun onAppEvent(event: Any) {
        val reason = when (event) {
            is LogoutEvent -> event.reason.name
            is AgentEvent -> event.type.name
            else -> null
        }
        if (reason == null) {
            Log.i("AgentApp", "event: $event")
            return
        }
        Log.i("AgentApp", "sign out, reason: $reason")
        if (Agent.stateFlow.value != null) Agent.stop(ActiveStopReason.Unknown)
        AgentSettings.setServiceEnabled(this, false, "Logout:$reason")
        removePref(this, stringPreferencesKey(PrefKey.COOKIES.keyName))
    }

    companion object {
        /** The channel of the daemon service's notifications. */
        const val CHANNEL_ID = "daemon_service_channel"

        /** The running application. */
        @JvmStatic
        lateinit var App: AgentApp

        /** This app's version code, set once the application is created. */
        @JvmField
        var verCode = 0

        /** This app's version code. */
        @JvmStatic
        val versionCode: Int
            get() = App.packageManager.getPackageInfo(App.packageName, 0).longVersionCode.toInt()

        /** The app's events (logout requests, failure reports), read by the running app (onAppEvent). */
        @JvmStatic
        val eventChannel = Channel<Any>(Channel.UNLIMITED)

        /**
         * Where the push client sends what a push asks of the app: a stop goes to the agent, a dial rings, and
         * anything else (logout requests) goes on to [eventChannel].
         */
        @JvmStatic
        val eventActor: SendChannel<Any> = Channel<Any>(Channel.UNLIMITED).also { events ->
            CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineName("AppEvents")).launch {
                for (event in events) {
                    try {
                        when (event) {
                            is StopEvent -> Agent.post(event)
                            is DialRequest -> event.ring(App)
                            else -> eventChannel.send(event)
                        }
                    } catch (e: Exception) {
                        Log.w("AgentApp", "failed to handle $event", e)
                    }
                }
            }
        }

        /** Set once the backend has answered that this version is too low (HTTP 432). */
        @JvmStatic
        val versionTooLow = MutableStateFlow(false)

        /** The running application. */
        @JvmStatic
        fun app(): AgentApp = App

        /** The device's capabilities for remote calls: control (0) and guide (1). */
        @JvmStatic
        val capabilityState = MutableStateFlow(BooleanArray(2))

        /** [eventChannel] as the call engine sends to it (AgentEvents). */
        @JvmStatic
        val events: SendChannel<Any> get() = eventChannel

        /** The app's ordered task queue: each message's block runs after the one before. */
        @JvmStatic
        val channel: SendChannel<app.rtc2.ChannelMessage> = CoroutineScope(SupervisorJob() + Dispatchers.Default).actor(capacity = Channel.UNLIMITED) {
            for (message in this.channel) {
                runCatching { message.block() }.onFailure { android.util.Log.w("AgentApp", "task ${message.name} failed", it) }
            }
        }

        /** [channel] under the name the remote audio source uses. */
        @JvmStatic
        val taskChannel: SendChannel<app.rtc2.ChannelMessage> get() = channel

        /** The device's boot count when the app was launched (0 when unknown); stored as the service's boot sequence. */
        @JvmStatic
        var launchSeq: Int = 0
            private set

        /** The agent's open connection to the daemon, set when the daemon comes up. */
        @Volatile
        @JvmStatic
        var daemonConnection: DaemonConnection? = null

        /** The running application, under the name the daemon calls use. */
        @JvmStatic
        val instance: AgentApp
            get() = App

        /** The agent's daemon connection, if any. */
        @JvmStatic
        val daemon: DaemonConnection?
            get() = daemonConnection

        /**
         * Sets the daemon connection to [binder] in the current daemon mode, which answers the agent's request for the
         * daemon (ResponseStatus); null drops it (e.g. the daemon died).
         */
        @JvmStatic
        fun setServiceBinder(binder: android.os.IBinder?) {
            daemonConnection = binder?.let { DaemonConnection(app.agent.ui.CloseableUtils.currentDaemonMode(), it) }
            if (binder != null) agent.Agent.post(app.daemon2.ResponseStatus())
        }

        /** The app's JSON config store. */
        val config get() = app.agent3.StatusUtil.defaultConfig

        /** Whether the agent service is switched on (the stored setting). */
        val serviceFlow: StateFlow<Boolean> get() = app.agent3.AgentSettings.enabledState

        /** Whether the daemon's accessibility service is connected. */
        @JvmStatic
        val a11yRunning = MutableStateFlow(false)

        /** The agent's current state (see agent.Agent). */
        @JvmStatic
        val state: StateFlow<Any?> get() = Agent.stateFlow

        /** The same as [state], as the warning dialog's countdown reads it. */
        val stateFlow: StateFlow<Any?> get() = Agent.stateFlow

        /** Runs [block] on the daemon connection; throws IllegalStateException when there is none. */
        suspend fun <T> runOnDaemon(block: suspend (DaemonConnection) -> T): T =
            block(daemonConnection ?: throw IllegalStateException("no daemon connection"))

        /** Where call commands for the running agent go. */
        @JvmStatic
        fun rtcCommands(): SendChannel<Any> = Agent.commands

        /** The app-wide UI state that the settings card reads. */
        @JvmField
        val appState = W.g0_2(null, W.T_2.f)

        /** Where the call actions go: the running agent's commands ([rtcCommands]). */
        @JvmStatic
        val actionChannel: SendChannel<app.rtc2.RtcActionCommand> get() = rtcCommands()
    }
}
