package app.worker

import app.ui2.AgentUiUtils
import clipboard.WebSocketConnection

/**
 * Sends a normal close on the injected open connection.
 */
class FlowDrainer(
    private val connection: WebSocketConnection
) {
    /**
     * Closes only the connection given at construction, not AndroidWorkEnv's shared connection.
     */
    suspend fun drain() {
        AgentUiUtils.sendNormalClose(connection)
    }
}
