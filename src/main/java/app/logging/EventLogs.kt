package app.logging

/** Loggers of tracked events, by tag. */
object EventLogs {
    fun logger(tag: String): logging.Logger.TaggedLog = logging.Logger.get(tag)
}
