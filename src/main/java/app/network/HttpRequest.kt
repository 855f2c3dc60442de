package app.network

import io.ktor.http.HttpMethod

/** A request to the backend: [body] is sent with POST only; [headers] gain the Ardp-* (and captcha) headers. */
class HttpRequest(
    val url: String,
    val method: HttpMethod = HttpMethod.Get,
    val body: String? = null,
    val headers: MutableMap<String, String> = mutableMapOf(),
    val queryParams: Map<String, String> = emptyMap(),
)
