package util

import app.agent3.AgentSettings

/** The device alias as the settings screen reads it. */
object AliasFlow {
    val current get() = AgentSettings.alias.flow
}
