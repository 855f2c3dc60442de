package agent

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Process
import android.os.SystemClock
import bridge.AdbDaemonProxy
import bridge.AdbDaemonStub
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.agent.RtcService
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangNote
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangReport
import app.common.DeviceUtils
import app.common.Failure
import app.common.MpdSuccess
import common.RebootChecker
import common.RebootResult
import core.Command
import core.DaemonConnection
import event.ActiveAction
import event.ActiveStopReason
import event.FaultCleared
import event.FaultRaised
import ipc.DaemonStub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.slf4j.LoggerFactory
import agent.Agent
import remote.FaultIssue
import remote.Issue
import remote.PushEvent
import remote.StartResult
import app.rtc2.HangupAllCommand
import app.rtc2.RtcAgent
import app.rtc2.RtcCommand
import status.RunningState
import app.agent3.AgentSettings
import app.agent3.TaggedLogger
import support.readEnvStatusCode
import tracking.FaultKind
import tracking.StopTrackReason
import tracking.TriggeredEvents
import java.io.File

class ActiveRunningState(val buildMode: Boolean) : ActiveState {
    override val name = "Active:Running"

    val notifier = NotifyBinder(this)
    var rtcAgent: RtcAgent? = null
    var pendingReset = false
    var daemonRegistered = false
    var mpdRegistered = false
    var daemonMode: String = ""
    var mpdObsoleted = false
    var mpdFinished = false
    var attached: Boolean? = null
    var unattendedFlag: Boolean? = null

    override suspend fun leave(reason: Any?) {
        ServiceStore.active.value = false
        AgentSettings.setServiceEnabled(AgentApp.app(), false, "LeaveRunningState")
        // leaving stays true for the whole teardown and is reset only at the end. Observers can
        // use it to tell that shutdown is in progress.
        ServiceStore.leaving.value = true
        // The notifier is unregistered (enabled = false) while the agent connection is still open.
        // The connection is only closed further down, so this call must stay ahead of that close.
        AgentApp.runOnDaemon { connection -> notifyDaemon(this@ActiveRunningState, connection, false) }
        val reasonEnum = (reason as? ActiveStopReason) ?: ActiveStopReason.Unknown
        if (reasonEnum == ActiveStopReason.ManualStop) {
            // This time is stored in seconds, like setStartedAt below.
            AgentSettings.setManualStopAt(AgentApp.app(), System.currentTimeMillis() / 1000)
        }
        val daemon = Agent.daemonHolder
        if (daemon != null) {
            // If the daemon does not confirm the stop within 3000 ms (or answers false),
            // RtcService is stopped here directly, switching to the main dispatcher for the
            // stopService call.
            if (!daemon.notifyStop(reasonEnum, 3000L)) {
                withContext(Dispatchers.Main) {
                    val app = AgentApp.app()
                    app.stopService(Intent(app, RtcService::class.java))
                }
            }
        }
        Agent.daemonHolder?.disconnect()
        rtcAgent?.close()
        ServiceStore.phase.value = ServiceState.Stopped
        AgentApp.runOnDaemon { connection -> connection.close() }
        ServiceStore.keepAlive.cancel(null)
        ServiceStore.leaving.value = false

        // This requires enter() to have created a session. Otherwise it throws, after all the
        // teardown above has already run.
        val agent = rtcAgent!!
        val mode = daemonMode
        // stop reasons are matched by their position in ActiveStopReason
        val trackReason = when (reasonEnum.ordinal) {
            3 -> StopTrackReason.ManualStop
            10 -> StopTrackReason.ResetAddon
            11 -> StopTrackReason.UnattendedModeChanged
            12 -> StopTrackReason.ArdpServerAddrChanged
            19 -> StopTrackReason.ConfirmLinuxReboot
            20 -> StopTrackReason.ConfirmAndroidReboot
            21 -> StopTrackReason.ConfirmAppUpgrade
            22 -> StopTrackReason.ConfirmDaemonMissedAddon
            23 -> StopTrackReason.ConfirmDaemonMissed
            24 -> StopTrackReason.ConfirmA11yMissedAddon
            25 -> StopTrackReason.ConfirmA11yMissed
            26 -> StopTrackReason.ConfirmMpdMissedAddon
            27 -> StopTrackReason.ConfirmMpdMissed
            28 -> StopTrackReason.ConfirmMpdObsoleted
            29 -> StopTrackReason.ConfirmMpdFinished
            30 -> StopTrackReason.ConfirmUnknown
            else -> StopTrackReason.Unknown
        }
        val isUnattended = agent.isUnattended
        val msg = "trackStopService called, isUnattended: $isUnattended, daemonMode: $mode, reason: $trackReason"
        LoggerFactory.getLogger("TriggeredEvents").info(msg)
        Agent.analytics?.track(
            "stop_service",
            mapOf(
                "is_unattended" to isUnattended,
                "daemon_mode" to mode,
                "reason" to trackReason.key
            )
        )
        TaggedLogger.logTrace("Active:Running", "leave")
    }

    override suspend fun enter() {
        TaggedLogger.logTrace("Active:Running", "enter")
        if (buildMode) {
            ServiceStore.phase.value = ServiceState.Building
            enterBuild()
        } else {
            // Exceptions become a Failure and leave daemonRegistered false. That makes the following
            // refreshServiceState publish DaemonMissed.
            val result = AgentApp.runOnDaemon { connection ->
                try {
                    notifyDaemon(this@ActiveRunningState, connection, true)
                    daemonRegistered = true
                    daemonMode = connection.mode
                    // As in enterBuild: the screen-capture grant the daemon holds (none in adb mode).
                    mpdRegistered = connection.mpdIntent != null
                    MpdSuccess(connection.mode)
                } catch (e: Exception) {
                    Failure(e)
                }
            }
            when (result) {
                is MpdSuccess -> {
                    AgentSettings.setServiceEnabled(AgentApp.app(), true, "storageBootInfo")
                    AgentSettings.setLaunchSeq(AgentApp.app(), AgentApp.launchSeq)
                    AgentSettings.setBootElapsed(AgentApp.app(), SystemClock.elapsedRealtime())
                    try {
                        val context: Context = AgentApp.app()
                        // The file lives in device-protected storage. A failed delete is only
                        // logged and does not undo the settings written around it.
                        File(context.createDeviceProtectedStorageContext().filesDir, "boot_seq.txt").delete()
                    } catch (e: Exception) {
                        TaggedLogger.logWarn("Active:Running", "failed to clear reboot checker err:" + e.message)
                    }
                    AgentSettings.setStartedAt(AgentApp.app(), System.currentTimeMillis() / 1000)
                    AgentSettings.resetStopInfo(AgentApp.app())
                    // After a successful registration, the retry counter and retry time go back to
                    // zero.
                    AgentSettings.setRetryCount(AgentApp.app(), 0)
                    AgentSettings.setRetryAt(AgentApp.app(), 0L)
                }
                is Failure -> {
                    TaggedLogger.logWarn("Active:Running", "failed to use daemon err:" + result.error)
                }
            }
        }
        // This runs before the session exists, so the published state reflects only the flags set
        // so far.
        refreshServiceState()
        // If registration failed, daemonMode is still an empty string here.
        rtcAgent = RtcAgent.create(daemonMode)
        AgentApp.runOnDaemon { connection -> rtcAgent?.attach(connection) }
        Agent.daemonHolder?.connect()
        // This may set pendingReset, which is consumed by the next PushEvent.ACTIVE_OFF.
        requestBuild()
        val envStatusCode = readEnvStatusCode(AgentApp.app())
        if (buildMode) {
            val mode = daemonMode
            val charging = DeviceUtils.isCharging(AgentApp.app())
            val battery = DeviceUtils.batteryLevel(AgentApp.app())
            val msg = "trackServiceRebuild called, daemonMode: $mode, charging: $charging, battery: $battery" +
                ", envStatusCode: $envStatusCode"
            LoggerFactory.getLogger("TriggeredEvents").info(msg)
            Agent.analytics?.track(
                "service_rebuild",
                mapOf(
                    "daemon_mode" to mode,
                    "charging" to charging,
                    "battery" to battery,
                    "env_status_code" to envStatusCode,
                    "pid" to Process.myPid()
                )
            )
        } else {
            val agent = rtcAgent!!
            val mode = daemonMode
            val charging = DeviceUtils.isCharging(AgentApp.app())
            val battery = DeviceUtils.batteryLevel(AgentApp.app())
            val isUnattended = agent.isUnattended
            val msg = "trackServiceStart called, isUnattended: $isUnattended, daemonMode: $mode, charging: $charging" +
                ", battery: $battery, envStatusCode: $envStatusCode"
            LoggerFactory.getLogger("TriggeredEvents").info(msg)
            Agent.analytics?.track(
                "service_start",
                mapOf(
                    "is_unattended" to isUnattended,
                    "daemon_mode" to mode,
                    "charging" to charging,
                    "battery" to battery,
                    "env_status_code" to envStatusCode,
                    "pid" to Process.myPid()
                )
            )
        }
    }

    override suspend fun handleCommand(cmd: Command) {
        TaggedLogger.logTrace("Active:Running", "receive Cmd: $cmd")
        // Commands that are not NotifierCommand are handled in this block and always return. Only
        // NotifierCommand commands reach the second when.
        if (cmd !is NotifierCommand) {
            when (cmd) {
                is RtcCommand -> {
                    rtcAgent?.handleCommand(cmd)
                    return
                }
                PushEvent.ACTIVE_ON -> {
                    unattendedFlag = true
                    refreshAndSendAction()
                    return
                }
                PushEvent.ACTIVE_OFF -> {
                    // The flag is cleared before requestBuild, so each ResetRequired answer is
                    // retried at most once, until requestBuild sets it again.
                    if (pendingReset) {
                        pendingReset = false
                        requestBuild()
                    }
                    return
                }
                else -> {
                    TaggedLogger.logWarn("Active:Running", "can not handle $cmd")
                    return
                }
            }
        }
        when (cmd) {
            DaemonEvent.UNATTENDED_OFF -> {
                unattendedFlag = false
                refreshAndSendAction()
            }
            DaemonEvent.DAEMON_DEATH -> {
                // Clearing this makes the refresh report DaemonMissed and lets the next
                // DAEMON_RESET register again.
                daemonRegistered = false
                refreshAndSendAction()
            }
            is AttachOkState -> {
                attached = true
                refreshAndSendAction()
            }
            is AttachFaultState -> {
                attached = false
                refreshAndSendAction()
            }
            DaemonEvent.REFRESH_SERVICE_STATE -> {
                refreshAndSendAction()
            }
            is PermChangedState -> {
                // This re-registers the notifier only. Neither the flags nor the published state
                // change.
                AgentApp.runOnDaemon { connection -> notifyDaemon(this@ActiveRunningState, connection, true) }
            }
            DaemonEvent.DAEMON_RESET -> {
                // Registration succeeded earlier and no DAEMON_DEATH has been seen since, so
                // nothing is redone.
                if (daemonRegistered) {
                    TaggedLogger.logDebug("Active:Running", "DaemonReset: no need to reset")
                } else {
                    val result = AgentApp.runOnDaemon { connection ->
                        try {
                            notifyDaemon(this@ActiveRunningState, connection, true)
                            daemonRegistered = true
                            daemonMode = connection.mode
                            MpdSuccess(connection.mode)
                        } catch (e: Exception) {
                            Failure(e)
                        }
                    }
                    when (result) {
                        is MpdSuccess -> {
                            // Only adb mode refreshes the state right after re-registration.
                            if (result.value == "adb") {
                                refreshAndSendAction()
                            }
                        }
                        is Failure -> {
                            val msg = "DaemonReset: register failed " + "Result.err:${result.error}"
                            LoggerFactory.getLogger("Active:Running").error(msg)
                        }
                    }
                }
            }
            is MpdObsoletedState -> {
                mpdObsoleted = true
                refreshAndSendAction()
            }
            is MpdFinishedState -> {
                mpdFinished = true
                refreshAndSendAction()
            }
            else -> {
            }
        }
    }

    suspend fun enterBuild() {
        TaggedLogger.logTrace("Active:Running", "enterBuild called")
        val result = AgentApp.runOnDaemon { connection ->
            try {
                notifyDaemon(this@ActiveRunningState, connection, true)
                daemonRegistered = true
                daemonMode = connection.mode
                MpdSuccess(connection.mode to connection.mpdIntent)
            } catch (e: Exception) {
                Failure(e)
            }
        }
        when (result) {
            is MpdSuccess -> {
                val (mode, intent) = result.value
                // In adb mode mpdRegistered is never set, and it is not checked there either. In
                // other modes a null mpdIntent leaves it false, which refreshServiceState reports
                // as MpdMissed.
                if (mode != "adb") {
                    if (intent == null) {
                        TaggedLogger.logWarn("Active:Running", "failed to fetch mpd")
                        return
                    }
                    mpdRegistered = true
                }
            }
            is Failure -> {
                TaggedLogger.logWarn("Active:Running", "failed to use daemon " + "err:${result.error}")
            }
        }
    }

    /**
     * The checks run in a fixed priority and the first one that fails wins: DaemonMissed, then
     * MpdObsoleted, MpdFinished, MpdMissed and A11yMissed (the last four outside adb mode only),
     * then the unattended and attach checks, and finally Running. Only DaemonMissed, MpdMissed and
     * A11yMissed also hang up all calls.
     */
    suspend fun refreshServiceState() {
        try {
            if (!daemonRegistered) {
                RunningState.publisher.publish(ServiceState.LocalFault(LocalFaultType.DaemonMissed))
                AgentApp.rtcCommands().send(HangupAllCommand(HangReport.Exception, HangNote.DaemonMissed))
                return
            }
            if (daemonMode != "adb") {
                if (mpdObsoleted) {
                    RunningState.publisher.publish(ServiceState.LocalFault(LocalFaultType.MpdObsoleted))
                    return
                }
                if (mpdFinished) {
                    RunningState.publisher.publish(ServiceState.LocalFault(LocalFaultType.MpdFinished))
                    return
                }
                if (!mpdRegistered) {
                    RunningState.publisher.publish(ServiceState.LocalFault(LocalFaultType.MpdMissed))
                    AgentApp.rtcCommands().send(HangupAllCommand(HangReport.Exception, HangNote.MpdMissed))
                    return
                }
                if (AgentSettings.a11yRequired.value && !AgentApp.a11yRunning.value) {
                    RunningState.publisher.publish(ServiceState.LocalFault(LocalFaultType.A11yMissed))
                    AgentApp.rtcCommands().send(HangupAllCommand(HangReport.Exception, HangNote.A11yMissed))
                    return
                }
            }
            val unattended = unattendedFlag
            if (unattended == false) {
                RunningState.publisher.publish(ServiceState.Waiting(WaitReason.Push))
                return
            }
            // A null flag means no push has been seen yet. That state counts as Stopped, not
            // Waiting.
            if (unattended == null) {
                RunningState.publisher.publish(ServiceState.Stopped)
                return
            }
            val attachedNow = attached
            if (attachedNow == false) {
                RunningState.publisher.publish(ServiceState.Waiting(WaitReason.Attach))
                return
            }
            // As with unattendedFlag, a null attached value yields Stopped rather than Waiting.
            if (attachedNow == null) {
                RunningState.publisher.publish(ServiceState.Stopped)
                return
            }
            RunningState.publisher.publish(ServiceState.Running)
        } finally {
            // runs on every path, also when publishing failed
            TaggedLogger.logTrace("Active:Running", "refreshServiceState called, " + "Active.runningState: ${RunningState.state.value}")
            val previousFault = RunningState.faultShown.value
            RunningState.faultShown.value = RunningState.state.value is ServiceState.LocalFault
            // The raised and cleared callbacks fire only when faultShown flips, so repeated
            // refreshes with the same fault do not repeat them.
            if (previousFault != RunningState.faultShown.value) {
                if (RunningState.faultShown.value) {
                    RtcService.onFaultRaised(AgentApp.app())
                } else {
                    RtcService.onFaultCleared(AgentApp.app())
                }
            }
            // A detected reboot takes precedence over the fault type. If the check throws,
            // rebootResult stays null and the fault type decides the kind.
            if (RunningState.state.value is ServiceState.LocalFault) {
                var rebootResult: RebootResult? = null
                try {
                    rebootResult = RebootChecker.check(AgentApp.app(), AgentSettings.bootSeq.value)
                } catch (e: Exception) {
                    TaggedLogger.logErrorWithMessage("Active:Running", "check reboot result failed", e)
                }
                val kind = when (rebootResult) {
                    RebootResult.LinuxReboot -> FaultKind.LinuxReboot
                    RebootResult.AndroidReboot -> FaultKind.AndroidReboot
                    else -> when ((RunningState.state.value as ServiceState.LocalFault).fault) {
                        LocalFaultType.DaemonMissed -> FaultKind.DaemonMissed
                        LocalFaultType.A11yMissed -> FaultKind.A11yMissed
                        LocalFaultType.MpdMissed -> FaultKind.MpdMissed
                        LocalFaultType.MpdObsoleted -> FaultKind.MpdObsoleted
                        LocalFaultType.MpdFinished -> FaultKind.MpdFinished
                    }
                }
                TriggeredEvents.trackLocalFault(kind)
            }
        }
    }

    suspend fun requestBuild() {
        // The issue array is either empty or holds exactly one FaultIssue for the current local
        // fault.
        val issues: Array<Issue> = if (ServiceStore.serviceState.value is ServiceState.LocalFault) {
            val fault = ServiceStore.serviceState.value as ServiceState.LocalFault
            arrayOf(FaultIssue(fault.fault))
        } else {
            emptyArray()
        }
        // Without a daemon holder nothing is reported and pendingReset keeps its value.
        val daemon = Agent.daemonHolder ?: return
        val action = if (buildMode) ActiveAction.Build else ActiveAction.ManualStart
        when (daemon.reportStart(action, issues)) {
            StartResult.ResetRequired -> pendingReset = true
            else -> {
            }
        }
    }

    /**
     * Events go out only on transitions. No fault to fault, or one fault to a different fault,
     * sends FaultRaised. Fault to no fault sends FaultCleared. The same fault again, or no fault
     * before and after, sends nothing.
     */
    suspend fun refreshAndSendAction() {
        TaggedLogger.logTrace("Active:Running", "refreshServiceStateAndSendAction called")
        // The previous state must be read before refreshServiceState replaces it.
        val previous = ServiceStore.serviceState.value
        refreshServiceState()
        if (previous !is ServiceState.LocalFault) {
            if (ServiceStore.serviceState.value is ServiceState.LocalFault) {
                val state = ServiceStore.serviceState.value as ServiceState.LocalFault
                TaggedLogger.logInfo("Active:Running", "$state happened")
                val daemon = Agent.daemonHolder ?: return
                daemon.link.events.send(FaultRaised(FaultIssue(state.fault)))
            }
            return
        }
        if (ServiceStore.serviceState.value is ServiceState.LocalFault) {
            val state = ServiceStore.serviceState.value as ServiceState.LocalFault
            val fault = state.fault
            if (fault == previous.fault) {
                return
            }
            TaggedLogger.logInfo("Active:Running", "localfault $previous changed to $fault")
            val daemon = Agent.daemonHolder ?: return
            daemon.link.events.send(FaultRaised(FaultIssue(fault)))
            return
        }
        TaggedLogger.logInfo("Active:Running", "$previous resolved")
        val daemon = Agent.daemonHolder ?: return
        daemon.link.events.send(FaultCleared())
    }

    companion object {
        // Registers or unregisters the state's notifier with the daemon; the adb daemon is called through a raw transaction.
        @JvmStatic
        fun notifyDaemon(state: ActiveRunningState, connection: DaemonConnection, enabled: Boolean) {
            val notifier = state.notifier
            val binder = connection.binder
            // The adb daemon is called with a hand-built parcel: the interface token, the notifier
            // binder, then enabled as 1 or 0, sent as transaction code 2. readException rethrows
            // an exception reported by the remote side.
            if (connection.mode == "adb") {
                val proxy = AdbDaemonStub.asInterface(binder) as AdbDaemonProxy
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken("com.bralezo.ardp.bridge.IAdbDaemon")
                    data.writeStrongInterface(notifier)
                    data.writeInt(if (enabled) 1 else 0)
                    proxy.remote.transact(2, data, reply, 0)
                    reply.readException()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            } else {
                // The other modes use the typed setNotifier call, which carries the same two
                // arguments.
                DaemonStub.asInterface(binder).setNotifier(notifier, enabled)
            }
        }
    }
}
