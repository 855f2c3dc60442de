/*
 * Runs a websocket connect or an HTTP request either inline or inside a one-time WorkManager job,
 * and returns the outcome as if the call were direct. In worker mode the caller clears the
 * matching pair of companion result and error fields, encodes its arguments as JSON input data,
 * enqueues the work and suspends until it finishes. The worker decodes that input, runs the
 * companion's direct implementation and writes its result or exception into the shared fields.
 * Both workers report success however the call ends, so failures reach the caller only through the
 * error fields, which it rethrows before reading the result.
 */
package app.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import clipboard.WebSocketConnection

import org.slf4j.LoggerFactory

import errors.UpdateException


import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

import app.agent2.JsonConfig

import workenv.HttpRequestConfig

import java.util.concurrent.CancellationException

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.network.ApiHelpers
import app.network.ApiResult
import app.network.HttpRequest
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.client.request.header
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Runs the push connection's network work: in WorkManager workers when [useWorker] (so it goes on while the app
 * is in the background), else directly. A worker hands its outcome back through the companion's fields.
 */
class AndroidWorkEnv(private val context: Context, private val useWorker: Boolean) {
    /** Opens the websocket at [fullUrl] with [headers]. */
    suspend fun connect(fullUrl: String, headers: Map<String, String>): WebSocketConnection {
        if (!useWorker) return Companion.connect(fullUrl, headers)
        // Clearing both fields first keeps a value left by an earlier call from being read as this
        // call's outcome; because the fields are shared statics, worker-mode calls of the same
        // kind must not overlap.
        connectResult = null
        connectError = null
        val headersJson = JsonConfig.JSON.encodeToString(MapSerializer(String.serializer(), String.serializer()), headers)
        runWork(OneTimeWorkRequestBuilder<ConnectWorker>().setInputData(workDataOf("fullUrl" to fullUrl, "headers" to headersJson)).build())
        // The error is checked before the result; a null result with no error, as when the work
        // ends without doWork storing anything, becomes an IllegalStateException.
        connectError?.let { throw it }
        return connectResult ?: throw IllegalStateException("connect worker gave no result")
    }

    /** Sends the request of [config] and answers its result. */
    suspend fun sendHttpRequest(config: HttpRequestConfig): ApiResult {
        if (!useWorker) return Companion.sendHttpRequest(config)
        httpResult = null
        httpError = null
        val configJson = JsonConfig.JSON.encodeToString(HttpRequestConfig.serializer(), config)
        runWork(OneTimeWorkRequestBuilder<HttpWorker>().setInputData(workDataOf("config" to configJson)).build())
        httpError?.let { throw it }
        return httpResult ?: throw IllegalStateException("http worker gave no result")
    }

    private suspend fun runWork(request: androidx.work.WorkRequest) {
        val manager = WorkManager.getInstance(context)
        manager.enqueue(request)
        // Suspends until the first WorkInfo in a finished state (succeeded, failed or cancelled);
        // null emissions for work not yet known fail the test and are skipped.
        manager.getWorkInfoByIdFlow(request.id).first { it?.state?.isFinished == true }
    }

    companion object {
        /**
         * Dispatcher that ConnectWorker switches to while opening the socket.
         */
        val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

        @Volatile var connectResult: WebSocketConnection? = null
        @Volatile var connectError: Throwable? = null
        @Volatile var httpResult: ApiResult? = null
        @Volatile var httpError: Throwable? = null

        /** The connection of the current work, closed normally when that work is cancelled. */
        @Volatile var currentConnection: WebSocketConnection? = null

        /** Opens the websocket at [fullUrl] with [headers]. */
        suspend fun connect(fullUrl: String, headers: Map<String, String>): WebSocketConnection {
            // Each connection gets its own CIO client, which passes to WebSocketConnection on
            // success and is closed in the catch below if the handshake fails.
            val client = HttpClient(CIO) { install(WebSockets) }
            try {
                val session = client.webSocketSession(fullUrl) {
                    headers.forEach { (name, value) -> header(name, value) }
                }
                // The new connection is also recorded as currentConnection.
                return WebSocketConnection(session, client).also { currentConnection = it }
            } catch (e: Exception) {
                client.close()
                throw e
            }
        }

        /** Sends the request of [config] to the backend. */
        suspend fun sendHttpRequest(config: HttpRequestConfig): ApiResult =
            ApiHelpers.execute(
                HttpRequest(config.url, HttpMethod.parse(config.method.uppercase()), config.body, config.headers.toMutableMap()),
                skipWarmup = false,
                preRequestEnabled = false,
            )
    }

    class ConnectWorker(
        context: Context,
        params: WorkerParameters,
    ) : CoroutineWorker(context.applicationContext, params) {
        override suspend fun doWork(): Result {
            LoggerFactory.getLogger("AndroidWorkEnv").debug("doWork begin")
            var connection: WebSocketConnection? = null
            try {
                // A missing key makes the !! throw NullPointerException, which the generic catch
                // stores as connectError.
                val fullUrl = inputData.getString("fullUrl")!!
                val headers = JsonConfig.json.decodeFromString(
                    MapSerializer(String.serializer(), String.serializer()),
                    inputData.getString("headers")!!
                )

                // Only the connect itself runs on the IO dispatcher; the field write after it does
                // not.
                connection = withContext(ioDispatcher) {
                    connect(fullUrl, headers)
                }
                connectResult = connection

            } catch (e: CancellationException) {
                // A connection that was already opened is released without being cancelled itself
                connection?.let {
                    withContext(NonCancellable) {
                        it.close()
                    }
                }
                // kotlinx's CancellationException is an alias of this java type, so coroutine
                // cancellation lands here and is wrapped in UpdateException instead of
                // propagating.
                connectError = UpdateException(e)
            } catch (e: Exception) {
                connectError = e
            } finally {
                LoggerFactory.getLogger("AndroidWorkEnv").debug("doWork end")
            }
            // Success is returned even after a failure, so the caller's wait ends and it reads
            // connectError instead.
            return Result.success()
        }
    }

    class HttpWorker(
        context: Context,
        params: WorkerParameters,
    ) : CoroutineWorker(context.applicationContext, params) {
        override suspend fun doWork(): Result {
            LoggerFactory.getLogger("AndroidWorkEnv").debug("doWork begin")
            try {
                val config = JsonConfig.json.decodeFromString(
                    HttpRequestConfig.serializer(),
                    inputData.getString("config")!!
                )
                // Unlike ConnectWorker, this runs on the worker's own dispatcher without switching
                // to ioDispatcher.
                httpResult = sendHttpRequest(config)
            } catch (e: CancellationException) {
                httpError = UpdateException(e)
            } catch (e: Exception) {
                httpError = e
            } finally {
                LoggerFactory.getLogger("AndroidWorkEnv").debug("doWork end")
            }
            return Result.success()
        }
    }
}
