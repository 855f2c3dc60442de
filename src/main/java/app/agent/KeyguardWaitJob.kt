/*
 * Polls every 500 ms until the keyguard unlocks, calls onReady, then frees monitor.job for later
 * waits.
 */
package app.agent

import android.app.KeyguardManager
import kotlinx.coroutines.delay

suspend fun KeyguardWaitJob(keyguardManager: KeyguardManager, onReady: () -> Unit, monitor: DeviceMonitor) {
    while (keyguardManager.isKeyguardLocked) {
        delay(500)
    }
    onReady()
    monitor.job = null
}
