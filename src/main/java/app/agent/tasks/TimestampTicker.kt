package app.agent.tasks

import W.e0_2

/** Writes the current time into the state once a second, forever. */
class TimestampTicker(private val ticker: e0_2) {
    suspend fun start() {
        // The first write comes after one second, not at start.
        kotlinx.coroutines.delay(1000)
        // Stops only when the coroutine is cancelled during a delay.
        while (true) {
            ticker.i(System.currentTimeMillis())
            kotlinx.coroutines.delay(1000)
        }
    }
}
