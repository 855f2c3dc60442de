package app.ui

import app.overlay.TouchOverlaySlot
import app.remoteaudio.DisposeCoroutine
import kotlinx.coroutines.delay

/** Hides the overlay in [slot] (DisposeCoroutine label 4) once [timeout] ms pass without a newer touch. */
suspend fun DismissAfterTimeout(timeout: Long, slot: TouchOverlaySlot) {
    delay(timeout)
    DisposeCoroutine(slot, 4).invoke()
}
