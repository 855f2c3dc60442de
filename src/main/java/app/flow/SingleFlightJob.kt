package app.flow

import app.flow.t_2
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/**
 * Publishes a new session in [holder], cancels and joins the session it replaces,
 * then runs [block] with the new session's value. The holder is cleared afterwards
 * if it still points at this session.
 */
suspend fun <T, R> CoroutineScope.SingleFlightJob(
    holder: AtomicReference<t_2<T>?>,
    initializer: (CoroutineScope) -> T,
    block: suspend (T) -> R,
): R {
    val launchContext = t_2(this.coroutineContext.job, initializer(this))
    // The new session is swapped in before the old one is cancelled and joined, so a later caller
    // cancels this session rather than the one already replaced.
    holder.getAndSet(launchContext)?.a?.cancelAndJoin()

    try {
        return block(launchContext.b)
    } finally {
        // compareAndSet clears only this session's own entry and leaves a newer session in place.
        holder.compareAndSet(launchContext, null)
    }
}
