package app.agent

/** A command from the daemon while the agent is starting (e.g. app.daemon2.ResponseStatus). */
interface DaemonEvent
