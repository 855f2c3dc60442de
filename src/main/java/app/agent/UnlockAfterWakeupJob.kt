/*
 * Gives the screen-on lock notification five seconds to finish, and does so only while the
 * keyguard is locked. When it is unlocked, it returns at once. Otherwise it launches
 * ScreenOnLockNotifyJob in the given scope, waits 5000 ms, and then cancels that job and logs an
 * error if it is still active.
 */
package app.agent

import android.app.KeyguardManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory

suspend fun UnlockAfterWakeupJob(
    scope: CoroutineScope,
    monitor: DeviceMonitor,
    ) {
    val keyguardManager = monitor.context.getSystemService(KeyguardManager::class.java)!!
    val msg = "unLockAfterWakeupHack isKeyguardLocked:" + keyguardManager.isKeyguardLocked
    LoggerFactory.getLogger("DeviceMonitor").debug(msg)
    if (!keyguardManager.isKeyguardLocked) return
    /// Do Swipe Up
    val swipeUpAfterScreenOnJob = scope.launch {
        ScreenOnLockNotifyJob(this, monitor, keyguardManager)
    }

    /// Wait for job done
    delay(5000)

    // isActive is false once the job has completed, failed or been cancelled, so only a job that
    // is still running counts as a timeout.
    if (swipeUpAfterScreenOnJob.isActive) {
        swipeUpAfterScreenOnJob.cancel()
        LoggerFactory.getLogger("DeviceMonitor").error("swipeUpAfterScreenOnJob timeout")
    } else {
        LoggerFactory.getLogger("DeviceMonitor").debug("swipeUpAfterScreenOnJob is inactive")
    }
}
