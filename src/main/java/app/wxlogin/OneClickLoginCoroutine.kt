package app.wxlogin

import android.content.Context
import app.common.Failure
import app.common.MpdSuccess
import app.logging.Logger
import app.push.ReporterHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Attempts one-click login. Returns the result string on success, null on failure or cancellation.
 * Failures are reported on the main thread and then logged.
 */
suspend fun oneClickLogin(context: Context): String? =
    when (val result = ReporterHolder.get()?.fetch()) {
        is MpdSuccess -> result.value as String?
        is Failure -> {
            val error = result.error as WxAuthError
            // A code of 0 counts as a user cancellation. It is only logged and is never reported
            // on the main thread.
            if (error.code == 0) {
                Logger.tagged("WxSignInModel").warn("one-click login cancelled by user")
            } else {
                // Report on the main thread and wait for it before logging
                withContext(Dispatchers.Main) {
                    WxSignInFailureToast.show(context, result)
                }
                // Log after the report returns, so the error line always follows the report.
                val msg = buildString {
                    append("one-click login failed, errCode: ")
                    append(error.code)
                    append(", msg: ")
                    append(error.msg)
                }
                Logger.tagged("WxSignInModel").error(msg)
            }
            null
        }
        else -> null
    }
