/*
 * Reacts to the screen turning on while locked. It proceeds at once if the default display is
 * already on, and otherwise suspends until screenOnFlow carries true. After a 500 ms pause it runs
 * the monitor's check. If the keyguard is secure, it reports the screen-lock area through
 * onScreenOn and starts one KeyguardWaitJob that fires onReady after unlock. UnlockAfterWakeupJob
 * launches it and cancels it after five seconds.
 */
package app.agent

import android.app.KeyguardManager
import android.hardware.display.DisplayManager
import android.view.Display
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DataChannelScreenLockNotify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory
import util.ScreenLockArea

suspend fun ScreenOnLockNotifyJob(scope: CoroutineScope, monitor: DeviceMonitor, keyguardManager: KeyguardManager) {
    // Only STATE_ON counts as on; doze or unknown display states send the job to wait on
    // screenOnFlow.
    val isScreenOn = monitor.context.getSystemService(DisplayManager::class.java)!!
        .getDisplay(Display.DEFAULT_DISPLAY).state == Display.STATE_ON
    val msg = "first isScreenOn:$isScreenOn"
    LoggerFactory.getLogger("DeviceMonitor").debug(msg)
    // When the screen is off, this suspends until screenOnFlow carries true; a replayed true returns
    // at once.
    if (!isScreenOn) {
        monitor.screenOnFlow.first { it }
    }
    LoggerFactory.getLogger("DeviceMonitor").debug("got screen on event")
    delay(500)
    monitor.runCheck()
    val screenOn = monitor.onScreenOn
    // Without an onScreenOn listener, nothing is sent and no keyguard wait starts.
    if (screenOn == null) {
        return
    }
    // A notification is sent only when a secure lock such as a PIN, pattern or password is set.
    if (keyguardManager.isKeyguardSecure) {
        val state = ScreenLockArea.screenLockAreaEnabled.state.value
        val rect = ScreenLockArea.screenLockArea.state.value
        val dataChannelScreenLockNotify =
            if (state) {
                // Four 16-bit coordinates packed into one Long
                val left = (rect.toInt() and 0xFFFF)
                val top = (rect shr 16).toInt() and 0xFFFF
                val right = (rect shr 32).toInt() and 0xFFFF
                val bottom = (rect shr 48).toInt() and 0xFFFF
                // min and max put the corners in order, so a packed left of 300 and right of 100
                // is sent as the range 100 to 300.
                DataChannelScreenLockNotify(
                    true,
                    kotlin.math.min(left, right),
                    kotlin.math.min(top, bottom),
                    kotlin.math.max(left, right),
                    kotlin.math.max(top, bottom),
                )
            } else {
                // A disabled lock area is reported as false with an all-zero rectangle.
                DataChannelScreenLockNotify(
                    false,
                    0,
                    0,
                    0,
                    0,
                )
            }
        screenOn(dataChannelScreenLockNotify)
        val onReady = monitor.onReady
        // The null check keeps at most one wait running; KeyguardWaitJob sets job back to null
        // when it finishes.
        if (onReady != null && monitor.job == null) {
            monitor.job = scope.launch(s8.C_2.d()) {
                KeyguardWaitJob(keyguardManager, onReady, monitor)
            }
        }
    }
}
