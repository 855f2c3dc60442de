package app.agent.config

import app.agent3.AgentSettings
import kotlinx.coroutines.flow.StateFlow

/** The addon app's state as the connection-mode card reads it. */
object AddonState {
    /** Whether Addon mode is chosen. */
    @JvmField
    val active: StateFlow<Boolean> = AgentSettings.addonModeFlow
}
