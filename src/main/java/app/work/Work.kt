package app.work

/** WorkManager under the name the worker helpers use. */
typealias WorkController = androidx.work.WorkManager

/** A WorkManager request under the name the worker helpers use. */
typealias WorkRequest = androidx.work.WorkRequest
