package app.agent.tasks

import android.content.Context
import app.agent3.AgentSettings

/** Turns the auto lock screen off. */
class AutoLockDisabler(private val context: Context) {
    suspend fun reset() {
        // Only the auto lock screen setting changes; nothing else is reset.
        AgentSettings.setAutoLockScreen(context, false)
    }
}
