package app.agent.config

import java.util.concurrent.atomic.AtomicBoolean

/** Process-wide flags of the agent's session. */
object SessionFlags {
    /** Whether a session is running. */
    @JvmField
    val running = AtomicBoolean(false)
}
