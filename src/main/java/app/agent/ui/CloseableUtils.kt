package app.agent.ui

import agent.ActiveState3
import app.agent3.AgentSettings
import kotlinx.coroutines.launch

/** The agent's event helpers for its states. */
object CloseableUtils {
    /** The daemon mode the settings ask for: "adb" over wireless ADB, else the isolate daemon in this app. */
    @JvmStatic
    fun currentDaemonMode(): String = if (AgentSettings.isAdbFlow.value) "adb" else "isolate"

    /** The agent's daemon mode: the same as [currentDaemonMode]. */
    @JvmStatic
    fun agentMode(): String = currentDaemonMode()

    /** Sends [event] to the agent's current state. */
    @JvmStatic
    suspend fun emit(event: Any) {
        ActiveState3.commands.send(event)
    }

    /** Runs [block] on the agent in order with its events. */
    @JvmStatic
    suspend fun dispose(block: suspend () -> Any?) {
        ActiveState3.commands.send(ActiveState3.Task(block))
    }

    /** Runs [block] in the background, apart from the agent's events. */
    @JvmStatic
    fun launch(block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit): kotlinx.coroutines.Job =
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch(block = block)
}
