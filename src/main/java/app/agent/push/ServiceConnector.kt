package app.agent.push

/** The agent's stop reason under the push client's name. */
typealias ServiceConnector = event.ActiveStopReason
