/*
 * Lets a WorkManager job wake coroutine code: running the worker completes the shared static sink,
 * resuming whoever awaits it. Errors reach the sink as exceptions, with cancellations wrapped in
 * UpdateException.
 */
package com.bralezo.ardp.channel.pushWorkDaemon

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import exceptions.UpdateException
import kotlinx.coroutines.CompletableDeferred
import app.agent3.TaggedLogger
import java.util.concurrent.CancellationException

class PushWorkDaemon {

    class HeartbeatTimerWorker(appContext: Context, params: WorkerParameters) :
            CoroutineWorker(appContext.applicationContext, params) {

        companion object {
            private const val TAG = "PushWorkDaemon"
            /**
             * Must be assigned before doWork runs, and every worker instance shares it.
             */
            var sink: CompletableDeferred<Unit>? = null
        }

        override suspend fun doWork(): Result {
            try {
                TaggedLogger.logDebug(TAG, "doWork start")
                // If the sink is already completed, this call has no effect, so later runs change
                // nothing.
                sink!!.complete(Unit)
            } catch (e: CancellationException) {
                // Wrapped so the waiting side gets a failure instead of a cancellation
                sink!!.completeExceptionally(UpdateException(e))
            } catch (e: Exception) {
                sink!!.completeExceptionally(e)
            } finally {
                TaggedLogger.logDebug(TAG, "doWork end")
            }

            // Success is reported even after the sink was failed, so WorkManager does not retry
            // the job.
            return Result.success()
        }
    }
}
