package app.util

/** Feature switches. */
object AppFlags {
    /** Whether the optional features are on. */
    @JvmStatic
    var enabled: Boolean = false
}
