/*
 * Hands a fresh deferred to the view model's event channel, marks login as in progress and
 * suspends until something completes it. The boolean result goes back to the caller in a RESULT_OK
 * intent.
 */
package app.agent

import android.app.Activity
import android.content.Intent
import com.bralezo.ardp.agent.SignInActivity
import kotlinx.coroutines.CompletableDeferred
import util.LogWriter

/**
 * Waits for the sign-in result and finishes [activity] with it.
 */
suspend fun SignInResultJob(activity: SignInActivity) {
    val waiter = CompletableDeferred<Boolean>()
    val vm = activity.viewModel
    vm.eventChannel.loginState.value = true
    vm.eventChannel.waiter = waiter

    // If the waiter is never completed, the activity never finishes.
    val success = waiter.await()
    LogWriter.write("SignInActivity", "deferred completed, login success: $success")

    val resultIntent = Intent().apply {
        putExtra("top.bralezo.ardp.agentpro.EXTRA_SUCCESS", success)
    }
    activity.setResult(Activity.RESULT_OK, resultIntent)
    activity.finish()
}
