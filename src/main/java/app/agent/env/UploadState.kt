package app.agent.env

/** Where a log upload stands: running, done (the log id is stored) or failed. */
enum class UploadState { Reporting, Reported, Failed }
