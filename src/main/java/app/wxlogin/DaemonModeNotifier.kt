/*
 * Suspends until AgentApp.a11yRunning holds true, then calls callback once with true.
 */
package app.wxlogin

import com.bralezo.ardp.agent.AgentApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Waits until the accessibility service runs, then tells [callback] (true). */
class DaemonModeNotifier(
    private val callback: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This returns at once if the flow is already true, and cancellation skips the callback.
        AgentApp.a11yRunning.first { it }
        callback(true)
    }
}
