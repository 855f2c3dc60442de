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

    /** Whether the daemon runs over wireless ADB (else the isolate daemon in this app). */
    val isAdbFlow: kotlinx.coroutines.flow.StateFlow<Boolean> = MutableStateFlow(false)

    /** Whether the service needs the accessibility service. */
    val a11yRequired: kotlinx.coroutines.flow.StateFlow<Boolean> = MutableStateFlow(false)

    /** The boot sequence stored when the service started (0 = none). */
    val bootSeq: kotlinx.coroutines.flow.StateFlow<Int> = MutableStateFlow(0)

    /** Whether the service is on, and why it last changed. */
    val enabledState = MutableStateFlow(false)
    val serviceLatestStartTimeFlow = Setting(0L)
    val serviceLatestStopTimeFlow = Setting(0L)
    private val bootElapsed = MutableStateFlow(0L)
    private val retryCount = MutableStateFlow(0)
    private val retryAt = MutableStateFlow(0L)

    suspend fun setServiceEnabled(context: android.content.Context, enabled: Boolean, reason: String) {
        enabledState.value = enabled
    }

    suspend fun setLaunchSeq(context: android.content.Context, seq: Int) {
        (bootSeq as MutableStateFlow).value = seq
    }

    suspend fun setBootElapsed(context: android.content.Context, elapsed: Long) {
        bootElapsed.value = elapsed
    }

    suspend fun setStartedAt(context: android.content.Context, seconds: Long) {
        serviceLatestStartTimeFlow.flow.value = seconds
    }

    suspend fun setManualStopAt(context: android.content.Context, seconds: Long) {
        serviceLatestStopTimeFlow.flow.value = seconds
    }

    suspend fun resetStopInfo(context: android.content.Context) {
        serviceLatestStopTimeFlow.flow.value = 0L
    }

    suspend fun setRetryCount(context: android.content.Context, count: Int) {
        retryCount.value = count
    }

    suspend fun setRetryAt(context: android.content.Context, at: Long) {
        retryAt.value = at
    }
}
