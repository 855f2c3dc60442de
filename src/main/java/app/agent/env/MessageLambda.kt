/*
 * Composable wrapper whose constructor argument order picks its kind: 0 for (holder, NavParams), 1
 * for (NavParams, holder). Kind 0 renders message content driven by app state and a saved counter,
 * and kind 1 renders scrollable text with optional secondary content. Both can flip the layout
 * direction at random when the params ask for it.
 */
package app.agent.env

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import app.gesture.NavParams
import app.ui.ComposeLambdas
import com.bralezo.ardp.agent.AgentApp
import kotlin.random.Random

class MessageLambda private constructor(
    val kind: Int,
    val state: NavParams,
    val stateHolder: MutableState<Boolean>,
) {
    constructor(state: NavParams, stateHolder: MutableState<Boolean>) : this(1, state, stateHolder)

    constructor(stateHolder: MutableState<Boolean>, state: NavParams) : this(0, state, stateHolder)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val appState = AgentApp.stateFlow.collectAsState()
                // The counter is saved across configuration changes; the cast throws if the stored
                // value is not a MutableIntState.
                val counter = rememberSaveable(init = MessageStateInit(state, 2)) as MutableIntState
                // Once the counter reaches zero the effect leaves composition and is cancelled;
                // while above zero it restarts whenever the app state or holder value changes.
                if (counter.intValue > 0) {
                    LaunchedEffect(appState.value, stateHolder.value) {
                        MessageEffect(appState, stateHolder, counter, state).run(this)
                    }
                }
                // When enabled, the layout direction is picked at random once per composition.
                val rtl = remember { state.randomizeDirection && (0..1).random(Random) == 0 }
                CompositionLocalProvider(LocalLayoutDirection provides if (rtl) LayoutDirection.Rtl else LayoutDirection.Ltr) {
                    MessageContent(state, counter, stateHolder)()
                }
            }

            else -> {
                // Scroll state is remembered, so the offset survives recomposition.
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    // Text of any other type draws nothing; font size falls back to 18sp when
                    // unset.
                    when (state.text) {
                        is AnnotatedString -> Text(state.text, fontSize = state.fontSize ?: 18.sp)
                        is String -> Text(state.text, fontSize = state.fontSize ?: 18.sp)
                        else -> {}
                    }
                    // Copied to a local so the null check smart-casts it for the call below.
                    val secondaryText = state.secondaryText
                    if (secondaryText != null) {
                        // When enabled, the layout direction is picked at random once per composition.
                        val rtl = remember { state.randomizeDirection && (0..1).random(Random) == 0 }
                        CompositionLocalProvider(LocalLayoutDirection provides if (rtl) LayoutDirection.Rtl else LayoutDirection.Ltr) {
                            ComposeLambdas(stateHolder, secondaryText, state, 11)()
                        }
                    }
                }
            }
        }
    }
}
