package app.agent.tasks

/** The agent's connection modes, in the order the mode selector shows them. */
enum class AgentMode { Standard, Addon, ADB }
