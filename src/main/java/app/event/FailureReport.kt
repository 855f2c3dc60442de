package app.event

import app.failure.FailureKind

/** An app-wide report of a failure of [kind]; [recoverable] tells whether it can go away by itself. */
data class FailureReport(val kind: FailureKind, val recoverable: Boolean)
