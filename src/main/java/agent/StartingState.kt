package agent

import event.ActiveStopReason

/** A sub-state of "Active:Starting" (e.g. requesting the daemon): entered, fed daemon commands, then left. */
interface StartingState {
    suspend fun enter()
    fun name(): String
    suspend fun handleCommand(event: app.agent.DaemonEvent)
    suspend fun leave()
}

/** Emitted by the starting state once the daemon is there: the agent goes on to "Active:Running". */
class ReqDaemonDoneState

/** Asks the agent to stop with [reason]; [byUser] tells whether a person asked for it. */
data class StopEvent(val reason: ActiveStopReason, val byUser: Boolean)
