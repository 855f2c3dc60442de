package app.agent.tasks

import app.agent3.AgentSettings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The connection-mode card's effect: keeps [activated] true while ADB mode has been activated. */
class AdbActivatedEffect(private val activated: W.Y_2, completion: O6.d_2?) : X6.n {
    @Suppress("UNCHECKED_CAST")
    override fun m(p1: Any?, p2: Any?): Any? = ::watch.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun watch() {
        AgentSettings.activateAdbMethodFlow.collect { activated.setValue(it != 0) }
    }
}
