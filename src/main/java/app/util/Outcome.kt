package app.util

/** The result of a step that may fail: a [Success] value or a [Failure] with its error. */
sealed class Outcome<out T> {
    class Success<out T>(val value: T) : Outcome<T>()
    class Failure(val error: Throwable) : Outcome<Nothing>()
}
