package logging

import android.util.Log

/** Tagged logging over android.util.Log. */
object Logger {
    fun get(tag: String): L = L(tag)

    /** [get] under the name other callers use. */
    fun forTag(tag: String): L = get(tag)

    class L(val tag: String) {
        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }
}
