package app.util

import org.slf4j.LoggerFactory

/** Named slf4j loggers. */
object Logger {
    /** The logger named [name]. */
    fun forName(name: String): org.slf4j.Logger = LoggerFactory.getLogger(name)
}
