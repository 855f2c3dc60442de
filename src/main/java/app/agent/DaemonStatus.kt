package app.agent

/** Why a call on the daemon failed. */
enum class DaemonStatus {
    /** There is no daemon connection. */
    DAEMON_NULL,
    /** The daemon's process has died. */
    DAEMON_DEAD_OBJECT,
}
