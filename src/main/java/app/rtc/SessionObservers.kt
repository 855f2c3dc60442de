package app.rtc

import app.core.AppLog
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.ActionState
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DataChannelDownMsg
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DataChannelUpMsg
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.KeyAction
import com.google.gson.Gson
import input.InputAction
import input.InputEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.trySendBlocking
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.RTCStats
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import java.nio.charset.StandardCharsets

/** Completes [result] with the created [name] description, or fails it with a SessionException. */
class SdpResultObserver(private val name: String, private val result: CompletableDeferred<SessionDescription>) : SdpObserver {
    override fun onCreateSuccess(sdp: SessionDescription) {
        result.complete(sdp)
    }

    override fun onSetSuccess() {}

    override fun onCreateFailure(error: String) {
        result.completeExceptionally(SessionException("create $name failed: $error"))
    }

    override fun onSetFailure(error: String) {}
}

/** Finds the selected candidate pair in a stats report and completes [result] with its (local, remote) candidates. */
class StatsCollector(private val result: CompletableDeferred<Pair<RTCStats?, RTCStats?>>) : RTCStatsCollectorCallback {
    override fun onStatsDelivered(report: RTCStatsReport) {
        val stats = report.statsMap
        val selectedId = stats.values.firstOrNull { it.type == "transport" }?.members?.get("selectedCandidatePairId")
        val pair = stats[selectedId] ?: stats.values.firstOrNull {
            it.type == "candidate-pair" && it.members["state"] == "succeeded" && it.members["nominated"] == true
        }
        val members = pair?.members
        result.complete(stats[members?.get("localCandidateId")] to stats[members?.get("remoteCandidateId")])
    }
}

/** The session's peer-connection events: candidates are trickled, a connection activates the call, a failure closes it. */
class SessionPeerConnectionObserver(private val session: CallSession, private val callId: String) : PeerConnection.Observer {
    override fun onSignalingChange(newState: PeerConnection.SignalingState) {}

    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
        AppLog.info("SessionPeerConnectionObserver", "[$callId] ice connection: $newState")
        when (newState) {
            PeerConnection.IceConnectionState.CONNECTED -> session.sessionQueue.trySendBlocking { CandidatePairCheck(session).run() }
            PeerConnection.IceConnectionState.FAILED, PeerConnection.IceConnectionState.CLOSED ->
                session.sessionQueue.trySendBlocking { SessionRestarter(session).run() }
            else -> {}
        }
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {}

    override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {}

    override fun onIceCandidate(candidate: IceCandidate) {
        session.sessionQueue.trySendBlocking { IceCandidateSender(session, candidate).run() }
    }

    override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {}

    override fun onDataChannel(dataChannel: DataChannel) {}

    override fun onRenegotiationNeeded() {}
}

/**
 * The peer's data-channel messages: touches and keys go to the device's input (while the peer is in control), the
 * clipboard to the device, capability and action-state requests are answered with notices, toggles pause or
 * resume the tracks. Every message counts as peer activity.
 */
class DataChannelObserver(private val session: CallSession) : DataChannel.Observer {
    override fun onBufferedAmountChange(previousAmount: Long) {}

    override fun onStateChange() {
        AppLog.info("Session", "[${session.callId}] data channel: ${session.dataChannel.state()}")
    }

    override fun onMessage(buffer: DataChannel.Buffer) {
        val bytes = ByteArray(buffer.data.remaining())
        buffer.data.get(bytes)
        val text = String(bytes, StandardCharsets.UTF_8)
        val msg = try {
            Gson().fromJson(text, DataChannelDownMsg::class.java)
        } catch (e: Exception) {
            AppLog.warn("Session", "bad data channel message: $text")
            return
        } ?: return
        session.sessionQueue.trySendBlocking { handle(msg) }
    }

    private suspend fun handle(msg: DataChannelDownMsg) {
        val monitor = session.deviceMonitor
        monitor.signalCall(session.callId, "")
        msg.touch?.let { touch ->
            if (session.actionState == ActionState.Control) monitor.injectInput(touch.toInputEvent(monitor.getDeviceSize()))
        }
        msg.key?.let { key ->
            if (session.actionState == ActionState.Control) {
                val action = if (key.action == KeyAction.Down.ordinal) InputAction.Start else InputAction.End
                monitor.injectInput(InputEvent(action, key.keycode, 0, 0))
            }
        }
        msg.clipboard?.let { session.onPeerClipboard(it.text) }
        msg.controlCapRequest?.let { session.setControlCap(monitor.canControl()) }
        msg.guideCapRequest?.let { session.setGuideCap(true) }
        msg.actionStateRequest?.let { request ->
            val wanted = ActionState.values().getOrNull(request.state) ?: ActionState.None
            // Control is granted only while the device can take input; anything else is answered with the state kept.
            if (wanted != ActionState.Control || monitor.canControl()) session.actionState = wanted
            session.sendUpMsg(DataChannelUpMsg.fromActionState(session.actionState))
        }
        msg.toggleAudio?.let { if (it.pause) session.pauseAudio() else session.resumeAudio() }
        msg.toggleVideo?.let { if (it.pause) session.pauseVideo() else session.resumeVideo() }
    }
}
