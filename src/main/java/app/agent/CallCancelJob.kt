package app.agent

/**
 * Signals the call registered under [name], if there is one.
 */
suspend fun CallCancelJob(
    monitor: DeviceMonitor,
    name: String,
) {
    val entry = monitor.callMap[name]
    // With no entry under name, nothing is signalled.
    entry?.notifyPeerActivity()
}
