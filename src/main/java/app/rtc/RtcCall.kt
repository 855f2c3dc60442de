package app.rtc

import app.core.AppLog
import app.remoteaudio.PlaybackCaptureSource
import com.bralezo.ardp.libdevicecomm.gsonhelper.JsonDeserializerWithOptions
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.CallAnswer
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DeviceUpMsg
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangNote
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangReport
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.ServerDwMsg
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.TurnInfo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.ktor.websocket.DefaultWebSocketSession
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * One answered call [callNo] on its signalling [webSocket]: waits for `setup` (the TURN servers), answers, then
 * runs a [CallSession] until the socket closes. Hang-ups go out through [HangupReportSender] in the current [stage]
 * (0 answering, 1 connecting, 2 active).
 */
class RtcCall(
    val callNo: String,
    val controller: RtcController,
    private val webSocket: DefaultWebSocketSession,
) : AnsweredCall, AgentCall {
    var onState: (suspend () -> Unit)? = null
    override var ended = false
    override var onEvent: (suspend (Boolean) -> Unit)? = null
    var turns: Array<TurnInfo>? = null
    var status: CallStatus = CallStatus.Running
    override var state: CallStateBase = CallState.RING
    var session: CallSession? = null
        private set
    val stage = Ref.IntRef()
    private val hangupTimer = Ref.ObjectRef<Job?>()

    /** The report of the local hang-up, if the call was hung up here. */
    var hangReport: HangReport? = null
        private set

    override val localId: String get() = controller.agentName
    override val remoteId: String get() = callNo
    override val isActive: Boolean get() = state is ActiveCallState && status != CallStatus.Ended

    /** Waits for `setup`, answers with [options] and runs the session; returns when the call is over. */
    suspend fun run(options: AnswerOptions) {
        for (frame in webSocket.incoming) {
            if (frame !is Frame.Text) continue
            val msg = try {
                GsonBuilder().registerTypeAdapter(ServerDwMsg::class.java, JsonDeserializerWithOptions<ServerDwMsg>()).create()
                    .fromJson(frame.readText(), ServerDwMsg::class.java)
            } catch (e: Exception) {
                AppLog.warn("RtcCall", "[$callNo] bad message before setup: ${e.message}")
                continue
            }
            val setup = msg.setup
            if (setup != null) {
                turns = setup.turns
                break
            }
            if (msg.release != null || msg.reject != null) {
                AppLog.info("RtcCall", "[$callNo] ended before setup")
                break
            }
        }
        if (turns == null) {
            status = CallStatus.Ended
            runCatching { webSocket.close() }
            controller.onCallEnded(this)
            return
        }
        answer(options)
        val callSession = CallSession(
            controller.scope, this, controller.factory, PlaybackCaptureSource(), controller.deviceMonitor, webSocket,
            controller, eventSink = {}, hangupHandler = {}, onPeerClipboard = StringDispatchJob(controller, "RtcCall[$callNo]")::run,
            onCallEnded = { controller.onCallEnded(this) }
        )
        session = callSession
        stage.element = 1
        onState?.invoke()
        callSession.wsWatcher()
    }

    override suspend fun answer(mode: AnswerOptions) {
        state = CallState.CONNECTING
        webSocket.send(Frame.Text(Gson().toJson(DeviceUpMsg(answer = CallAnswer(mode.auto)))))
    }

    /** Sends `hangup` once; the server then closes the socket, or the 5 s timer does. */
    override suspend fun hangUp(hangReport: HangReport, note: HangNote) {
        if (this.hangReport != null || status == CallStatus.Ended) return
        this.hangReport = hangReport
        session?.hungUp = true
        HangupReportSender(this, stage, webSocket, hangupTimer, controller).send(hangReport, note)
    }

    /** Stops the hang-up timer once the socket has closed. */
    fun stopHangupTimer() {
        hangupTimer.element?.cancel()
        hangupTimer.element = null
    }

    override fun toString(): String = "RtcCall($callNo)"
}
