/*
 * Converts Compose canvases to platform Canvas objects and holds one reusable platform Canvas.
 */
package app.graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

object CanvasHelper {
    val sharedCanvas = Canvas()

    fun toAndroidCanvas(canvas: ComposeCanvas): Canvas {
        return canvas.nativeCanvas
    }
}
