package state

import android.accessibilityservice.AccessibilityService
import android.os.Handler

/** The daemon as the daemon-side activities and services reach it: each call runs on its [handler]. */
interface DaemonService {
    val handler: Handler

    /** The agent asked the daemon to wake up. */
    fun requestWakeup()

    /** The notification-permission guide is done; [hasNotiPerm] tells whether notifications are allowed. */
    fun requestGotoBackground(hasNotiPerm: Boolean)

    /** The accessibility service is connected; the daemon drives input through it. */
    fun onA11yServiceConnected(service: AccessibilityService)

    /** The accessibility service is gone. */
    fun onA11yServiceDestroy()
}

/** Process-wide state of the daemon side. */
object GlobalState {
    /** Set by the daemon when it starts. */
    lateinit var daemonService: DaemonService
}
