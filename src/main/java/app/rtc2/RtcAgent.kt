package app.rtc2

import app.agent3.AgentSettings
import app.rtc.RtcController
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.agent.RtcService
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangNote
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangReport
import core.Command
import core.DaemonConnection
import ipc.DaemonStub
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A command for the call agent. */
interface RtcCommand : Command

/** Hang up every call with [report] and [note]. */
data class HangupAllCommand(val report: HangReport, val note: HangNote) : RtcCommand

/**
 * The call agent of the running service for the daemon [mode]: the running agent's entry to the call engine
 * ([RtcController]), attached to the daemon connection. Hung-up calls are told to RtcService's call list with their
 * report.
 */
class RtcAgent private constructor(val mode: String) {
    private val controller = RtcController.get(AgentApp.App).also { it.mode = mode }

    /** Call numbers this agent was handed besides the engine's running calls; told to RtcService when hung up. */
    val calls = mutableListOf<String>()

    var connection: DaemonConnection? = null
        private set

    /** Whether the agent answers by itself (unattended mode). */
    val isUnattended: Boolean get() = AgentSettings.isUnattendedFlow.value

    /** Attaches to [connection]; the addon/isolate daemon is asked to take the session (the adb daemon is not). */
    fun attach(connection: DaemonConnection) {
        this.connection = connection
        if (connection.mode != "adb") DaemonStub.asInterface(connection.binder).attachSession(mode)
    }

    suspend fun handleCommand(cmd: RtcCommand) {
        when (cmd) {
            is HangupAllCommand -> {
                controller.hangUpAll(cmd.report, cmd.note)
                hangUpListed(cmd.report)
            }
        }
    }

    /** Hangs up the calls left (the local service stops) and detaches. */
    fun close() {
        hangUpListed(HangReport.Manual)
        controller.scope.launch { controller.hangUpAll(HangReport.Manual, HangNote.LocalFault) }
        connection = null
    }

    private fun hangUpListed(report: HangReport) {
        val ended = calls.toList()
        calls.clear()
        RtcService.calls.update { map -> map + ended.associateWith { report } }
    }

    companion object {
        @JvmStatic
        fun create(mode: String): RtcAgent = RtcAgent(mode)
    }
}
