package app.autolock

import app.agent.DeviceMonitor

/** Locks the screen once a call leaves it unattended (when the setting asks for it). */
abstract class AutoLockScreenTask(val deviceMonitor: DeviceMonitor) {
    abstract suspend fun lockScreen()
}
