package app.agent3

import kotlinx.serialization.Serializable

/** An uploaded log: the [id] the upload server gave it and the upload [time] (ms). */
@Serializable
data class LogReport(val id: String, val time: Long)
