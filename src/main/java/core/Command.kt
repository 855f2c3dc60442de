package core

/** A command for the agent's current state. */
interface Command
