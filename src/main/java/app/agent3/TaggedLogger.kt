package app.agent3

/** The tagged coroutine logger under the name most callers use: [ApiLogger]. */
typealias TaggedLogger = ApiLogger
