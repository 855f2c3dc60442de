/*
 * Broadcasts the current activation snapshot to every registered client unless hasBeenLeft is set.
 */
package torsavio

import app.agent3.TaggedLogger
import com.bralezo.ardp.agent.def.v2.PushRelayActivationDataChanged
import com.bralezo.ardp.agent.def.v2.PushRelayUpMsg

internal suspend fun AdbActivator.pushStateToClients() {
    if(hasBeenLeft) {
        TaggedLogger.logTrace("Activate", "pushStateToClients, hasBeenLeft is true, ignore")
        return
    }
    refreshJob = null

    // Flags are packed once, so every client receives the same caps value, which is also shown in
    // hex in the trace log.
    val caps = packFlags()
    TaggedLogger.logTrace("Activate", "pushStateToClients, caps: 0x${caps.toString(16)}, wadbPort: $wadbPort, " +
            "pairPort: $pairingPort, connectErrCode: $connectErrCode, activationErrCode: $activateFailReason")

    // Clients come from clientIds, which activationNotifier adds to; with none registered, nothing
    // is sent.
    clientIds.forEach { clientId ->
        PushRelayUpMsg.sendConnRelayRequest(relayId = clientId, msg = PushRelayUpMsg(activationDataChanged = PushRelayActivationDataChanged(
            caps = caps,
            wadbPort = wadbPort,
            pairPort = pairingPort,
            connectErrCode = connectErrCode,
            activationErrCode = activateFailReason,
        )))
    }
}
