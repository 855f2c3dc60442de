package app.drawer

import app.core.AppLog
import app.rtc.RtcController

/** A call's clipboard [body] from the peer becoming the device's, as the session queue runs it ([tag] names the call). */
class PeerClipboardTask(val rtcController: RtcController, val body: String, val tag: String) : suspend () -> Unit {
    override suspend fun invoke() {
        AppLog.debug(tag, "clipboard from the peer")
        rtcController.onPeerClipboard(body)
    }
}
