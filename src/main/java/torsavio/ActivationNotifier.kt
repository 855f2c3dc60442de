package torsavio

import com.bralezo.ardp.agent.def.v2.PushRelayActivationDataChanged
import com.bralezo.ardp.agent.def.v2.PushRelayUpMsg

/**
 * Registers the client so later pushStateToClients broadcasts reach it, then sends it the current
 * activation snapshot.
 */
internal suspend fun activationNotifier(activator: AdbActivator, clientId: String) {
    activator.clientIds.add(clientId)
    PushRelayUpMsg.sendConnRelayRequest(clientId, PushRelayUpMsg(activationDataChanged = PushRelayActivationDataChanged(
        caps = activator.packFlags(),
        wadbPort = activator.wadbPort,
        pairPort = activator.pairingPort,
        connectErrCode = activator.connectErrCode,
        activationErrCode = activator.activateFailReason
    )))
}
