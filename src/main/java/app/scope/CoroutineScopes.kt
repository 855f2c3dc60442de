package app.scope

import com.bralezo.ardp.agent.AgentApp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches coroutine bodies that take the agent's daemon connection (a two-argument suspend lambda: daemon, continuation as an async.Completion). */
object CoroutineScopes {
    @JvmStatic
    fun launch(body: Function2<*, *, *>): Job = launchNamed(ScopeName("daemon"), body)

    /** Runs [body] on the daemon connection in the background; without a connection it fails (logged). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchNamed(name: ScopeName, body: Function2<*, *, *>): Job =
        CoroutineScope(Dispatchers.IO + CoroutineName(name.name)).launch {
            try {
                AgentApp.runOnDaemon { daemon -> suspendCoroutineUninterceptedOrReturn<Any?> { (body as Function2<Any?, Any?, Any?>).invoke(daemon, async.Completion.of(it)) } }
            } catch (e: Exception) {
                android.util.Log.w("CoroutineScopes", "${name.name} failed", e)
            }
        }
}
