/*
 * Sends each message straight to android.util.Log at the priority the method names, under the
 * caller's tag.
 */
package app.agent3

import android.util.Log

/** The app's log sink under [ApiLogger]: android.util.Log by level. */
object Logger {
    fun logInfo(tag: String, msg: String) { Log.i(tag, msg) }
    fun logVerbose(tag: String, msg: String) { Log.v(tag, msg) }
    fun logWarn(tag: String, msg: String) { Log.w(tag, msg) }
    fun logDebug(tag: String, msg: String) { Log.d(tag, msg) }
    fun logError(tag: String, msg: String) { Log.e(tag, msg) }
    /**
     * Passing t to Log.e writes its stack trace after msg.
     */
    fun logErrorWithThrowable(tag: String, msg: String, t: Throwable) { Log.e(tag, msg, t) }
}
