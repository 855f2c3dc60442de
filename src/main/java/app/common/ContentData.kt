package app.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/** Content of a dialog with a description and one button. */
class ContentData(val desc: Any?, val descFontSize: TextUnit, val okText: String, val ok: () -> Unit)

/** The colour of a dialog's button. */
@Composable
fun buttonColor(): Color = MaterialTheme.colorScheme.primary
