package app.worker

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import app.ui2.AgentUiUtils
import kotlinx.coroutines.flow.first
import logging.Logger

/**
 * Waits for the work's state through the injected [WorkManager] and, once it is cancelled,
 * sends a normal close on the shared connection of [AndroidWorkEnv].
 */
class WorkStateObserver(
    private val workManager: WorkManager,
    private val workRequest: WorkRequest
) {
    suspend fun observe() {
        try {
            // If this flow ends with no cancelled state, first throws NoSuchElementException,
            // which is logged below.
            val workInfoFlow = workManager.getWorkInfoByIdFlow(workRequest.id)
            // Suspends until the first work info that matches the predicate arrives
            val workInfo = workInfoFlow.first { it?.state == WorkInfo.State.CANCELLED }
            when (workInfo?.state) {
                WorkInfo.State.CANCELLED -> {
                    // Throws if AndroidWorkEnv.currentConnection was never set; the catch below logs it.
                    val cancelledConnection = AndroidWorkEnv.currentConnection!!
                    AgentUiUtils.sendNormalClose(cancelledConnection)
                }

                else -> {
                    // shall not arrive here
                }

            }
        } catch (e: Exception) {
            // Failures, including cancellation of this coroutine, are logged here rather than
            // rethrown.
            Logger.forTag("AndroidWorkEnv").info("worker ${workRequest.id} caught new exception when CancellationException: $e")
        } finally {
            // In any case, the worker has completed
            Logger.forTag("AndroidWorkEnv").info("worker ${workRequest.id} completed when CancellationException")
        }

    }
}
