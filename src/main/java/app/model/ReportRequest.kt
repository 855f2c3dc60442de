package app.model

/** A request to open a report page at [url]. */
class ReportRequest(val url: Any)
