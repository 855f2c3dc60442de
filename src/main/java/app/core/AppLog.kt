package app.core

import android.util.Log

/** Tagged logging of the call engine over android.util.Log. */
object AppLog {
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun error(tag: String, msg: String, e: Throwable) {
        Log.e(tag, msg, e)
    }
}
