package app.agent3

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/** The agent's run state flags, set as the service runs and reset by resetState. */
object AgentState {
    val running = MutableStateFlow(false)
    val idle = MutableStateFlow(true)
    val connected = MutableStateFlow(false)
    val controlled = MutableStateFlow(false)
    val sharing = MutableStateFlow(false)
    val recording = MutableStateFlow(false)
    /** The id of the current control session, null without one. */
    val session = MutableStateFlow<String?>(null)

    suspend fun setRunning(context: Context, value: Boolean) { running.value = value }
    suspend fun setIdle(context: Context, value: Boolean) { idle.value = value }
    suspend fun setConnected(context: Context, value: Boolean) { connected.value = value }
    suspend fun setControlled(context: Context, value: Boolean) { controlled.value = value }
    suspend fun setSharing(context: Context, value: Boolean) { sharing.value = value }
    suspend fun setRecording(context: Context, value: Boolean) { recording.value = value }
    suspend fun clearSession(context: Context) { session.value = null }
}
