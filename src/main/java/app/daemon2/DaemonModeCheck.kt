package app.daemon2

import app.agent.ui.CloseableUtils
import core.DaemonConnection

/** Asks the agent's daemon connection whether its mode is the one the settings ask for (the daemon controller's check). */
class DaemonModeCheck(private val controller: DaemonController) : suspend (DaemonConnection) -> Boolean {
    override suspend fun invoke(connection: DaemonConnection): Boolean = connection.mode == CloseableUtils.currentDaemonMode()
}
