/*
 * Defines an upward push-relay message whose optional fields each carry one kind of event, with
 * unset fields left null. The companion sends such a message to the server as a POST request on
 * the "/conn/relay" path.
 */
package com.bralezo.ardp.agent.def.v2

import app.agent2.ApiUrls
import app.agent2.JsonConfig
import app.network.ApiHelpers
import app.network.HttpRequest
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.UpDownMsgBase
import kotlinx.serialization.Serializable

@Serializable
class PushRelayUpMsg(
    val pairingResult: PushRelayPairingResult? = null,
    val wadbPortInvalid: PushRelayWadbPortInvalid? = null,
    val pairPortInvalid: PushRelayPairPortInvalid? = null,
    val pairCodeInvalid: PushRelayPairCodeInvalid? = null,
    val activationDataChanged: PushRelayActivationDataChanged? = null,
    val activationGotDaemon: PushRelayActivationGotDaemon? = null,
): UpDownMsgBase() {
    companion object {
        /**
         * The message is first encoded to a JSON string and then placed as a string inside
         * ConnRelayReq with relayId, so the request body holds it double-encoded rather than as a
         * nested object.
         */
        suspend fun sendConnRelayRequest(relayId: String, msg: PushRelayUpMsg) =
            ApiHelpers.execute(HttpRequest(ApiUrls.apiUrl + "/conn/relay",
                ApiHelpers.methodPost,
                JsonConfig.JSON.encodeToString(
                    ConnRelayReq.serializer(),
                    ConnRelayReq(relayId, JsonConfig.JSON.encodeToString(
                        PushRelayUpMsg.serializer(), msg))
                )))
    }
}
