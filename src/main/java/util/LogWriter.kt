package util

/** Writes a line to the app's log. */
object LogWriter {
    /** Logs [msg] under [tag] at info level. */
    fun write(tag: String, msg: String) = logging.Logger.get(tag).info(msg)
}
