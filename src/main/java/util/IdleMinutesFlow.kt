package util

import app.agent3.AgentSettings

/** The idle minutes after which a connection ends, as the settings screen reads them. */
object IdleMinutesFlow {
    val current get() = AgentSettings.disconnectIdleConnectionMinFlow
}
