package agent

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the agent's service is doing, as shown to the user and reported to the daemon. */
sealed class ServiceState {
    object Stopped : ServiceState()
    object Building : ServiceState()
    object Running : ServiceState()
    data class LocalFault(val fault: LocalFaultType) : ServiceState()
    data class Waiting(val reason: WaitReason) : ServiceState()
}

/** A fault on this device that keeps the service from taking calls. */
enum class LocalFaultType { DaemonMissed, A11yMissed, MpdMissed, MpdObsoleted, MpdFinished }

/** What a waiting service waits for: the push channel (unattended off) or the attach to the server. */
enum class WaitReason { Push, Attach }

/** The service's flags and its one state flow (status.RunningState publishes to the same flow). */
object ServiceStore {
    val active = MutableStateFlow(false)
    val leaving = MutableStateFlow(false)

    /** The service state; [serviceState] and status.RunningState.state are this flow. */
    val phase = MutableStateFlow<ServiceState>(ServiceState.Stopped)
    val serviceState: StateFlow<ServiceState> get() = phase

    /** The job of the running service's background work; cancelled when the service leaves. */
    var keepAlive: Job = Job()
}
