package app.agent.tasks

import android.content.Context
import app.agent3.AgentSettings

/** Sets the idle disconnect timeout. */
class IdleTimeoutSetter(
    private val minutes: Int,
    private val context: Context,
) {
    suspend fun sync() {
        // minutes is passed through unchanged, and goes before context.
        AgentSettings.setDisconnectIdleConnectionMin(minutes, context)
    }
}
