/*
 * Runs the app's WorkManager workers and its single-flight coroutine helper against the Backend
 * rule's local server. Before each test, setUp installs a test WorkManager with a synchronous
 * executor; the workers are built directly with TestListenableWorkerBuilder and awaited through
 * doWork. Several outcomes land in static fields on AndroidWorkEnv and PushWorkDaemon, so a test
 * that reads one of them resets or replaces it first.
 */
package app.worker

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import app.flow.SingleFlightJob
import app.flow.t_2
import app.network.ResponseStatus
import com.bralezo.ardp.channel.pushWorkDaemon.PushWorkDaemon
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import workenv.HttpRequestConfig
import java.util.concurrent.atomic.AtomicReference as Ref
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    @Test
    fun httpWorkerSendsItsRequestToTheBackendAndHandsBackTheResult() = runBlocking {
        // The timeout bounds a real round trip to the local server at 20 s, so a hang fails the
        // test instead of blocking it.
        val result = withTimeout(20_000) { AndroidWorkEnv(app, true).sendHttpRequest(HttpRequestConfig("${server.url}/misc/time")) }
        assertEquals(ResponseStatus.OK, result.status)
        assertTrue(result.body.isNotEmpty())
    }

    @Test
    fun connectWorkerHandsBackTheFailedHandshake() = runBlocking {
        // The push URL swaps the scheme, so an http base becomes ws and gains /push; the headers
        // travel as a JSON string.
        val input = workDataOf("fullUrl" to server.url.replace("http", "ws") + "/push", "headers" to "{\"Ardp-Alias\":\"phone\"}")
        val worker = TestListenableWorkerBuilder<AndroidWorkEnv.ConnectWorker>(app).setInputData(input).build()
        // The worker reports success even when the handshake fails; the failure shows in
        // connectError while connectResult stays null.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertNull(AndroidWorkEnv.connectResult)
        assertNotNull(AndroidWorkEnv.connectError)
    }

    @Test
    fun httpWorkerWithoutConfigRecordsTheError() = runBlocking {
        // httpError is static, so a value left by another test is cleared first.
        AndroidWorkEnv.httpError = null
        // With no input data, the worker records a NullPointerException rather than throwing out
        // of doWork.
        TestListenableWorkerBuilder<AndroidWorkEnv.HttpWorker>(app).build().doWork()
        assertTrue(AndroidWorkEnv.httpError is NullPointerException)
    }

    @Test
    fun heartbeatTickCompletesTheSink() = runBlocking {
        val sink = CompletableDeferred<Unit>()
        // The static sink is the one the worker completes on its tick.
        PushWorkDaemon.HeartbeatTimerWorker.sink = sink
        TestListenableWorkerBuilder<PushWorkDaemon.HeartbeatTimerWorker>(app).build().doWork()
        assertTrue(sink.isCompleted)
    }

    @Test
    fun singleFlightJobCancelsTheSessionItReplaces() = runBlocking {
        val holder = Ref<t_2<String>?>(null)
        coroutineScope {
            val first = async { SingleFlightJob(holder, { "first" }) { awaitCancellation() } }
            // yield lets the first session start and claim the holder before the second begins.
            yield()
            // UNDISPATCHED runs the second session at once up to its first suspension, so it
            // replaces the first while that one still waits.
            val second = async(start = CoroutineStart.UNDISPATCHED) { SingleFlightJob(holder, { "second" }) { it } }
            assertEquals("second", second.await())
            assertTrue(first.isCancelled)
        }
        // The holder is emptied once the last session ends.
        assertNull(holder.get())
    }
}
