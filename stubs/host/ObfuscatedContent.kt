// Host of the stand-in for the obfuscated Compose runtime: runs obfuscated content against a
// recording W.r_2 and lays the recorded elements out with real Compose, so they can be seen and clicked.
package host

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

/**
 * Runs [content] each time this composes. The snapshot states that it reads are real, so a change
 * recomposes this host and the elements are recorded again.
 */
@Composable
fun ObfuscatedContent(content: (W.r_2) -> Unit) {
    val composer = W.r_2(LocalContext.current)
    content(composer)
    Elements(composer.root.children)
}

@Composable
private fun Elements(nodes: List<Node>) {
    for (node in nodes) {
        when (node.kind) {
            "text" -> Text(node.text ?: "", fontSize = textUnit(node.fontSize))
            "button" -> TextButton(onClick = { (node.action as X6.a_2).f() }) { Elements(node.children) }
            "dialog" -> Dialog(onDismissRequest = { (node.action as X6.a_2).f() }) {
                Surface {
                    Column(Modifier.padding(24.dp)) {
                        val buttons = node.children.filter { it.kind == "button" }
                        Elements(node.children - buttons.toSet())
                        Row { Elements(buttons) }
                    }
                }
            }
            else -> Column { Elements(node.children) }
        }
    }
}

private fun textUnit(packed: Long): TextUnit =
    if (packed ushr 32 and 0xFF == 1L) Float.fromBits(packed.toInt()).sp else TextUnit.Unspecified
