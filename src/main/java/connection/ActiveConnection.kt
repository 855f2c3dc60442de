package connection

import android.content.Context
import app.agent2.CallWrapper
import app.rtc.RtcController
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangNote
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangReport
import kotlinx.coroutines.launch

/** A running control call as the active-connections list shows it: its peer, since when it is connected and the peer's last activity. */
class ActiveConnection(private val call: CallWrapper) {
    val peer = Peer(call.remoteId)
    val connectedAt: Long get() = call.activeSince
    val lastPeerActiveAt: Long get() = call.lastIdleReset

    /** The other side of a call. */
    class Peer(private val id: String) {
        fun displayName(): String = id
    }

    companion object {
        /** Hangs [connection]'s call up, as the local user asked. */
        @JvmStatic
        fun disconnect(context: Context, connection: ActiveConnection) {
            val controller = RtcController.get(context)
            controller.scope.launch { controller.hangUp(connection.call.remoteId, HangReport.Manual, HangNote.LocalFault) }
        }
    }
}
