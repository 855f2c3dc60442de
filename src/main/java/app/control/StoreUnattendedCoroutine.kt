package app.control

import android.content.Context
import app.agent3.AgentSettings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Stores unattended mode as [enabled] (the switch's change that needs no confirmation). */
class StoreUnattendedCoroutine(private val context: Context, private val enabled: Boolean, completion: O6.d_2?) : X6.n {
    @Suppress("UNCHECKED_CAST")
    override fun m(p1: Any?, p2: Any?): Any? = ::store.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun store() = AgentSettings.setUnattended(context, enabled)
}
