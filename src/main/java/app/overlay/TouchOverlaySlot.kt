package app.overlay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The touch overlay's slot: the shown [windowController], and the [session] that hides it, run in [sessionHandle]. */
class TouchOverlaySlot(val sessionHandle: CoroutineScope) {
    var windowController: RippleOverlay? = null
    var session: Job? = null
}
