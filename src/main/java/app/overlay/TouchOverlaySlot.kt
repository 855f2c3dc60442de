package app.overlay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The touch overlay's slot: the shown [overlay], and the [hideJob] that hides it, run in [scope]. */
class TouchOverlaySlot(val scope: CoroutineScope) {
    var overlay: RippleOverlay? = null
    var hideJob: Job? = null
}
