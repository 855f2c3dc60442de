package app.logging

/** Loggers of tracked events, by tag. */
object EventLogs {
    fun logger(tag: String): logging.Logger.L = logging.Logger.get(tag)
}
