/*
 * Counts remaining seconds down once per second while both the enabled and running holders are
 * true. Otherwise it resets the remaining count to the configured start.
 */
package app.agent.env

import app.metrics.CountdownSettings
import app.state.MutableStateHolder
import app.state.RetryCounter
import kotlinx.coroutines.delay

class CountdownCoroutine(
    private val enabledFlow: MutableStateHolder,
    private val runningFlow: MutableStateHolder,
    private val remainSecondFlow: RetryCounter,
    private val settings: CountdownSettings
) {
    suspend fun run() {
        val enabled = enabledFlow.getValue() as Boolean
        if (!enabled || !(runningFlow.getValue() as Boolean)) {
            // Not counting: reset to the initial number of seconds
            remainSecondFlow.set(settings.seconds)
            return
        }
        delay(1000L)
        // From 3, the values go 2, 1, 0 one second apart, ending three seconds after start. A
        // start of 0 ends at -1.
        while (true) {
            remainSecondFlow.set(remainSecondFlow.get() - 1)
            if (remainSecondFlow.get() <= 0) {
                return
            }
            delay(1000L)
        }
    }
}
