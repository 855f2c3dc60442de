/*
 * Enables the bridge once the deferred completes; a failed await skips enabling.
 */
package app.agent

import kotlinx.coroutines.Deferred
import signin.SignInBridge

suspend fun AwaitThenEnableJob(deferred: Deferred<*>, bridge: SignInBridge) {
    deferred.await()
    bridge.setEnabled(true)
}
