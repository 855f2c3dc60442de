/*
 * Its only step is calling the session's onRtcClose.
 */
package app.rtc

class SessionRestarter(private val peerSession: CallSession) {
    suspend fun run() {
        peerSession.onRtcClose()
    }
}
