/*
 * Uploads the device log to a URL taken from remote configuration and records the outcome. run
 * sets the status to Reporting and fetches the config. It then sends the log through
 * LogcatUploadJob on the IO dispatcher and saves the response as a LogReport when the server
 * replies 200 with a non-empty body. UploadLogTracker records a config or upload outcome at each
 * branch, and the status always ends as Reported or Failed.
 */
package app.agent.env

import android.content.Context
import app.agent3.AgentSettings
import app.agent3.LogReport
import app.agent3.LogcatUploadJob
import app.analytics.UploadOutcome
import app.common.Failure
import app.common.MpdSuccess
import app.network.ApiResult
import app.network.fetchRemoteConfig
import app.push.ReporterHolder
import app.state.MutableStateHolder
import app.util.Logger
import com.bralezo.ardp.agent.def.v2.RemoteConf
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadLogCoroutine(
    private val statusFlow: MutableStateHolder,
    private val context: Context
) {
    suspend fun run() {
        val client = HttpClient(CIO)
        statusFlow.setValue(UploadState.Reporting)
        val tracker = UploadLogTracker()
        Logger.forName("UploadLogEvent").info("trackStart called")
        val eventLogger = ReporterHolder.reporter
        if (eventLogger != null) {
            eventLogger.track("uplog_start", null)
        }
        // Becomes true only once the returned log id has been stored
        var reported = false
        try {
            val result = fetchRemoteConfig()
            if (result is Failure) {
                tracker.trackConfig(UploadOutcome.REQ_FAILED, (result.error as ApiResult).toString())
            } else {
                val remoteConfig = (result as MpdSuccess).value as RemoteConf
                val uploadUrl = remoteConfig.client.uploadUrl
                if (uploadUrl != null) {
                    tracker.trackConfig(UploadOutcome.Success, null)
                    val response = withContext(Dispatchers.IO) { LogcatUploadJob(client, uploadUrl).run() }
                    // Only HTTP 200 counts as a reply. Any other status, such as 500, is tracked
                    // as a status error with its text.
                    if (response.status == HttpStatusCode.OK) {
                        val body = response.bodyAsText(Charsets.UTF_8)
                        if (body.length > 0) {
                            tracker.trackUpload(UploadOutcome.Success, body)
                            // The response text becomes the stored report, stamped with the
                            // current time in milliseconds.
                            AgentSettings.saveLogReport(context, LogReport(body, System.currentTimeMillis()))
                            reported = true
                        } else {
                            tracker.trackUpload(UploadOutcome.RSP_BODY_EMPTY, null)
                        }
                    } else {
                        tracker.trackUpload(UploadOutcome.RSP_STATUS_ERROR, response.status.toString())
                    }
                } else {
                    tracker.trackConfig(UploadOutcome.UPLOAD_URL_EMPTY, null)
                }
            }
        } catch (e: CancellationException) {
            tracker.trackUpload(UploadOutcome.COROUTINE_CANCELLED, null)
            // Cancellation is recorded and then rethrown, so the coroutine still ends as
            // cancelled.
            throw e
        } catch (e: Exception) {
            tracker.trackUpload(UploadOutcome.UPLOAD_EXCEPTION, e.message ?: "")
        } finally {
            // This runs on every exit, including cancellation, so the client is closed and the
            // status never stays at Reporting.
            client.close()
            statusFlow.setValue(if (reported) UploadState.Reported else UploadState.Failed)
        }
    }
}
