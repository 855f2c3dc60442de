package app.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import clipboard.ClipboardListenerStub

import d9.e_2

import errors.UpdateException

import G8.G_2
import G8.d0_2

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

import app.agent2.JsonConfig

import workenv.HttpRequestConfig

import java.util.concurrent.CancellationException

class AndroidWorkEnv {
    class ConnectWorker(
        context: Context,
        params: WorkerParameters,
    ) : CoroutineWorker(context.applicationContext, params) {
        /**
         * Always returns success. The outcome is reported only through connectResult or
         * connectError, so callers must read those rather than the work result.
         */
        override suspend fun doWork(): Result {
            e_2.c("AndroidWorkEnv").debug("doWork begin")
            var connection: ClipboardListenerStub? = null
            try {
                // A missing input makes !! throw, and the Exception branch stores that in
                // connectError.
                val fullUrl = inputData.getString("fullUrl")!!
                val headers = JsonConfig.json.decodeFromString(
                    G_2(d0_2.a),
                    inputData.getString("headers")!!
                )

                connection = withContext(ioDispatcher) {
                    connect(fullUrl, headers)
                }
                connectResult = connection

            } catch (e: CancellationException) {
                // A connection that was already opened is released without being cancelled itself
                connection?.let {
                    // The coroutine is already cancelled, so close runs under NonCancellable to
                    // keep any suspension inside it from failing at once.
                    withContext(NonCancellable) {
                        it.close()
                    }
                }
                // This is caught before Exception, which would also match it. Cancellation is
                // stored wrapped rather than rethrown.
                connectError = UpdateException(e)
            } catch (e: Exception) {
                connectError = e
            } finally {
                e_2.c("AndroidWorkEnv").debug("doWork end")
            }
            return Result.success()
        }
    }

    class HttpWorker(
        context: Context,
        params: WorkerParameters,
    ) : CoroutineWorker(context.applicationContext, params) {
        /**
         * Like ConnectWorker, this records failures in httpError, including a missing or malformed
         * config, and always returns success.
         */
        override suspend fun doWork(): Result {
            e_2.c("AndroidWorkEnv").debug("doWork begin")
            try {
                val config = JsonConfig.json.decodeFromString(
                    HttpRequestConfig.serializer(),
                    inputData.getString("config")!!
                )
                httpResult = sendHttpRequest(config)
            } catch (e: CancellationException) {
                httpError = UpdateException(e)
            } catch (e: Exception) {
                httpError = e
            } finally {
                e_2.c("AndroidWorkEnv").debug("doWork end")
            }
            return Result.success()
        }
    }
}
