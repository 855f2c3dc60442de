package clipboard

import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.CloseReason
import io.ktor.websocket.close

/** An open websocket connection ([session]) with the [client] that opened it. */
class WebSocketConnection(val session: DefaultClientWebSocketSession, private val client: HttpClient) {
    /** Closes the connection normally and releases its client. */
    suspend fun close() {
        try {
            session.close(CloseReason(CloseReason.Codes.NORMAL, ""))
        } finally {
            client.close()
        }
    }
}
