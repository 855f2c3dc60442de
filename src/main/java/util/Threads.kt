package util

import android.os.Handler

/** Thread helpers. */
object Threads {
    /** Runs [block] on the thread of [handler]. */
    fun runOn(handler: Handler, block: () -> Unit) {
        handler.post(block)
    }
}
