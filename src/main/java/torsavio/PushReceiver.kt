package torsavio

import app.agent2.JsonConfig
import com.bralezo.ardp.agent.def.v2.PushMsgEvent
import com.bralezo.ardp.agent.def.v2.PushRelayDownMsg
import logging.Logger

/**
 * Takes the push messages meant for the activation: a "relay" push carries a remote client's
 * [PushRelayDownMsg] (JSON under [KEY_MSG]) and that client's id (under [KEY_CID]).
 */
class PushReceiver(private val activator: AdbActivator) {
    suspend fun handlePushEvent(event: PushMsgEvent) {
        val msg = event.getMsg()
        if (msg[PushMsgEvent.PushType.key] != PushMsgEvent.PushType.Relay.getValue()) return
        val clientId = msg[KEY_CID]
        val body = msg[KEY_MSG]
        if (clientId == null || body == null) {
            Logger.get("PushReceiver").error("relay push without client or message: $event")
            return
        }
        val down = try {
            JsonConfig.JSON.decodeFromString(PushRelayDownMsg.serializer(), body)
        } catch (e: IllegalArgumentException) {
            Logger.get("PushReceiver").error("malformed relay message: $body")
            return
        }
        AdbActivator.handlePushRelayMsg(activator, down, clientId)
    }

    companion object {
        const val KEY_CID = "ardp_cid"
        const val KEY_MSG = "ardp_msg"
    }
}
