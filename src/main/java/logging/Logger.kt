package logging

import android.util.Log

/** Tagged logging over android.util.Log. */
object Logger {
    @JvmStatic
    fun get(tag: String): TaggedLog = TaggedLog(tag)

    /** [get] under the name other callers use. */
    fun forTag(tag: String): TaggedLog = get(tag)

    class TaggedLog(val tag: String) {
        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }

    /** Lines of the vendor push code, under the tag "MiPush". */
    @JvmStatic
    fun debug(message: String) = get("MiPush").debug(message)

    @JvmStatic
    fun info(message: String) = get("MiPush").info(message)

    @JvmStatic
    fun warn(message: String) = get("MiPush").warn(message)
}
