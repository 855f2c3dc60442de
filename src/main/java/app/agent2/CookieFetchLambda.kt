package app.agent2

import agent.device.DeviceInfo
import app.agent3.ReportSender
import kotlinx.coroutines.CoroutineScope

internal class CookieFetchLambda {
    /**
     * Loads the "cookies" entry through ReportSender for the agent application.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val app = DeviceInfo.agentApp
        return ReportSender.load(app, listOf("cookies"))
    }
}
