/*
 * Turns an activity-result launch into a suspend call: launchForResult stores the caller's
 * continuation, then launches the intent, and deliverResult later resumes that continuation with
 * the returned Intent.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ComposeLauncherHandler(val context: Context) : i5.a0_2 {
    var pendingContinuation: Continuation<Intent?>? = null
    var launcher: ActivityResultLauncher<Intent>? = null

    fun deliverResult(data: Intent?) {
        try {
            pendingContinuation?.resume(data)
        } catch (e: Exception) {
            // Resuming a continuation that has already been resumed throws, and that is logged
            // here instead of being rethrown.
            Log.d("ComposeLauncherHandler", "failed to setResultData, cause: " + e)
        }
    }

    /**
     * Returns null at once, without suspending, while launcher is null.
     */
    suspend fun launchForResult(intent: Intent): Intent? =
        launcher?.run {
            suspendCoroutine<Intent?> { continuation ->
                pendingContinuation = continuation
                launcher?.launch(intent)
            }
        }

}
