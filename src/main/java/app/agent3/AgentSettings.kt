package app.agent3

import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow

/** The agent's settings as flows that the app reads and that the settings screens change. */
object AgentSettings {
    /** The device's alias shown to the controlling side (sent as Ardp-Alias); the model by default. */
    val alias = Setting(Build.MODEL ?: "")

    /** Whether log lines are forwarded to the remote side. */
    val logForwardingFlow = MutableStateFlow(false)

    /** One setting: its current value in [flow]. */
    class Setting<T>(initial: T) {
        val flow = MutableStateFlow(initial)
    }

    /** Whether the agent runs in unattended mode. */
    @JvmField
    val isUnattendedFlow = MutableStateFlow(false)

    /** How long an unattended request rings before it times out, in seconds. */
    @JvmField
    val unattendedRingingAlertSecFlow = MutableStateFlow(30)
}
