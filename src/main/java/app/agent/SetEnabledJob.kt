package app.agent

/**
 * Emits [value] on the monitor's state flow.
 */
suspend fun SetEnabledJob(
    monitor: DeviceMonitor,
    value: Boolean,
) {
    // screenOnFlow replays one value, so late collectors see this latest state.
    monitor.screenOnFlow.emit(value)
}
