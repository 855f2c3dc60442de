/*
 * Turns WebRTC's callback-style description setting into something a coroutine can await: on
 * success, whoever awaits done resumes, and on failure they get a SessionException carrying the
 * side, type and error text.
 */
package app.webrtc

import app.core.AppLog
import app.rtc.SessionException
import kotlinx.coroutines.CompletableDeferred
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/** Completes [done] when setting the [side] [type] description succeeds, or fails it with a SessionException. */
class SdpSetObserver(private val side: String, private val type: String, private val done: CompletableDeferred<Unit>) : SdpObserver {
    /**
     * Only the set outcomes reach done, and the create callbacks are ignored.
     */
    override fun onCreateSuccess(sdp: SessionDescription) {}

    override fun onSetSuccess() {
        done.complete(Unit)
    }

    override fun onCreateFailure(error: String) {}

    override fun onSetFailure(error: String) {
        AppLog.warn("Session", "set $side $type description failed: $error")
        done.completeExceptionally(SessionException("set $side $type description failed: $error"))
    }
}
