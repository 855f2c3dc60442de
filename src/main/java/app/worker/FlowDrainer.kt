package app.worker

import app.ui2.AgentUiUtils
import clipboard.WebSocketConnection

/**
 * Sends a normal close on the injected request flow.
 */
class FlowDrainer(
    private val flow: WebSocketConnection
) {
    /**
     * Closes only the flow given at construction, not AndroidWorkEnv's shared flow.
     */
    suspend fun drain() {
        AgentUiUtils.sendNormalClose(flow)
    }
}
