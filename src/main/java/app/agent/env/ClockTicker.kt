/*
 * Updates a Compose clock state with wall-clock milliseconds about once a second until cancelled.
 */
package app.agent.env

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

class ClockTicker(private val clock: MutableLongState) {
    suspend fun tick(){
        while (true) {
            clock.longValue = System.currentTimeMillis()
            delay(1000)
        }
    }
}
