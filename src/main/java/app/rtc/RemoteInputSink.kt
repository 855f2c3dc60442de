package app.rtc

import input.InputEvent

/** Where a call's remote input goes: peer activity per call, the input events, and whether input can be taken. */
interface RemoteInputSink {
    /** The peer of call [callId] showed activity. */
    suspend fun signalCall(callId: String, expectCaller: String)

    /** Injects [event] on the device; false when no input path is there. */
    fun injectInput(event: InputEvent): Boolean

    /** Whether the device can take remote input now. */
    fun canControl(): Boolean
}
