package app.agent

/** The agent's connection to the daemon, as the daemon calls name it. */
typealias DaemonService = core.DaemonConnection
