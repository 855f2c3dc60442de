package app.agent

import app.agent.tasks.TimestampTicker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Writes the current time into [state] once a second while its coroutine runs (TimestampTicker's job). */
class PeriodicTickJob(private val state: runtime.MutableLongState, completion: Any?) : X6.n {
    override fun m(scope: Any?, continuation: Any?): Any? {
        val tick: suspend () -> Unit = { TimestampTicker(state).start() }
        @Suppress("UNCHECKED_CAST")
        val result = tick.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        return if (result === COROUTINE_SUSPENDED) P6.a_2.COROUTINE_SUSPENDED else result
    }
}
