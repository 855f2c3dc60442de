package agent.device

import app.common.Failure
import app.common.MpdResultOf
import app.common.MpdSuccess
import com.bralezo.ardp.agent.AgentApp
import core.DaemonConnection

/** Runs [block] on the agent's daemon connection: [MpdSuccess] with its value, or [Failure] when it throws (e.g. no connection). */
suspend fun <T> runOnAgent(block: suspend (DaemonConnection) -> T): MpdResultOf<T> =
    try {
        MpdSuccess(AgentApp.runOnAgent(block))
    } catch (e: Exception) {
        Failure(e)
    }
