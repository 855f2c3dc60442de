package app.agent3

import java.util.concurrent.atomic.AtomicBoolean

/** Forwarding of log lines to the remote side while [AgentSettings.logForwardingFlow] is on. */
object LogForwarder {
    /** Whether a forwarding session runs now. */
    val running = AtomicBoolean(false)
}
