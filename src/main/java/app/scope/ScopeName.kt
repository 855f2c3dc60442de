package app.scope

/** The name of a coroutine run on the daemon (shown in its coroutine name). */
class ScopeName(val name: String)
