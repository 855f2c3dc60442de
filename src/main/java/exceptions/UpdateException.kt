package exceptions

/** app.agent.UpdateException under the name the push worker uses. */
typealias UpdateException = app.agent.UpdateException
