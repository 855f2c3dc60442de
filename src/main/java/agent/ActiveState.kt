package agent

import core.Command
import kotlinx.coroutines.flow.MutableStateFlow

/** A state of the running agent: entered by [receive], fed commands by [collect], left by [send] with the stop reason. */
interface ActiveState {
    val name: String

    /** Leaves the state; [reason] is the stop reason (an event.ActiveStopReason) or null. */
    suspend fun send(reason: Any?)

    /** Enters the state. */
    suspend fun receive()

    /** Handles one command while the state is current. */
    suspend fun collect(cmd: Command)

    companion object {
        /** True while the agent has asked the addon/isolate daemon to come up and waits for it. */
        @JvmField
        val daemonSetFlag = MutableStateFlow(false)
    }
}
