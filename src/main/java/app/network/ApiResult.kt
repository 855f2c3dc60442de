package app.network

/** The backend's answer: its class, its body text and its HTTP code (null when nothing came back). */
data class ApiResult(val status: ResponseStatus, val body: String, val code: Int?)
