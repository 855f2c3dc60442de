/*
 * Runs one of ten small suspend tasks chosen by the integer label, casting the stored argument to
 * the type that task needs. Most tasks react to a timeout or a state change: they update agent
 * settings, dispatch an event, close an overlay, hang up a call or lock the screen. The two
 * timeout handlers for the daemon act only while their job field is still set, then clear it, so a
 * second run does nothing. The daemon task wraps a caller's block in a success or failure result
 * instead of letting a dead binder escape.
 */
package app.remoteaudio

import android.os.DeadObjectException
import android.view.Display
import app.adbdaemon.AdbCommand
import app.adbdaemon.AdbDaemonRequester
import core.DaemonConnection
import app.agent.DaemonStatus
import app.agent.push.PushAction
import event.ActiveStopReason
import app.agent2.CallWrapper
import app.agent3.AgentSettings
import app.agent3.TaggedLogger
import app.autolock.AutoLockScreenTask
import app.common.Failure
import app.common.MpdSuccess
import app.daemon2.DaemonController
import app.dialog.DialogRequest
import app.events.dispatch
import agent.StopEvent
import app.logging.Logger
import app.overlay.TouchOverlaySlot
import app.push.ReporterHolder
import app.rtc.ActiveCallState
import app.rtc.AgentCall
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangNote
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangReport
import io.ktor.utils.io.jvm.javaio.b_2
import kotlinx.coroutines.suspendCancellableCoroutine

// Runs one of several small suspend tasks, chosen by [label], on [argument].
class DisposeCoroutine(
    private val argument: Any?,
    private val label: Int,
) : suspend () -> Any? {
    /**
     * Any label outside 1 to 9, including 0 or a negative value, falls through to autoLockScreen.
     * The argument must be of the type the chosen task casts to, or the cast throws
     * ClassCastException.
     */
    override suspend fun invoke(): Any? =
        when (label) {
            1 -> onIpChanged()
            2 -> waitTcpDaemonTimeout()
            3 -> awaitDialog()
            4 -> closeStartingOverlay()
            5 -> runOnDaemon()
            6 -> runChannel()
            7 -> releaseCallWrapper()
            8 -> hangUpIdleCall()
            9 -> daemonRequestTimeout()
            else -> autoLockScreen()
        }

    private suspend fun onIpChanged() {
        val argument = this.argument as String
        // Comparing with the stored address means a repeated report of the same IP neither
        // rewrites the setting nor pushes IpChanged again.
        if (AgentSettings.latestAttachedIp != argument) {
            AgentSettings.setLatestAttachedIp(AgentApp.instance, argument)
            ReporterHolder.client?.dispatchAction(PushAction.IpChanged)
        }
    }

    private suspend fun waitTcpDaemonTimeout() {
        val argument = this.argument as AdbDaemonRequester
        // When job is already null this returns without logging or dispatching; otherwise TIMEOUT
        // is dispatched once and job is cleared, so a repeat call is a no-op.
        if (argument.job == null) return

        TaggedLogger.logVerbose("ReqAdbDaemon", "waitDaemon(tcp) timeout")
        dispatch(AdbCommand.TIMEOUT)

        argument.job = null
    }

    private suspend fun awaitDialog() {
        val argument = this.argument as DialogRequest
        // Suspends until whatever holds argument.continuation resumes or cancels it; the dialog is
        // shown before the continuation is stored.
        suspendCancellableCoroutine { cont ->
            argument.dialogState.visible.value = true
            argument.continuation = cont
        }
    }

    private suspend fun closeStartingOverlay() {
        val argument = this.argument as TouchOverlaySlot
        // Clearing both overlay and hideJob leaves the slot empty, so a later run only calls close
        // on a null overlay and does nothing.
        argument.overlay?.close()
        argument.overlay = null
        argument.hideJob = null
    }

    private suspend fun runOnDaemon(): Any? {
        // With no daemon the block is never called and Failure(DAEMON_NULL) is returned; otherwise
        // the block's result is wrapped in MpdSuccess.
        val daemon = AgentApp.daemon ?: return Failure(DaemonStatus.DAEMON_NULL)
        return try {
            val argument = this.argument as suspend (DaemonConnection) -> Any?
            MpdSuccess(argument(daemon))
        } catch (e: DeadObjectException) {
            // Only DeadObjectException is caught: the service binder is reset to null and
            // DAEMON_DEAD_OBJECT is returned, while other exceptions propagate to the caller.
            TaggedLogger.logWarn("AgentApp", "daemon service has been dead, e: $e")
            AgentApp.setServiceBinder(null)
            Failure(DaemonStatus.DAEMON_DEAD_OBJECT)
        }
    }

    private suspend fun runChannel() {
        val argument = this.argument as b_2
        argument.a()
    }

    private suspend fun releaseCallWrapper() {
        val argument = this.argument as CallWrapper
        // onIdleTimeout fires only while the delegate is in ActiveCallState, but releaseJob is
        // cleared in every case.
        if (argument.delegate.state is ActiveCallState) {
            argument.onIdleTimeout.invoke()
        }
        argument.releaseJob = null
    }

    private suspend fun hangUpIdleCall() {
        val argument = this.argument as AgentCall
        Logger.forTag("RtcAgent").info("Hangup active call by peer idle timeout")
        argument.hangUp(HangReport.LongIdle, HangNote.PeerIdleTimeout)
    }

    private suspend fun daemonRequestTimeout() {
        val argument = this.argument as DaemonController
        // Same guard as the TCP timeout: StopEvent is dispatched only while wakeupJob is still
        // set, and clearing it afterwards keeps a repeat run from stopping twice.
        if (argument.wakeupJob == null) return

        TaggedLogger.logWarn("Active:Starting:ReqDaemon", "Daemon request timeout")
        dispatch(StopEvent(ActiveStopReason.FailedToRequestDaemonDuringStarting, false))

        argument.wakeupJob = null
    }

    private suspend fun autoLockScreen() {
        val argument = this.argument as AutoLockScreenTask
        // The screen is locked only when the display reports STATE_ON and the autoLockScreen
        // setting is currently true.
        if (argument.deviceMonitor.getDisplayState() != Display.STATE_ON) return

        if (AgentSettings.autoLockScreen.flow.value) {
            TaggedLogger.logTrace("AutoLockScreenHandler", "auto lock screen")
            argument.lockScreen()
        }
    }

}
