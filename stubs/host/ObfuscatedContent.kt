// Host of the stand-in for the obfuscated Compose runtime: runs obfuscated content against a
// recording W.r_2 and lays the recorded elements out with real Compose, so they can be seen and clicked.
package host

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.Image
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

/**
 * Runs [content] each time this composes. The snapshot states that it reads are real, so a change
 * recomposes this host and the elements are recorded again; remembered values keep their slots while
 * their group stays in the composition, and effects are launched once per key.
 */
@Composable
fun ObfuscatedContent(content: (W.r_2) -> Unit) {
    val slots = remember { HashMap<String, Any?>() }
    val composer = W.r_2(LocalContext.current, slots)
    content(composer)
    slots.keys.retainAll(composer.visited)
    for (flow in composer.flows) (flow as kotlinx.coroutines.flow.StateFlow<*>).collectAsState().value
    for ((key, block) in composer.effects) {
        LaunchedEffect(key) { s8.C_2.run(scopes.ScopeImpl(coroutineContext), block as X6.n) }
    }
    Elements(composer.root.children)
}

@Composable
private fun Elements(nodes: List<Node>) {
    for (node in nodes) {
        when (node.kind) {
            "text" -> Text(node.text ?: "", fontSize = textUnit(node.fontSize))
            "button" -> TextButton(onClick = { (node.action as X6.a_2).f() }) { Elements(node.children) }
            "link" -> {
                val text = node.value as Q0.f_2
                val styled = AnnotatedString.Builder(text.a).apply {
                    for (range in text.ranges) addStringAnnotation(range.tag, range.a.toString(), range.start, range.end)
                }.toAnnotatedString()
                // Each annotation is also a custom accessibility action that taps its start.
                val taps = text.ranges.map { range -> CustomAccessibilityAction(range.tag) { (node.action as X6.k_2).n(range.start); true } }
                ClickableText(styled, Modifier.semantics { customActions = taps }) { offset -> (node.action as X6.k_2).n(offset) }
            }
            "textfield" -> TextInput(node)
            "progress" -> CircularProgressIndicator()
            "image" -> (node.value as? android.graphics.Bitmap)?.let {
                Image(it.asImageBitmap(), node.text, Modifier.testTag("image"))
            }
            "checkbox" -> Checkbox(node.value as Boolean, onCheckedChange = { (node.action as X6.k_2).n(it) }, Modifier.testTag("checkbox"))
            "dialog" -> Dialog(onDismissRequest = { (node.action as X6.a_2).f() }) {
                Surface {
                    Column(Modifier.padding(24.dp)) {
                        val buttons = node.children.filter { it.kind == "button" }
                        Elements(node.children - buttons.toSet())
                        Row { Elements(buttons) }
                    }
                }
            }
            "icon" -> Text(iconGlyph(node.text), Modifier.semantics { contentDescription = node.text ?: "" })
            "switch" -> Row(verticalAlignment = Alignment.CenterVertically) {
                Text(node.text ?: "")
                Switch(node.value as Boolean, onCheckedChange = { (node.action as X6.k_2).n(it) }, Modifier.testTag(node.text ?: ""))
            }
            "card" -> Card(Modifier.padding(8.dp)) { Column { Elements(node.children) } }
            "row" -> Row(verticalAlignment = Alignment.CenterVertically) { Elements(node.children) }
            "box" -> Box { Elements(node.children) }
            "divider" -> HorizontalDivider(Modifier.padding(vertical = 8.dp))
            "composable" -> RealContent(node.value!!, currentComposer)
            else -> Column { Elements(node.children) }
        }
    }
}

@Composable
private fun TextInput(node: Node) {
    val focusRequester = remember { FocusRequester() }
    val requester = (node.modifier as? androidx.compose.ui.focus.a_2)?.requester
    SideEffect { requester?.requestFocus = Runnable { focusRequester.requestFocus() } }
    val onDone = (node.keyboardActions as? I.e0_2)?.onDone
    TextField(
        value = (node.value as W0.z_2).a.a,
        onValueChange = { (node.action as X6.k_2).n(W0.z_2(it)) },
        modifier = Modifier.focusRequester(focusRequester),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone?.n(I.d0_2.INSTANCE) }),
    )
}

/** A glyph for an icon that the obfuscated content names (its content description). */
private fun iconGlyph(name: String?): String = when (name) {
    "Close" -> "\u2715"
    "Done" -> "\u2713"
    "Warn", "Danger" -> "\u26A0"
    else -> "\u25CF"
}

private fun textUnit(packed: Long): TextUnit =
    if (packed ushr 32 and 0xFF == 1L) Float.fromBits(packed.toInt()).sp else TextUnit.Unspecified

/** Runs a real composable class's `invoke()` (compiled as `invoke(Composer, Int)`) that sits in an obfuscated slot. */
private fun RealContent(content: Any, composer: androidx.compose.runtime.Composer) {
    content.javaClass.getMethod("invoke", androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType)
        .invoke(content, composer, 0)
}
