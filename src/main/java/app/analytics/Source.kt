package app.analytics

/** Where the user entered a screen from, reported as [key]. */
enum class Source(val key: String) { Settings("settings") }

/** What opened the compatibility guide: the same entry points as [Source]. */
typealias Trigger = Source
