/*
 * Runs one WebRTC call: it builds a peer connection from the call's TURN servers, sends a local
 * offer and applies the answer and ICE candidates that arrive over a Ktor websocket. Work that
 * must not interleave, such as hang-up, pause and resume, audio changes and data-channel messages,
 * is queued as suspend blocks on an actor with 64 slots and runs one block at a time on
 * Dispatchers.IO. wsWatcher reads server frames and passes release, reject and deliver messages
 * on, and setLocalSdpAndSendOffer produces the offer. Four flags record which side has closed
 * (wsClosed, rtcClosed, hungUp, callEnded). cleanUpSessionLocked disposes the connection once and
 * completes closeSignal.
 */
package app.rtc

import app.agent.AgentEvent
import app.agent.AgentEventType
import app.agent.DeviceMonitor
import app.remoteaudio.PlaybackCaptureSource
import app.core.AppLog
import app.core.FeatureFlags
import app.crash.CrashReporting
import app.logging.Loggers
import app.rtc.CloseSessionCont
import app.util.Outcome
import app.webrtc.SdpSetObserver
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.libdevicecomm.gsonhelper.JsonDeserializerWithOptions
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.ActionState
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.ArdpErrCode
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DataChannelControlCapNotify
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DataChannelGuideCapNotify
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DataChannelUpMsg
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DeliveryContent
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DeviceUpMsg
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangNote
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangReport
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.ServerDwMsg
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.TurnInfo
import io.ktor.websocket.CloseReason
import io.ktor.websocket.DefaultWebSocketSession
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketSession
import io.ktor.websocket.close
import io.ktor.websocket.readBytes
import io.ktor.websocket.readText
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.webrtc.AudioSource
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpSender
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import org.webrtc.VideoSource
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern
import kotlin.coroutines.cancellation.CancellationException

/**
 * The opt-in is needed because the session queue is built with the actor coroutine builder, which
 * is marked obsolete.
 */
@OptIn(ObsoleteCoroutinesApi::class)
class CallSession(
    val rtcScope: CoroutineScope,
    val call: RtcCall,
    val peerConnectionFactory: PeerConnectionFactory,
    audioAgent: PlaybackCaptureSource,
    val deviceMonitor: DeviceMonitor,
    val webSocket: DefaultWebSocketSession,
    val callback: ControlCallback,
    val eventSink: () -> Unit,
    val hangupHandler: suspend () -> Unit,
    val onPeerClipboard: suspend (String) -> Unit,
    val onCallEnded: suspend () -> Unit
) {
    /**
     * Copied from call.callNo; it is used in log prefixes and handed to the peer connection
     * observer.
     */
    val callId: String = call.callNo
    /**
     * Remote ICE candidates that arrive before a local description exists; setLocalSdpAndSendOffer
     * flushes them into _pc, and cleanUpSessionLocked drops them.
     */
    val pendingCandidates = ArrayList<IceCandidate>()
    /**
     * The current action mode. setControlCap and setGuideCap put it back to None when the
     * capability that matches it is switched off.
     */
    var actionState: ActionState = ActionState.None
    /**
     * Completed only by cleanUpSessionLocked, and only on its first run, so waiters resume exactly
     * when the peer connection has been disposed.
     */
    val closeSignal = CompletableDeferred<Unit>()

    // All session work is serialized through this queue of suspend blocks
    val sessionQueue = rtcScope.actor<suspend () -> Unit>(Dispatchers.IO, 64, block = ActorSessionCoroutine(this, null))

    /**
     * Assigned only in init when createPeerConnection returns non-null; every method that touches
     * _pc relies on that having happened.
     */
    lateinit var _pc: PeerConnection
    /**
     * Created in init on _pc before any offer exists, so the channel is part of the first SDP
     * offer.
     */
    lateinit var dataChannel: DataChannel
    /**
     * Set by addVideoTrack from the send-only transceiver it adds.
     */
    var videoSender: RtpSender? = null
    var audioSender: RtpSender? = null

    @Volatile
    var closing = false
    var job: Job? = null
    /**
     * Set by closeWsAndRtc, or by sendDeviceUpMsg when a send is cancelled while the caller's
     * scope is still active; once set, sendDeviceUpMsg returns false without sending.
     */
    var wsClosed = false
    var rtcClosed = false
    var hungUp = false
    var callEnded = false
    /**
     * Guards cleanUpSessionLocked so the disposal runs once; addVideoTrack also refuses to work
     * once it is set.
     */
    var sessionCleaned = false
    var audioEnabled = false

    init {
        // The state handler is attached to the call before the peer connection exists.
        call.onState = ResponsePipelineStep(this, null, 0)
        // Each TurnInfo becomes one IceServer with all its urls; null urls become an empty list,
        // missing user or pass give empty credentials, and null turns give no ICE servers at all.
        val iceServers = call.turns?.flatMap { turn: TurnInfo ->
            listOf(
                PeerConnection.IceServer.builder(turn.urls.orEmpty().toList())
                    .setUsername(turn.user ?: "")
                    .setPassword(turn.pass ?: "")
                    .createIceServer()
            )
        } ?: ArrayList()
        Loggers.get("Session").debug("iceServers:$iceServers")
        iceServers.forEach { ice ->
            Loggers.get("Session").debug(ice.toString())
        }
        val config = PeerConnection.RTCConfiguration(iceServers)
        // MAXBUNDLE carries all media and data over a single transport.
        config.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
        val pc = peerConnectionFactory.createPeerConnection(config, SessionPeerConnectionObserver(this, callId))
        // On failure the error is only logged and a reporter is launched on rtcScope; _pc and
        // dataChannel then stay uninitialized and no video setup is queued.
        if (pc == null) {
            Loggers.get("Session").error("Failed to create PeerConnection")
            Loggers.get("Session").error("initPeerConnection failed")
            rtcScope.launch(block = PeerConnectionInitFailedReporter(this, null))
        } else {
            _pc = pc
            dataChannel = _pc.createDataChannel("ardpChannel", DataChannel.Init())
            dataChannel.registerObserver(DataChannelObserver(this))
            // trySendBlocking can be called from this non-suspending constructor, but it blocks
            // the constructing thread while the 64-slot queue is full.
            sessionQueue.trySendBlocking(VideoTrackSetup(this, null))
        }
    }

    /**
     * Adds a send-only video transceiver and keeps its sender. It returns true on success and
     * false when the session is already cleaned or creation throws. Cancellation is rethrown so it
     * reaches the caller's coroutine, and other errors are logged and sent to crash reporting.
     */
    suspend fun addVideoTrack(videoSource: VideoSource): Boolean {
        AppLog.debug("Session", "addVideoTrack called")
        if (sessionCleaned) {
            AppLog.warn("Session", "addVideoTrack failed, session cleaned")
            return false
        }
        try {
            val videoTrack = peerConnectionFactory.createVideoTrack("ardp_video_track", videoSource)
            val videoTransceiverInit = RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY)
            videoSender = _pc.addTransceiver(videoTrack, videoTransceiverInit).sender
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppLog.warn("Session", "an exception occurred by " + e.stackTraceToString())
            CrashReporting.reporter?.report(e)
        }
        return false
    }

    suspend fun endCall() {
        // callEnded makes this run once. Later calls neither change the status again nor invoke
        // onCallEnded.
        if (!callEnded) {
            callEnded = true
            call.status = CallStatus.Ended
            // The status changes and listeners are notified before the peer connection is
            // disposed, and onCallEnded runs last, after cleanup.
            callback.onCallStateChanged(call)
            cleanUpSessionLocked()
            onCallEnded()
        }
    }

    /**
     * Each half runs at most once thanks to its own flag. The RTC half goes through
     * cleanUpSessionLocked, whose own guard keeps a later endCall from disposing _pc a second
     * time.
     */
    suspend fun closeWsAndRtc() {
        if (!wsClosed) {
            wsClosed = true
            webSocket.close()
        }
        if (!rtcClosed) {
            rtcClosed = true
            cleanUpSessionLocked()
        }
    }

    /**
     * Used only for diagnostics; it reports all four close flags in one line.
     */
    fun closeState(): String {
        return "isWsClosed: $wsClosed, isRtcClosed: $rtcClosed, isHungUp: $hungUp, isCallEnded: $callEnded"
    }

    suspend fun reportHangup(report: HangReport, note: HangNote) {
        call.hangUp(report, note)
    }

    suspend fun onRtcClose() {
        AppLog.debug("Session", "onRtcClose")
        // send suspends the caller while the queue is full; the block runs later, in queue order,
        // after any work already enqueued.
        sessionQueue.send(HangUpCoroutine(this, null, 3))
    }

    /**
     * Sends msg as one JSON text frame built with a fresh Gson. It returns false when the socket
     * is known closed or the send throws a normal error; the latter does not set wsClosed.
     */
    suspend fun sendDeviceUpMsg(webSocket: WebSocketSession, coroutineScope: CoroutineScope, msg: DeviceUpMsg): Boolean {
        if (wsClosed) {
            return false
        }
        try {
            val json = Gson().toJson(msg)
            AppLog.debug("Session", "\ud83d\udc46\ud83c\udffb sendDeviceUpMsg: $json")
            webSocket.send(Frame.Text(json))
        } catch (e: CancellationException) {
            // If the caller's own scope is cancelled, the cancellation is real and is rethrown.
            // Otherwise it came from the socket, so the session marks the socket closed and
            // signals that with WsClosedException.
            if (!coroutineScope.isActive) {
                throw e
            }
            AppLog.error("Session", "sendDeviceUpMsg failure ${e.localizedMessage}", e)
            wsClosed = true
            throw WsClosedException()
        } catch (e: Throwable) {
            AppLog.error("Session", "sendDeviceUpMsg failure: ${e.localizedMessage}")
            return false
        }
        return true
    }

    /**
     * Steps: create the offer, optionally reorder codecs, set it as the local description, flush
     * the queued candidates, then hand the final SDP to a queued block. If creating or setting the
     * offer fails, the call is hung up with a matching note and false is returned.
     */
    suspend fun setLocalSdpAndSendOffer(): Boolean {
        AppLog.info("Session", "setLocalSdpAndSendOffer called")
        val rawDesc: SessionDescription
        try {
            rawDesc = createOffer()
        } catch (sse: SessionException) {
            AppLog.warn("Session", "setLocalSdpAndSendOffer:: createOffer failed ${sse.message}")
            call.hangUp(HangReport.Exception, HangNote.CreateOfferFailed)
            return false
        }
        val sdp: String
        if (FeatureFlags.preferH264.state.value) {
            // Move the H264 payload types (and their rtx entries) to the front of the video m-line
            val lines = rawDesc.description.lines().toTypedArray()
            val payloads = ArrayList<String>()
            val h264Pattern = Pattern.compile("^a=rtpmap:(\\d+) H264(/\\d+)+[\r]?$")
            val rtxPattern = Pattern.compile("^a=rtpmap:(\\d+) rtx(/\\d+)+[\r]?$")
            // Set after an H264 rtpmap so the rtx rtpmap lines that follow it directly are
            // collected too; any other rtpmap line clears it. Non-rtpmap lines such as a=fmtp
            // leave it unchanged.
            var afterH264 = false
            var videoLine = -1
            for (index in lines.indices) {
                val line = lines[index]
                // Only the first video section is scanned: collection starts after the first
                // "m=video " line and stops at the next m= line.
                if (videoLine < 0) {
                    if (line.startsWith("m=video ")) {
                        videoLine = index
                    }
                } else {
                    if (line.startsWith("m=")) {
                        break
                    }
                    if (line.startsWith("a=rtpmap")) {
                        val matcher = h264Pattern.matcher(line)
                        if (matcher.matches()) {
                            val payload = matcher.group(1)
                            if (payload != null) {
                                payloads.add(payload)
                                afterH264 = true
                            }
                        } else if (afterH264) {
                            val rtxMatcher = rtxPattern.matcher(line)
                            if (rtxMatcher.matches()) {
                                val payload = rtxMatcher.group(1)
                                if (payload != null) {
                                    payloads.add(payload)
                                }
                            } else {
                                afterH264 = false
                            }
                        }
                    }
                }
            }
            val preferredSdp: String?
            if (videoLine == -1) {
                Loggers.get("libdevicecomm.utils").warn("No m=video  line, so can't prefer H264")
                preferredSdp = null
            } else if (payloads.size == 0) {
                Loggers.get("libdevicecomm.utils").warn("No rtpmap for H264")
                preferredSdp = null
            } else {
                Loggers.get("libdevicecomm.utils").debug(
                    "Found H264 rtpmap " + payloads.joinToString(" ") + ", prefer at line:" + (videoLine + 1)
                )
                // Example: "m=video 9 UDP/TLS/RTP/SAVPF 96 97 102 103" with payloads [102, 103]
                // becomes "m=video 9 UDP/TLS/RTP/SAVPF 102 103 96 97"; the first three fields are
                // kept and the collected payloads go first without duplicates.
                val parts = lines[videoLine].split(" ").toTypedArray()
                if (parts.size > 3) {
                    val builder = StringBuilder()
                    builder.append(parts[0])
                    builder.append(" ")
                    builder.append(parts[1])
                    builder.append(" ")
                    builder.append(parts[2])
                    builder.append(" ")
                    builder.append(payloads.joinToString(" "))
                    for (index in 3 until parts.size) {
                        if (!payloads.contains(parts[index])) {
                            builder.append(" ")
                            builder.append(parts[index])
                        }
                    }
                    lines[videoLine] = builder.toString()
                    Loggers.get("libdevicecomm.utils").debug("Change media description: " + lines[videoLine])
                    // lines() split on any line ending, so the rebuilt SDP is joined with "\n"
                    // only.
                    preferredSdp = lines.joinToString("\n")
                } else {
                    Loggers.get("libdevicecomm.utils").error("Wrong SDP media description format: " + lines[videoLine])
                    preferredSdp = null
                }
            }
            if (preferredSdp == null) {
                AppLog.warn("Session", "preferredCodec is null , fallback to use raw sdp")
                sdp = rawDesc.description
            } else {
                sdp = preferredSdp
            }
        } else {
            sdp = rawDesc.description
        }
        try {
            setDescription(isLocal = true, type = "offer", sdp = SessionDescription(SessionDescription.Type.OFFER, sdp))
        } catch (sse2: SessionException) {
            AppLog.warn("Session", "setLocalSdpAndSendOffer:: setDescription failed ${sse2.message}")
            call.hangUp(HangReport.Exception, HangNote.SetLocalDescriptionFailed)
            return false
        }
        // The local description is now set, so candidates held back by handleDeliveryMsg can be
        // applied; the list is cleared so none is added twice.
        this.pendingCandidates.forEach { candidate ->
            _pc.addIceCandidate(candidate)
        }
        this.pendingCandidates.clear()
        this.sessionQueue.trySendBlocking(SdpCreateObserver(this, sdp, null))
        return true
    }

    /**
     * Runs until the incoming channel closes. Text frames and UTF-8 decoded binary frames are
     * parsed as ServerDwMsg, and other frame types, unparsable text and messages that fail
     * hasSingleMatchingHandler are logged and skipped. Release, reject and deliver are checked in
     * that order, and each handled message moves on to the next frame. When the loop ends, it
     * waits for the close reason and passes it to onWsClose.
     */
    suspend fun wsWatcher() {
        AppLog.info("Session", "wsWatcher enter")
        for (frame in webSocket.incoming) {
            val text: String? = when (frame) {
                is Frame.Text -> frame.readText()
                is Frame.Binary -> String(frame.readBytes(), StandardCharsets.UTF_8)
                else -> null
            }
            if (text == null) {
                AppLog.warn("Session", "wsWatcher:: unknown frame: $frame")
                continue
            }
            // A new Gson with the options-aware deserializer is built for each frame. Cancellation
            // is rethrown and any other exception becomes a Failure.
            val parsed: Outcome<ServerDwMsg> = try {
                Outcome.Success(
                    GsonBuilder()
                        .registerTypeAdapter(ServerDwMsg::class.java, JsonDeserializerWithOptions<ServerDwMsg>())
                        .create()
                        .fromJson(text, ServerDwMsg::class.java)
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Outcome.Failure(e)
            }
            if (parsed is Outcome.Failure) {
                AppLog.warn("Session", "wsWatcher:: failed to deserialize msg:  ${parsed.error}")
                continue
            }
            val msg = (parsed as Outcome.Success<ServerDwMsg>).value
            if (!msg.hasSingleMatchingHandler()) {
                AppLog.warn("Session", "wsWatcher:: invalid msg: $text")
                continue
            }
            val release = msg.release
            if (release != null) {
                AppLog.info("Session", "Received release msg, cno:${release.cno}, cause: ${release.cause}")
                sessionQueue.send(HangUpCoroutine(this, null, 8))
                continue
            }
            val reject = msg.reject
            if (reject != null) {
                // An unknown numeric code maps to null. It is still logged and still hangs up, but
                // raises no agent event.
                val errCode = ArdpErrCode.values().firstOrNull { it.code == reject.code }
                AppLog.info("Session", "Received reject msg, code: $errCode, text: ${reject.text}")
                sessionQueue.send(HangUpCoroutine(this, null, 9))
                when (errCode) {
                    // Only an invalid user token is reported to the agent, after the hang-up block
                    // has been enqueued.
                    ArdpErrCode.ECUserTokenInvalid -> AgentApp.events.send(AgentEvent(AgentEventType.InBandUserTokenInvalid))
                    else -> {}
                }
                continue
            }
            val deliver = msg.deliver
            if (deliver != null) {
                AppLog.info("Session", "Received deliver msg, content: ${deliver.content}")
                val delivery: Outcome<DeliveryContent> = try {
                    Outcome.Success(
                        GsonBuilder()
                            .registerTypeAdapter(DeliveryContent::class.java, JsonDeserializerWithOptions<DeliveryContent>())
                            .create()
                            .fromJson(deliver.content, DeliveryContent::class.java)
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Outcome.Failure(e)
                }
                if (delivery is Outcome.Success) {
                    handleDeliveryMsg(delivery.value)
                } else if (delivery is Outcome.Failure) {
                    AppLog.warn("Session", "wsWatcher:: failed to deserialize deliveryContent:  ${delivery.error}")
                }
                continue
            }
            AppLog.warn("Session", "Received unexpected msg: $text")
        }
        // Called after the incoming channel ends; it waits for the close reason, which may be
        // null, and hands it to onWsClose.
        val reason = webSocket.closeReason.await()
        onWsClose(reason)
        AppLog.info("Session", "wsWatcher leave")
    }

    suspend fun addAudioTrackToPc(audioSource: AudioSource, disabled: Boolean) {
        AppLog.info("Session", "[$callId] addAudioTrackToPc called")
        // Only enqueues the work, so the track is added after any block already waiting in the
        // queue.
        sessionQueue.send(AudioSourceContinuation(this, audioSource, disabled, null))
    }

    /**
     * Idempotent through sessionCleaned. The first call disposes _pc, drops pending candidates and
     * completes closeSignal, and later calls only log.
     */
    fun cleanUpSessionLocked() {
        Loggers.get("Session").info("cleanUpSessionLocked called")
        if (sessionCleaned) {
            return
        }
        sessionCleaned = true
        _pc.dispose()
        pendingCandidates.clear()
        closeSignal.complete(Unit)
    }

    /**
     * Turns the callback-based createOffer into a suspend call by waiting on a deferred that the
     * observer completes. setLocalSdpAndSendOffer treats a SessionException from here as failure.
     */
    suspend fun createOffer(): SessionDescription {
        val result = CompletableDeferred<SessionDescription>()
        _pc.createOffer(SdpResultObserver("Offer", result), MediaConstraints())
        return result.await()
    }

    /**
     * Content without sdp is treated as an ICE candidate, and content with neither sdp nor
     * candidate is ignored. Only SDP of type "answer" is applied, as the remote description. If
     * applying it fails, the error is only logged and the call is not hung up, unlike the local
     * offer path.
     */
    suspend fun handleDeliveryMsg(content: DeliveryContent) {
        val sdp = content.sdp
        if (sdp == null) {
            val remoteCandidate = content.candidate
            if (remoteCandidate != null) {
                val candidate = IceCandidate(remoteCandidate.sdpMid, remoteCandidate.sdpMLineIndex, remoteCandidate.candidate)
                // Candidates arriving before the local description is set are applied after the offer
                if (_pc.localDescription != null) {
                    _pc.addIceCandidate(candidate)
                } else {
                    pendingCandidates.add(candidate)
                }
            }
            return
        }
        if (sdp.type != "answer") {
            AppLog.warn("Session", "handleDeliveryMsg:: Sdp of type offer should not be received ${sdp.type}")
            return
        }
        try {
            setDescription(isLocal = false, type = "answer", sdp = SessionDescription(SessionDescription.Type.ANSWER, sdp.sdp))
        } catch (sse: SessionException) {
            AppLog.warn("Session", "handleDeliveryMsg:: setDescription failed ${sse.message}")
        }
    }

    /**
     * The capability notice is always sent first. Only when control is switched off while it is
     * the current action is the state reset and the new None state sent.
     */
    fun setControlCap(enable: Boolean) {
        sendUpMsg(DataChannelUpMsg(controlCapNotify = DataChannelControlCapNotify(hasControlCap = enable)))
        if (this.actionState == ActionState.Control && !enable) {
            this.actionState = ActionState.None
            sendUpMsg(DataChannelUpMsg.fromActionState(this.actionState))
        }
    }

    /**
     * Same order as setControlCap, for the guide capability and the Guide action.
     */
    fun setGuideCap(enable: Boolean) {
        sendUpMsg(DataChannelUpMsg(guideCapNotify = DataChannelGuideCapNotify(hasGuideCap = enable)))
        if (this.actionState == ActionState.Guide && !enable) {
            this.actionState = ActionState.None
            sendUpMsg(DataChannelUpMsg.fromActionState(this.actionState))
        }
    }

    suspend fun onWsClose(reason: CloseReason?) {
        AppLog.debug("Session", "onWsClose: ${reason?.code} ${reason?.message}")
        // The close is handled on the queue, after earlier blocks, with the reason passed along.
        sessionQueue.send(CloseSessionCont(this, reason, null, 6))
    }

    suspend fun pauseAudio() {
        AppLog.info("Session", "[$callId] pauseAudio called")
        // Pause and resume each enqueue a HangUpCoroutine block with their own integer argument, 4
        // to 7; other paths use 3, 8 and 9.
        this.sessionQueue.send(HangUpCoroutine(this, null, 4))
    }

    suspend fun pauseVideo() {
        AppLog.info("Session", "[$callId] pauseVideo called")
        this.sessionQueue.send(HangUpCoroutine(this, null, 5))
    }

    suspend fun resumeAudio() {
        AppLog.info("Session", "[$callId] resumeAudio called")
        this.sessionQueue.send(HangUpCoroutine(this, null, 6))
    }

    suspend fun resumeVideo() {
        AppLog.info("Session", "[$callId] resumeVideo called")
        this.sessionQueue.send(HangUpCoroutine(this, null, 7))
    }

    /**
     * Not a suspend function, so it can be called from plain callbacks. trySendBlocking blocks the
     * calling thread while the queue is full, and the message is sent when its block runs.
     */
    fun sendUpMsg(msg: DataChannelUpMsg) {
        this.sessionQueue.trySendBlocking(SessionSdpContinuation(this, msg, null))
    }

    suspend fun setAudioEnabled(enabled: Boolean) {
        AppLog.info("Session", "[$callId] setAudioEnabledAndNotify called, enabled: $enabled")
        // The flag change runs as a queued block, in order with earlier pause and resume requests.
        sessionQueue.send(SessionWContinuation(this, enabled, null))
    }

    /**
     * Suspends until the observer completes done; failures reach callers through it, and both
     * callers catch SessionException. The same observer setup is used for local and remote
     * descriptions.
     */
    suspend fun setDescription(isLocal: Boolean, type: String, sdp: SessionDescription) {
        val done = CompletableDeferred<Unit>()
        val side = if (isLocal) "local" else "remote"
        AppLog.info("Session", "set $side $type session description begin")
        val observer = SdpSetObserver(side, type, done)
        if (isLocal) {
            _pc.setLocalDescription(observer, sdp)
        } else {
            _pc.setRemoteDescription(observer, sdp)
        }
        done.await()
        AppLog.info("Session", "set $side $type session description end")
    }

    /**
     * True as soon as any of the four close paths has run, even if the others have not.
     */
    fun isClosed(): Boolean {
        return wsClosed || rtcClosed || hungUp || callEnded
    }
}
