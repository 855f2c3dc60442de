// Stand-in for an obfuscated copy of kotlinx.coroutines' BuildersKt: w is launch on real coroutines.
package s8

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object C_2 {
    /** Job() */
    @JvmStatic
    fun b(): kotlinx.coroutines.CompletableJob = Job()

    /** async(context, start, block) on the scope [scope]; the stand-in has no obfuscated engine to run it. */
    @JvmStatic
    fun f(start: Int, context: kotlin.coroutines.CoroutineContext, block: Function2<*, *, *>, scope: Any?): r0_2 =
        throw UnsupportedOperationException()

    /** withContext(context, block) */
    @JvmStatic
    suspend fun G(context: kotlin.coroutines.CoroutineContext, block: X6.n): Any? =
        kotlinx.coroutines.withContext(context) { run(x8.e_2(coroutineContext), block) }

    /** invokeOnCompletion(job, onCancelling, handler) */
    @JvmStatic
    fun r(job: e0_2, onCancelling: Boolean, handler: Function1<Any?, Any?>, mask: Int): M_2 =
        throw UnsupportedOperationException()

    /** launch(context, start, block) with defaults for the arguments whose bit is set in [mask]. */
    @JvmStatic
    fun w(scope: B_2, context: Any?, start: Int, block: X6.n, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context as kotlin.coroutines.CoroutineContext,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start]
        ) { run(scope, block) }

    /** CoroutineScope(context): a scope with its own Job unless [context] has one. */
    @JvmStatic
    fun c(context: kotlin.coroutines.CoroutineContext): B_2 =
        x8.e_2(if (context[Job] != null) context else context + Job())

    /** Runs an obfuscated suspend block, suspending while it does. */
    suspend fun run(scope: B_2, block: X6.n): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val result = block.m(scope, O6.d_2.of(continuation))
        if (result == P6.a_2.COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else result
    }

    /** A fresh Job as a launch context: the coroutine outlives the launching scope's cancellation. */
    @JvmStatic
    fun d(): kotlinx.coroutines.CompletableJob = Job()
}
