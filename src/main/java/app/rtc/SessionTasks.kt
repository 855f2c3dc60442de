package app.rtc

import app.core.AppLog
import app.rtc.CallSession
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.CallActived
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.CurrentDeviceInfo
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DataChannelAudioEnableNotify
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DataChannelUpMsg
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DeliveryContent
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DeliverySdp
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DeviceUpMsg
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangNote
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangReport
import com.google.gson.Gson
import io.ktor.websocket.CloseReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ActorScope
import org.webrtc.AudioSource
import org.webrtc.RtpTransceiver
import java.nio.ByteBuffer
import kotlin.coroutines.Continuation

/** The session queue's loop: runs each queued block in turn. */
class ActorSessionCoroutine(private val session: CallSession, completion: Continuation<*>?) : suspend (ActorScope<suspend () -> Unit>) -> Unit {
    override suspend fun invoke(scope: ActorScope<suspend () -> Unit>) {
        for (task in scope.channel) {
            try {
                task()
            } catch (e: WsClosedException) {
                AppLog.warn("Session", "[${session.callId}] task stopped, websocket closed")
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                // One failed task must not stop the queue of the session.
                AppLog.error("Session", "[${session.callId}] task failed", e)
            }
        }
    }
}

/** The session's tasks by [label]: 3 rtc closed, 4/5 pause audio/video, 6/7 resume them, 8 release and 9 reject received. */
class HangUpCoroutine(private val session: CallSession, completion: Continuation<*>?, private val label: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        when (label) {
            3 -> {
                // The transport failed: tell the server unless the call is already ending, then drop the RTC side.
                if (!session.isClosed()) session.reportHangup(HangReport.RtcFail, HangNote.RtcClosedUnexpectedly)
                session.rtcClosed = true
                session.cleanUpSessionLocked()
            }
            4 -> session.audioSender?.track()?.setEnabled(false)
            5 -> session.videoSender?.track()?.setEnabled(false)
            6 -> session.audioSender?.track()?.setEnabled(true)
            7 -> session.videoSender?.track()?.setEnabled(true)
            else -> {
                // Released or rejected by the server: the call ends without a hangup message.
                session.closing = true
                session.closeWsAndRtc()
                session.endCall()
            }
        }
    }
}

/** The signalling socket closed with [reason]: stop the hang-up timer, finish closing and end the call. */
class CloseSessionCont(private val session: CallSession, private val reason: CloseReason?, completion: Continuation<*>?, private val label: Int = 6) : suspend () -> Unit {
    override suspend fun invoke() {
        session.closing = true
        session.call.stopHangupTimer()
        session.wsClosed = true
        session.closeWsAndRtc()
        session.endCall()
        // The socket is gone, so nothing more is queued: the queue ends once it has run what it holds.
        session.sessionQueue.close()
    }
}

/** The peer connection could not be made: hang up with an exception report. */
class PeerConnectionInitFailedReporter(private val session: CallSession, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.call.hangUp(HangReport.Exception, HangNote.PeerConnectionInitFailed)
    }
}

/** The call's state changed ([label] 0): tell the controller. */
class ResponsePipelineStep(private val session: CallSession, completion: Continuation<*>?, private val label: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        session.callback.onStateChanged(session.call)
    }
}

/** Adds the screen's video track, then makes and sends the offer; without a source the call is hung up. */
class VideoTrackSetup(private val session: CallSession, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        val source = session.call.controller.videoSource()
        if (!session.addVideoTrack(source)) {
            session.call.hangUp(HangReport.Exception, HangNote.AddVideoTrackFailed)
            return
        }
        session.setLocalSdpAndSendOffer()
    }
}

/** Sends the offer [sdp], with this device's screen and modes, as a delivery. */
class SdpCreateObserver(private val session: CallSession, private val sdp: String, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        val size = session.deviceMonitor.roundedVideoSize
        val controller = session.call.controller
        val info = CurrentDeviceInfo(size.width, size.height, controller.isUnattended(), controller.isAdbMode(), controller.agentName)
        session.sendDeviceUpMsg(session.webSocket, session.rtcScope, DeviceUpMsg.ofDelivery(DeliveryContent(info, sdp = DeliverySdp(sdp))))
    }
}

/** ICE connected and the pair was read: tell the server the call is active, and whether it is [relayed]. */
class CallActivatedAction(private val session: CallSession, private val relayed: Boolean) : suspend () -> Unit {
    override suspend fun invoke() {
        session.call.stage.element = 2
        session.sendDeviceUpMsg(session.webSocket, session.rtcScope, DeviceUpMsg(actived = CallActived(relayed)))
    }
}

/** Sends [msg] to the peer over the data channel as JSON text. */
class SessionSdpContinuation(private val session: CallSession, private val msg: DataChannelUpMsg, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        if (session.sessionCleaned) return
        val bytes = Gson().toJson(msg).toByteArray(Charsets.UTF_8)
        if (!session.dataChannel.send(org.webrtc.DataChannel.Buffer(ByteBuffer.wrap(bytes), false))) {
            AppLog.warn("Session", "[${session.callId}] data channel message not sent")
        }
    }
}

/** Turns the audio track on or off and tells the peer. */
class SessionWContinuation(private val session: CallSession, private val enabled: Boolean, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        session.audioEnabled = enabled
        session.audioSender?.track()?.setEnabled(enabled)
        session.sendUpMsg(DataChannelUpMsg(audioEnableNotify = DataChannelAudioEnableNotify(enabled)))
    }
}

/** Adds an audio track from [source] on a send-only transceiver, disabled when [disabled]. */
class AudioSourceContinuation(private val session: CallSession, private val source: AudioSource, private val disabled: Boolean, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        if (session.sessionCleaned) return
        val track = session.peerConnectionFactory.createAudioTrack("ardp_audio_track", source)
        track.setEnabled(!disabled)
        session.audioSender = session._pc.addTransceiver(track, RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY)).sender
    }
}
