package app.worker

/** A work's state under the name the worker helpers use. */
typealias WorkState = androidx.work.WorkInfo.State
