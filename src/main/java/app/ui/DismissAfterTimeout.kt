package app.ui

import app.overlay.ServiceBridge
import kotlinx.coroutines.delay

/** Hides the overlay in [slot] once [timeout] ms pass without a newer touch. */
suspend fun DismissAfterTimeout(timeout: Long, slot: ServiceBridge) {
    delay(timeout)
    slot.windowController?.close()
    slot.windowController = null
}
