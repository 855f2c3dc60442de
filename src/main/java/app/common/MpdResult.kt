package app.common

/** The result of an app-level call whose value is of type [T]: [MpdSuccess] with its value or [Failure] with its error. */
sealed class MpdResultOf<out T>

/** The result of an app-level call: [MpdSuccess] with its value or [Failure] with its error. */
typealias MpdResult = MpdResultOf<Any?>

/** A call that succeeded with [value]. */
data class MpdSuccess<out T>(val value: T) : MpdResultOf<T>()

/** A call that failed with [error] (e.g. the backend's ApiResult). */
data class Failure(val error: Any?) : MpdResultOf<Nothing>()

/** [Failure] under the name the daemon controller uses. */
typealias MpdFailure = Failure
