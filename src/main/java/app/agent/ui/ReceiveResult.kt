package app.agent.ui

import kotlinx.coroutines.channels.SendChannel

/** Queues [block] on the session queue [ch]. */
suspend fun receiveResult(ch: SendChannel<suspend () -> Unit>, block: suspend () -> Unit) {
    ch.send(block)
}
