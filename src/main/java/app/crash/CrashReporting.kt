package app.crash

import android.util.Log

/** Where unexpected exceptions are reported; the [reporter] writes them to the log. */
object CrashReporting {
    val reporter: Reporter? = Reporter()

    class Reporter {
        fun report(e: Throwable) {
            Log.e("CrashReporting", "reported", e)
        }
    }
}
