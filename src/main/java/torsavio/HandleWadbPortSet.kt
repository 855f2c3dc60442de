/*
 * Handles a client-supplied wireless debugging port by trying connectWadb with it and branching on
 * the result's ordinal. It then continues the connected or unpaired flow, tells the requesting
 * client the port is invalid, or records and broadcasts an error.
 */
package torsavio

import app.agent3.TaggedLogger
import com.bralezo.ardp.agent.def.v2.PushRelayUpMsg
import com.bralezo.ardp.agent.def.v2.PushRelayWadbPortInvalid
import logging.Logger

internal suspend fun AdbActivator.handleWadbPortSet(port: Int, clientId: String) {
    // Nothing is attempted unless USB debugging is on and the state is still NotConnected;
    // otherwise the request is dropped without any reply.
    if (!adbEnabled) {
        TaggedLogger.logVerbose("Activate", "handleWadbPortSet, usb debugging is not enabled, ignore")
        return
    }
    if (state != ConnState.NotConnected) {
        TaggedLogger.logTrace("Activate", "handleWadbPortSet, current state is $state, expected NotConnected, so return")
        return
    }
    val connectWadbResult: WadbConnState = connectWadb(port, ConnectReason.INPUT)
    // dispatch on the enum's declaration order
    when (connectWadbResult.ordinal) {
        2 -> {
            handleWadbConnectedLock()
        }
        5 -> {
            // The port is kept only in this branch, before the unpaired flow runs.
            wadbPort = port
            handleUnpairedLock()
        }
        6, 8 -> {
            // Only the requesting client is told; a send failure is logged and swallowed.
            try {
                PushRelayUpMsg.sendConnRelayRequest(
                    relayId = clientId,
                    msg = PushRelayUpMsg(
                        wadbPortInvalid = PushRelayWadbPortInvalid()
                    )
                )
            } catch (e: Exception) {
                TaggedLogger.logErrorWithMessage("Activate", "send PushRelayUpMsg failed", e)
            }
        }
        else -> {
            Logger.get("Activate").error("conn error, wadbConnState: $connectWadbResult")
            // Records the result name as the error code for pushStateToClients to push.
            connectErrCode = connectWadbResult.name
            pushStateToClients()
        }
    }
}
