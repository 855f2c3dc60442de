/*
 * Under the mutex, maps a disconnect code for the current device into connectionState and closes
 * the connection; other states are ignored.
 */
package torsavio

import kotlinx.coroutines.sync.withLock

internal suspend fun AdbWifiHelper.disconnectStateSetter(connState: ConnectionState, connCode: Int) {
    mutex.withLock {
        if(this.device != connState) return
            connectionState.value = ConnectionState.stateOf(connState, connCode)
            closeConnection()
    }
}
