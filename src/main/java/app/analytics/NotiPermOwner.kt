package app.analytics

/** Whose notification permission was allowed: the app's or the addon's, reported as [value]. */
enum class NotiPermOwner(val value: String) { App("app"), Addon("addon") }
