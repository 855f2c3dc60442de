/*
 * Shows a touch ripple overlay at a given position, moving the slot's existing window or creating
 * and opening a new one, then replaces the slot's pending hide job.
 */
package app.daemon

import android.content.Context
import app.overlay.RippleOverlay
import app.overlay.TouchOverlaySlot
import app.ui.DismissAfterTimeout
import kotlinx.coroutines.launch

suspend fun showOverlayCoroutine(
    yOffset: Int,
    context: Context,
    slot: TouchOverlaySlot,
    xOffset: Int,
    timeout: Long,
) {
    // Status bar height in pixels, 0 when the system does not define it
    val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusHeight = if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
    // Shifts y up by the status bar height, so 300 with a 72-pixel bar gives 228.
    val physicalY = yOffset - statusHeight

    slot.overlay.let { windowController ->
        if (windowController != null) {
            windowController.moveTo(xOffset, physicalY)
        } else {
            val newWindowController = RippleOverlay(context)
            newWindowController.moveTo(xOffset, physicalY)
            newWindowController.open()

            slot.overlay = newWindowController
        }
    }

    // The old job is cancelled first, so each call replaces the pending hide job with one that
    // uses its own timeout.
    slot.hideJob?.cancel(null)
    slot.hideJob = slot.scope.launch {
        DismissAfterTimeout(timeout, slot)
    }
}
