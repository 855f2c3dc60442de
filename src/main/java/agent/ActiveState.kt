package agent

import core.Command
import kotlinx.coroutines.flow.MutableStateFlow

/** A state of the running agent: entered by [enter], fed commands by [handleCommand], left by [leave] with the stop reason. */
interface ActiveState {
    val name: String

    /** Leaves the state; [reason] is the stop reason (an event.ActiveStopReason) or null. */
    suspend fun leave(reason: Any?)

    /** Enters the state. */
    suspend fun enter()

    /** Handles one command while the state is current. */
    suspend fun handleCommand(cmd: Command)

    companion object {
        /** True while the agent has asked the addon/isolate daemon to come up and waits for it. */
        @JvmField
        val daemonSetFlag = MutableStateFlow(false)
    }
}
