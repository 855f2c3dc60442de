package pairing

import kotlinx.coroutines.CoroutineScope
import torsavio.AdbActivator
import torsavio.pushStateToClients

/** adbd's pairing [port] found by mDNS: the next pairing code (typed or relayed) goes there. */
class PairingCoroutine(
    private val activator: AdbActivator,
    private val port: Int?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activator.pairingPort = port ?: return
        activator.pushStateToClients()
    }
}
