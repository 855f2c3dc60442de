/*
 * Marks a call active once the peer connection's stats yield a local and remote candidate pair. It
 * requests stats, suspends until StatsCollector completes the deferred, stores the pair in an
 * ActiveCallState, and notifies the callback. It then queues an activation action whose relayed
 * flag records whether either side used a relay candidate.
 */
package app.rtc

import app.agent.ui.receiveResult
import app.logging.LogProvider
import kotlinx.coroutines.CompletableDeferred
import org.webrtc.RTCStats

class CandidatePairCheck(private val peerSession: CallSession) {
    suspend fun run() {
        LogProvider.forTag("SessionPeerConnectionObserver").debug("call state is about to change to active")
        with (peerSession) {
            LogProvider.forTag("Session").debug("getSucceededCandidatePair called")
            val deferred = CompletableDeferred<Pair<RTCStats?, RTCStats?>>()
            _pc.getStats(
                StatsCollector(deferred)
            )
            // Suspends until the collector completes the deferred, so the call cannot turn active
            // before stats arrive.
            val candidatePair = deferred.await()
            val (localCandidate, remoteCandidate) = candidatePair

            callback.onStateChanged(
                call.also {
                    it.state = ActiveCallState(candidatePair)
                }
            )
            receiveResult(
                sessionQueue,
                CallActivatedAction(
                    peerSession,
                    relayed = candidateTypeOf(localCandidate).toString() == "relay"
                            || candidateTypeOf(remoteCandidate).toString() == "relay"
                )
            )
        }
    }

    private fun candidateTypeOf(candidate: RTCStats?): Any? {
        return candidate?.members?.get("candidateType")
    }

}
