package text.match

/** String helpers of the main screen's Java composables. */
object StringExtensions {
    /** [text] without a leading [prefix] (note the order: the prefix first). */
    @JvmStatic
    fun removePrefix(prefix: String, text: String): String = q8.h_2.C0(prefix, text)
}
