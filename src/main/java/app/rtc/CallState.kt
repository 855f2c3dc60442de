package app.rtc

import org.webrtc.RTCStats

/** The state of a call as analytics see it: a [CallState] step or [ActiveCallState]. */
sealed interface CallStateBase

/** The steps of a call before it is active. */
enum class CallState : CallStateBase {
    /** Created, before anything is known. */
    INIT,

    /** Ringing on the device. */
    RING,

    /** Answered; the peer connection is being set up. */
    CONNECTING,
}

/** Connected over the [candidatePair] (local, remote candidate stats) that ICE selected. */
class ActiveCallState(val candidatePair: Pair<RTCStats?, RTCStats?>) : CallStateBase

/** Whether a call still runs or has ended. */
enum class CallStatus {
    Running,
    Ended,
}
