package app.adbdaemon

import agent.ReqDaemonDoneState
import agent.StopEvent
import app.agent.DaemonEvent
import app.agent.ui.CloseableUtils
import app.daemon2.ResponseStatus
import app.remoteaudio.DisposeCoroutine
import app.stop.StopReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import torsavio.AdbActivator

/**
 * The adb-mode request for the daemon: waits for the daemon that the wireless-ADB activation started to answer
 * (ResponseStatus, then Running), or for [TIMEOUT_MS], after which the start stops.
 */
class AdbDaemonRequester {
    /** The pending timeout; null once the wait is settled. */
    @Volatile
    var job: Job? = null

    fun start() {
        job = CoroutineScope(Dispatchers.IO).launch {
            delay(TIMEOUT_MS)
            CloseableUtils.dispose(DisposeCoroutine(this@AdbDaemonRequester, 2))
        }
    }

    suspend fun handleCommand(event: DaemonEvent) {
        AdbActivator.current.handleCmd(event)
        when (event) {
            is ResponseStatus -> {
                job?.cancel()
                job = null
                CloseableUtils.emit(ReqDaemonDoneState())
            }
            AdbCommand.TIMEOUT -> CloseableUtils.emit(StopEvent(StopReason.FailedToRequestDaemonDuringStarting, false))
        }
    }

    suspend fun release() {
        job?.cancelAndJoin()
        job = null
    }

    companion object {
        const val TIMEOUT_MS = 15_000L
    }
}
