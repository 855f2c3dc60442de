package workenv

import kotlinx.serialization.Serializable

/** An HTTP request as handed to a worker: [method] is an HTTP method name; [body] goes with POST. */
@Serializable
data class HttpRequestConfig(
    val url: String,
    val method: String = "GET",
    val body: String? = null,
    val headers: Map<String, String> = emptyMap(),
)
