/*
 * Returns a suspend block that casts range.a to String and passes it to context.openUri.
 */
package app.common

import android.content.Context

fun ContextLaunchContinuation(context: Context, range: Q0.d_2): suspend s8.B_2.() -> Unit = {
    context.openUri(range.a as String)
}
