package app.overlay

/** The overlay's slot as DisposeCoroutine's close (label 4) names it: the same as [ServiceBridge]. */
typealias StartingState = ServiceBridge
