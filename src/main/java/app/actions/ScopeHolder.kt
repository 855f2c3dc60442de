package app.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Holds a coroutine scope and hands out the job that governs it. */
class ScopeHolder(private val scope: CoroutineScope) {
    fun getJob(): Job? = scope.coroutineContext[Job]
}
