package app.agent.env

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.gesture.NavParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The warning dialog's countdown: takes a second off [counter] each second until it reaches zero. */
class MessageEffect(
    val appState: State<Any?>,
    val stateHolder: MutableState<Boolean>,
    val counter: MutableIntState,
    val state: NavParams,
) {
    suspend fun run(scope: CoroutineScope) {
        while (counter.intValue > 0) {
            delay(1000)
            counter.intValue--
        }
    }
}
