package app.util

import android.util.Log

/** The stack trace of [t] as text. */
fun getStackTraceString(t: Throwable): String = Log.getStackTraceString(t)
