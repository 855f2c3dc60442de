/*
 * Builds two composable lambdas from the same ContentData: one draws the description text and the
 * other draws an OK button pushed to the bottom of the column's space.
 */
package app.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

/**
 * A desc of any type other than String or AnnotatedString renders nothing.
 */
internal fun contentText(data: ContentData): @Composable () -> Unit = {
    when (data.desc) {
        is String -> Text(data.desc, fontSize = data.descFontSize)
        is AnnotatedString -> Text(data.desc, fontSize = data.descFontSize)
        else -> {}
    }
}



internal fun contentActions(data: ContentData): @Composable () -> Unit = {
    Column(Modifier) {
        // The weighted spacer takes the leftover height, so the button sits at the bottom.
        Spacer(Modifier.weight(1f))
        // The click calls data.ok, and buttonColor() supplies the colours.
        Button(onClick = { data.ok() }, colors = ButtonDefaults.buttonColors(buttonColor())) {
            Text(data.okText)
        }
    }
}
