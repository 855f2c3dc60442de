package app.call

import android.content.Context
import app.agent2.ControlRequestHolder
import app.agent2.RingingNotifier
import app.agent3.AgentSettings

/** A control request pushed to this device: call [cno] from [alias], whose signalling is at [sip]. */
data class DialRequest(val cno: String, val sip: String, val alias: String) {
    /** Rings: shows the incoming-call notice, which the user answers or rejects. */
    suspend fun ring(context: Context) {
        ControlRequestHolder.start(RingingNotifier(AgentSettings.isUnattendedFlow.value, cno, alias, System.currentTimeMillis()), context)
    }
}
