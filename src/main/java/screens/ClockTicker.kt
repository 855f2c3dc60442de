package screens

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The effect that sets [clock] to the current time every second (app.agent.env.ClockTicker), as an obfuscated suspend block. */
class ClockTicker(private val clock: W.e0_2, completion: Any?) : X6.n {
    override fun m(scope: Any?, continuation: Any?): Any? {
        val tick: suspend () -> Unit = { app.agent.env.ClockTicker(clock.state()).tick() }
        @Suppress("UNCHECKED_CAST")
        return tick.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }
}
