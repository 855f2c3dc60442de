package util

/** String joins the Java callers use. */
object StringUtils {
    @JvmStatic
    fun concat(first: String, second: String?): String = first + second

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun appendInt(value: Int, prefix: String): String = prefix + value

    /** A builder holding [prefix], [value] and [suffix], for the caller to append to. */
    @JvmStatic
    fun beginMessage(value: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
}
