package app.failure

/** The kinds of app-wide failure. */
enum class FailureKind {
    /** The backend refuses this app version (HTTP 432). */
    VersionTooLow,
}
