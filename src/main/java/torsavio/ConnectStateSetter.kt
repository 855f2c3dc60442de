/*
 * Applies a connect callback's result under the helper's mutex, marking the connection CONNECTED
 * on code 0.
 */
package torsavio

import kotlinx.coroutines.sync.withLock
import logging.Logger

internal suspend fun AdbWifiHelper.connectStateSetter(connState: ConnectionState, connCode: Int) {
    mutex.withLock {
        // Callbacks for a state other than the current device are ignored, so stale results change
        // nothing.
        if(this.device != connState) return
        if (connCode == 0) {
            connectionState.value = WadbConnState.CONNECTED
        } else {
            connectionState.value = ConnectionState.stateOf(connState, connCode)
            closeConnection()
        }
        Logger.get("AdbWifiHelper").info("onConnect, connState: ${connectionState.value}")
    }
}
