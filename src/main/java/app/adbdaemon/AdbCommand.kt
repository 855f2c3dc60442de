package app.adbdaemon

import app.agent.DaemonEvent

/** What the adb daemon request is told while it waits. */
enum class AdbCommand : DaemonEvent {
    /** The daemon did not come up over adb in time. */
    TIMEOUT,
}
