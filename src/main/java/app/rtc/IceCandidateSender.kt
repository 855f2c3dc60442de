/*
 * Forwards one ICE candidate to the remote side. It wraps the candidate's SDP string, m-line index
 * and mid in a delivery message. It then sends that message as a device-up message over the
 * session's websocket, in the RTC scope.
 */
package app.rtc

import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DeliveryCandidate
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DeliveryContent
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DeviceUpMsg
import org.webrtc.IceCandidate

class IceCandidateSender(
    private val peerSession: CallSession,
    private val candidate: IceCandidate,
) {
    suspend fun run() = with(peerSession) {
        sendDeviceUpMsg(
            webSocket = webSocket,
            coroutineScope = rtcScope,
            DeviceUpMsg.ofDelivery(
                DeliveryContent(
                    candidate = DeliveryCandidate(
                        candidate = candidate.sdp,
                        sdpMLineIndex = candidate.sdpMLineIndex,
                        sdpMid = candidate.sdpMid
                    )
                )
            )
        )
    }
}
