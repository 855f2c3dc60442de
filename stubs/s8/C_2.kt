// Stand-in for an obfuscated copy of kotlinx.coroutines' BuildersKt: w is launch on real coroutines.
package s8

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object C_2 {
    /** launch(context, start, block) with defaults for the arguments whose bit is set in [mask]. */
    @JvmStatic
    fun w(scope: B_2, context: Any?, start: Int, block: X6.n, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context as kotlin.coroutines.CoroutineContext,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start]
        ) { run(scope, block) }

    /** Runs an obfuscated suspend block, suspending while it does. */
    suspend fun run(scope: B_2, block: X6.n): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val result = block.m(scope, O6.d_2.of(continuation))
        if (result == P6.a_2.COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else result
    }
}
