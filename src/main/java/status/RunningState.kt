package status

import agent.ServiceState
import agent.ServiceStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The published service state (the same flow as agent.ServiceStore.serviceState) and whether a fault is shown. */
object RunningState {
    val state: StateFlow<ServiceState> get() = ServiceStore.phase
    val faultShown = MutableStateFlow(false)

    /** Publishes a new service state. */
    object publisher {
        fun publish(state: ServiceState) {
            ServiceStore.phase.value = state
        }
    }
}
