package app.common

import com.bralezo.ardp.agent.AgentApp

/** Posts [event] on the app's event channel. */
suspend fun postEvent(event: Any) = AgentApp.eventChannel.send(event)
