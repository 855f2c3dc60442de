package app.push

/** The application class under the push client's name (its `state` is the agent's state). */
typealias AgentConfig = com.bralezo.ardp.agent.AgentApp
