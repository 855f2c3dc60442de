/*
 * Sends a hangup message up the websocket, then arms a five-second timer that closes the socket
 * normally. The stage and timer are refs shared with the caller. The timer's job is stored in
 * hangupTimer, so code holding that ref can see or cancel the pending close.
 */
package app.rtc

import app.agent3.TaggedLogger
import app.ui2.AgentUiUtils
import com.google.gson.Gson
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DeviceUpMsg
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangNote
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangReport
import io.ktor.websocket.CloseReason
import io.ktor.websocket.DefaultWebSocketSession
import io.ktor.websocket.Frame
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HangupReportSender(
    private val call: AnsweredCall,
    private val stage: Ref.IntRef,
    private val session: DefaultWebSocketSession,
    private val hangupTimer: Ref.ObjectRef<Job?>,
    private val controller: RtcController
) {
    suspend fun send(report: HangReport, note: HangNote) {
        TaggedLogger.logVerbose(
            "RtcController",
            "hangup call: [$call], stage ${stage.element}, report: $report, note: $note"
        )
        val msg = DeviceUpMsg.ofHangup(report, note)
        session.outgoing.send(Frame.Text(Gson().toJson(msg)))
        // Launched in the controller's scope, so the timer is not tied to this send call.
        hangupTimer.element = controller.scope.launch {
            delay(5000)
            // Clears the ref before closing, so holders see no pending timer once it has fired.
            hangupTimer.element = null
            TaggedLogger.logWarn("RtcController", "hangup timer expired in stage ${stage.element}")

            AgentUiUtils.sendCloseFrame(
                session, closeReason = CloseReason(
                    code = CloseReason.Codes.NORMAL,
                    message = "HangupTimerExpiredInStage${stage.element}"
                )
            )
        }
    }
}
