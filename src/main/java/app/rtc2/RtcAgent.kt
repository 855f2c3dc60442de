package app.rtc2

import app.agent3.AgentSettings
import com.bralezo.ardp.agent.RtcService
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangNote
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangReport
import core.Command
import core.DaemonConnection
import kotlinx.coroutines.flow.update

/** A command for the call agent. */
interface RtcCommand : Command

/** Hang up every call with [report] and [note]. */
data class HangupAllCommand(val report: HangReport, val note: HangNote) : RtcCommand

/**
 * The call agent of the running service for the daemon [mode]: it keeps its calls (by call number), attached to
 * the daemon connection. Hung-up calls are told to RtcService's call list with their report.
 */
class RtcAgent private constructor(val mode: String) {
    val calls = mutableListOf<String>()
    var connection: DaemonConnection? = null
        private set

    /** Whether the agent answers by itself (unattended mode). */
    val isUnattended: Boolean get() = AgentSettings.isUnattendedFlow.value

    fun attach(connection: DaemonConnection) {
        this.connection = connection
    }

    suspend fun handleCommand(cmd: RtcCommand) {
        when (cmd) {
            is HangupAllCommand -> hangUpAll(cmd.report)
        }
    }

    /** Hangs up the calls left and detaches. */
    fun close() {
        hangUpAll(HangReport.Manual)
        connection = null
    }

    private fun hangUpAll(report: HangReport) {
        val ended = calls.toList()
        calls.clear()
        RtcService.calls.update { map -> map + ended.associateWith { report } }
    }

    companion object {
        @JvmStatic
        fun create(mode: String): RtcAgent = RtcAgent(mode)
    }
}
