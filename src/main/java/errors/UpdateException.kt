package errors

/** app.agent.UpdateException under the name the workers use. */
typealias UpdateException = app.agent.UpdateException
