package tasks

import kotlinx.coroutines.CoroutineScope
import torsavio.AdbActivator
import torsavio.ConnState
import torsavio.ConnectReason
import torsavio.WadbConnState
import torsavio.pushStateToClients

/**
 * adbd's connect [port] found by mDNS: remembered, and, while ADB debugging is on and nothing is connected,
 * connected to: the daemon is started when adbd knows the key, else the pairing notification asks for a code.
 * ([completion] and [flags] are the decompiled launch's continuation and default mask.)
 */
class ActivatorTask(
    private val activator: AdbActivator,
    private val port: Int?,
    completion: Any?,
    flags: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val port = port ?: return
        activator.wadbPort = port
        if (!activator.adbEnabled || activator.state != ConnState.NotConnected) return activator.pushStateToClients()
        when (val result = activator.connectWadb(port, ConnectReason.MDNS)) {
            WadbConnState.CONNECTED -> activator.handleWadbConnectedLock()
            WadbConnState.UNPAIRED -> activator.handleUnpairedLock()
            else -> {
                activator.connectErrCode = result.name
                activator.pushStateToClients()
            }
        }
    }
}
