/*
 * Opens the URL held by a report request through the context's openUri helper.
 */
package app.agent.env

import android.content.Context
import app.common.openUri
import app.model.ReportRequest

class StartReportCoroutine(private val context: Context, private val request: ReportRequest) {
    suspend fun run() {
        val url = request.url as String
        context.openUri(url)
    }
}
