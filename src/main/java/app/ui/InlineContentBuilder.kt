package app.ui

import android.content.Context
import app.common.openUri

/** The click on a dialog's styled description: opens the link of each of [tags] under the tapped offset. */
class InlineContentBuilder(
    private val tags: List<*>,
    private val text: Q0.f_2,
    private val scope: x8.e_2,
    private val context: Context,
    private val kind: Int,
) : X6.k_2 {
    override fun n(p1: Any?): Any {
        val offset = p1 as Int
        for (tag in tags) {
            text.c(offset, offset, tag as String).forEach { context.openUri(it.a as String) }
        }
        return K6.C_2.a
    }
}
