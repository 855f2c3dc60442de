package app.agent3

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

/** Posts the zip that [LogArchiver] makes (logcat and the log files) to the upload [url]. */
class LogcatUploadJob(private val client: HttpClient, private val url: String) {
    suspend fun run(): HttpResponse {
        val zip = LogArchiver().run()
        return client.post(url) {
            contentType(ContentType.Application.Zip)
            setBody(zip)
        }
    }
}
