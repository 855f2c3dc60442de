package app.logging

import org.slf4j.LoggerFactory

/** Named slf4j loggers. */
object Logger {
    /** The logger named [tag]. */
    fun tagged(tag: String): org.slf4j.Logger = LoggerFactory.getLogger(tag)

    /** [tagged] under the call engine's name. */
    @JvmStatic
    fun forTag(tag: String): org.slf4j.Logger = tagged(tag)

    /** [tagged], called as `Logger(tag = ...)`. */
    operator fun invoke(tag: String): org.slf4j.Logger = tagged(tag)
}
