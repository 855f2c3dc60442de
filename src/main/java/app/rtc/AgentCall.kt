package app.rtc

import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangNote
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangReport

/** A call as the agent drives it: its ids, state, answering and hanging up. */
interface AgentCall {
    val localId: String
    val remoteId: String
    val state: CallStateBase
    val isActive: Boolean

    /** Answers the call with [mode]. */
    suspend fun answer(mode: AnswerOptions)

    /** Hangs the call up, telling the server [hangReport] and [note]. */
    suspend fun hangUp(hangReport: HangReport, note: HangNote)
}

/** A call as the hang-up report names it in its log; [onEvent] is told once ([ended]) how it was answered (true: by itself). */
interface AnsweredCall {
    var ended: Boolean
    val onEvent: (suspend (Boolean) -> Unit)?
}

/** How a call was answered: by the user or by itself (unattended); [value] is the analytics name. */
enum class AnswerOptions(val value: String, val auto: Boolean) {
    Manual("manual", false),
    Auto("auto", true),
}

/** Told when a call's state or status changes. */
interface ControlCallback {
    suspend fun onStateChanged(call: RtcCall)

    /** [onStateChanged] under the name the session uses when the call ends. */
    suspend fun onCallStateChanged(call: RtcCall) = onStateChanged(call)
}

/** A step of the session failed; [message] tells which. */
class SessionException(message: String) : Exception(message)

/** The signalling socket went away while sending. */
class WsClosedException : Exception()
