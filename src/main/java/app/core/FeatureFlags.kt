package app.core

import app.agent3.AgentSettings
import kotlinx.coroutines.flow.StateFlow

/** Switches that change how a call is made, read from the settings. */
object FeatureFlags {
    /** Put H264 first in the offer: on when the VP8 priority is turned off. */
    val preferH264 = Flag(AgentSettings.vp8PriorityOff)

    /** A switch and its current [state]. */
    class Flag(val state: StateFlow<Boolean>)
}
