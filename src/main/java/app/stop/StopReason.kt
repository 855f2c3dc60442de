package app.stop

/** Why the agent stops, under the daemon controller's name (the same reasons as [event.ActiveStopReason]). */
typealias StopReason = event.ActiveStopReason
