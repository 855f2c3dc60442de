package app.agent

/**
 * A failed update check, connection or daemon request: [message] with an error [code] (0 when none),
 * or the [cause] it wraps.
 */
class UpdateException : Exception {
    val code: Int

    @JvmOverloads
    constructor(message: String, code: Int = 0) : super(message) {
        this.code = code
    }

    constructor(cause: Throwable) : super(cause) {
        this.code = 0
    }
}
