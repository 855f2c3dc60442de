package app.agent2

import kotlinx.coroutines.CoroutineScope

internal class IdleTimeoutLambda(private val wrapper: CallWrapper) {
    /**
     * Runs the wrapper's idle timeout in the coroutine it is launched in.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        wrapper.runIdleTimeout()
    }
}
