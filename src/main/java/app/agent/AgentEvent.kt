package app.agent

/** An event of the agent, sent on AgentApp.events. */
class AgentEvent(val type: AgentEventType)

/** The kinds of [AgentEvent]. */
enum class AgentEventType {
    /** The signalling server rejected the call because the user token is no longer valid. */
    InBandUserTokenInvalid,
}
