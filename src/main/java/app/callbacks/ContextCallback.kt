package app.callbacks

import android.content.Context

/**
 * A dialog button's action that needs only a context, chosen by [kind]. 9: "later" on the
 * downloaded-update offer; the downloaded APK is kept, to be offered again on the next resume.
 */
class ContextCallback(private val context: Context, private val kind: Int) : X6.a_2 {
    override fun f(): Any = K6.C_2.a
}
