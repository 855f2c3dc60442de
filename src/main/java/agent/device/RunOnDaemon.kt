package agent.device

import app.common.MpdResultOf
import app.remoteaudio.DisposeCoroutine
import core.DaemonConnection

/** Runs [block] on the agent's daemon connection (DisposeCoroutine label 5): its value, or a Failure without a daemon or once it died. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> runOnDaemon(block: suspend (DaemonConnection) -> T): MpdResultOf<T> = DisposeCoroutine(block, 5).invoke() as MpdResultOf<T>
