package app.agent.env

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.gesture.NavParams

/** The warning dialog's buttons ([AlertLayoutLambda] kind 1), given the countdown and the checkbox. */
class MessageContent(val state: NavParams, val counter: MutableIntState, val stateHolder: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        host.ObfuscatedContent { composer ->
            AlertLayoutLambda(state, W.d0_2 { counter.intValue }, stateHolder as W.Y_2).invoke(composer, 0)
        }
    }
}
