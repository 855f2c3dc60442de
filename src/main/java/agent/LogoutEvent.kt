package agent

import app.event.EventReason

/** Asks the agent to sign out, for [reason]. */
data class LogoutEvent(val reason: EventReason)
