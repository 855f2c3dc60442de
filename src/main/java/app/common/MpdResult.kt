package app.common

/** The result of an app-level call: [MpdSuccess] with its value or [Failure] with its error. */
sealed class MpdResult

/** A call that succeeded with [value]. */
data class MpdSuccess(val value: Any?) : MpdResult()

/** A call that failed with [error] (e.g. the backend's ApiResult). */
data class Failure(val error: Any?) : MpdResult()
