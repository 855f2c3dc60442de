package util

/** String joins the Java callers use. */
object StringUtils {
    @JvmStatic
    fun concat(first: String, second: String?): String = first + second

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun appendInt(value: Int, prefix: String): String = prefix + value
}
