package app.analytics

/** The outcome of a share or report request, as its screen shows it. */
enum class ReportStatus { Fail }
