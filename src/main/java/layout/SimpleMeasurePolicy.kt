/*
 * Overlaps all children at the top-left corner and takes the size of the widest and tallest child,
 * clamped into the incoming constraints.
 */
package layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** Stacks the children at the top-left corner, as large as the largest of them. */
object SimpleMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        // With no children maxOfOrNull gives null, so the minimum is used; children 40 and 120
        // wide under min 50 and max 100 give width 100.
        val width = placeables.maxOfOrNull { it.width }?.coerceIn(constraints.minWidth, constraints.maxWidth) ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height }?.coerceIn(constraints.minHeight, constraints.maxHeight) ?: constraints.minHeight
        return layout(width, height) { placeables.forEach { it.place(0, 0) } }
    }
}
