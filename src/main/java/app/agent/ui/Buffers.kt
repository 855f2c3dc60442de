package app.agent.ui

/** Makes the bounded line buffers that loggers keep. */
object Buffers {
    /** An empty buffer for up to [capacity] lines. */
    fun create(capacity: Int): ArrayDeque<String> = ArrayDeque(capacity)
}
