package app.agent.tasks

import android.content.Context
import app.agent3.AgentSettings

/** Sets the idle disconnect timeout. */
class IdleTimeoutSetter(
    private val mode: Int,
    private val context: Context,
) {
    suspend fun sync() {
        // mode is passed through unchanged, and goes before context.
        AgentSettings.setDisconnectIdleConnectionMin(mode, context)
    }
}
