package app.daemon2

import app.agent.DaemonEvent

/** The daemon's answer to the agent's request: it is up and holds the daemon lock. */
class ResponseStatus : DaemonEvent
