package app.agent2

import agent.device.DeviceInfo
import app.agent3.getStringByName
import kotlinx.coroutines.CoroutineScope

internal class CookieFetchLambda {
    /**
     * Loads the "cookies" entry through the pref store for the agent application.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return getStringByName(DeviceInfo.agentApp, "cookies")
    }
}
