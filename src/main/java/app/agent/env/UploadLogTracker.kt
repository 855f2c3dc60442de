package app.agent.env

import app.analytics.UploadOutcome
import app.push.ReporterHolder
import org.slf4j.LoggerFactory

/** Logs and reports the steps of a log upload: fetching the remote config, then the upload. */
class UploadLogTracker {
    private val log = LoggerFactory.getLogger("UploadLogEvent")

    fun trackConfig(outcome: UploadOutcome, detail: String?) = track("uplog_config", outcome, detail)

    fun trackUpload(outcome: UploadOutcome, detail: String?) = track("uplog_upload", outcome, detail)

    private fun track(event: String, outcome: UploadOutcome, detail: String?) {
        log.info("$event: ${outcome.value} ${detail.orEmpty()}")
        ReporterHolder.reporter?.track(event, mapOf("result" to outcome.value, "detail" to detail.orEmpty()))
    }
}
