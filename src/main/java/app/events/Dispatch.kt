package app.events

import app.agent.ui.CloseableUtils

/** Sends [event] to the agent's current state. */
suspend fun dispatch(event: Any) = CloseableUtils.emit(event)
