package app.agent

/**
 * Emits [value] on the monitor's state flow.
 */
suspend fun SetEnabledJob(
    monitor: DeviceMonitor,
    value: Boolean,
) {
    // stateFlow replays one value, so late collectors see this latest state.
    monitor.stateFlow.emit(value)
}
