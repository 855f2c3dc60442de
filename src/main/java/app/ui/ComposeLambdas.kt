/*
 * Draws a vertically centred row of a checkbox bound to the checked state, followed by its text
 * label.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import app.gesture.NavParams

/** Kind 11: the warning dialog's checkbox, ticked through [checked], with its [text]. */
class ComposeLambdas(val checked: MutableState<Boolean>, val text: String, val state: NavParams, val kind: Int) {
    @Composable
    operator fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The box shows only what checked holds, so the callback must write the new value back
            // or ticks would not stick.
            Checkbox(checked.value, onCheckedChange = { checked.value = it })
            Text(text)
        }
    }
}
