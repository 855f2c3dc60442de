// Stand-in for an obfuscated copy of kotlinx.coroutines' CompletableDeferredImpl: over a real CompletableDeferred (d isCompleted, t0 complete).
package s8

import kotlinx.coroutines.CompletableDeferred

class o {
    val deferred = CompletableDeferred<Unit>()

    fun d(): Boolean = deferred.isCompleted

    fun t0(value: Unit): Boolean = deferred.complete(value)
}
