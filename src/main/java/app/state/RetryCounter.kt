package app.state

import androidx.compose.runtime.mutableIntStateOf

/** A counter in snapshot state (a retry count or the seconds left), so a change recomposes its readers. */
class RetryCounter(initial: Int) {
    private val state = mutableIntStateOf(initial)

    fun get(): Int = state.intValue

    fun set(value: Int) {
        state.intValue = value
    }
}
