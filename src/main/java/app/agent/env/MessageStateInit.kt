package app.agent.env

import androidx.compose.runtime.mutableIntStateOf
import app.gesture.NavParams

/** The warning dialog's countdown state (kind 2): [NavParams.countdown] seconds. */
class MessageStateInit(val state: NavParams, val kind: Int) : () -> Any {
    override fun invoke(): Any = mutableIntStateOf(state.countdown)
}
