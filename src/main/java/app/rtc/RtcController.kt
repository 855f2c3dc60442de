package app.rtc

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.agent.DeviceMonitor
import app.agent2.ApiUrls
import app.agent2.CallWrapper
import connection.ActiveConnection
import app.agent3.AgentSettings
import app.core.AppLog
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.agent.RtcService
import com.bralezo.ardp.appdaemon.AppDaemon
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DataChannelClipboard
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DataChannelUpMsg
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangNote
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangReport
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocketSession
import input.InputEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.webrtc.PeerConnectionFactory
import org.webrtc.VideoSource
import state.GlobalState
import java.util.LinkedHashMap

/**
 * The call engine: answers a call over the signalling websocket (ApiUrls.signalUrl), runs it as an [RtcCall] and
 * its [CallSession], keeps it by call number wrapped in a [CallWrapper] (analytics, idle hang-up), carries the
 * clipboard both ways and ends the call's entry when it is over.
 */
class RtcController(val context: Context, val scope: CoroutineScope) : ControlCallback {
    val factory = PeerConnectionFactory()
    private val client by lazy { HttpClient(CIO) { install(WebSockets) } }

    /** The screen's video source, once capture has started. */
    val videoSourceState = MutableStateFlow<VideoSource?>(null)

    /** The running calls by call number (the device monitor reads it). */
    val calls = LinkedHashMap<String, CallWrapper>()
    private val rtcCalls = LinkedHashMap<String, RtcCall>()

    /** The connected calls, as the main screen's active-connections list shows them. */
    val connections = MutableStateFlow<List<ActiveConnection>>(emptyList())

    /** The daemon's work mode ("adb", "addon", "isolate"), set by the agent. */
    @Volatile
    var mode: String = "isolate"

    val agentName: String = "agentpro/" + runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()

    val deviceMonitor: DeviceMonitor = CallDeviceMonitor(context as AgentApp, scope, calls)

    @Volatile
    private var lastPeerClip: String? = null

    /** Runs the calls' clipboard jobs (StringDispatchJob) one at a time, in the order they came. */
    val sessionCoroutineQueue = Mutex()
    private val clipboard = context.getSystemService(ClipboardManager::class.java)
    private val clipListener = ClipboardManager.OnPrimaryClipChangedListener { onDeviceClipboard() }

    init {
        Handler(Looper.getMainLooper()).post { clipboard?.addPrimaryClipChangedListener(clipListener) }
    }

    fun isUnattended(): Boolean = AgentSettings.isUnattendedFlow.value

    fun isAdbMode(): Boolean = mode == "adb"

    /** The screen's video source; capture starts on first use. */
    fun videoSource(): VideoSource = videoSourceState.value ?: factory.createVideoSource(true).also { videoSourceState.value = it }

    /** Answers call [cno] with [options]: opens its signalling socket and runs the call until it ends. */
    fun answer(cno: String, options: AnswerOptions): Job = scope.launch {
        val ws = try {
            client.webSocketSession(ApiUrls.signalUrl + "/call/ws?cno=" + cno)
        } catch (e: Exception) {
            AppLog.warn("RtcController", "[$cno] signalling socket failed: $e")
            return@launch
        }
        val call = RtcCall(cno, this@RtcController, ws)
        val idleMinutes = AgentSettings.disconnectIdleConnectionMinFlow.value
        lateinit var wrapper: CallWrapper
        // 0 minutes means idle calls are never hung up.
        wrapper = CallWrapper(scope, call, idleMinutes) {
            if (idleMinutes > 0 && wrapper.state is ActiveCallState) wrapper.hangUp(HangReport.LongIdle, HangNote.PeerIdleTimeout)
        }
        synchronized(calls) {
            calls[cno] = wrapper
            rtcCalls[cno] = call
        }
        try {
            call.run(options)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error("RtcController", "[$cno] call failed", e)
            onCallEnded(call)
        }
    }

    /** Hangs up call [cno] with [report]; false when there is no such call. */
    suspend fun hangUp(cno: String, report: HangReport, note: HangNote): Boolean {
        val wrapper = synchronized(calls) { calls[cno] } ?: return false
        wrapper.hangUp(report, note)
        return true
    }

    /** Hangs up every running call. */
    suspend fun hangUpAll(report: HangReport, note: HangNote) {
        synchronized(calls) { calls.values.toList() }.forEach { it.hangUp(report, note) }
    }

    /** The call numbers of the running calls. */
    fun callNumbers(): List<String> = synchronized(calls) { calls.keys.toList() }

    override suspend fun onStateChanged(call: RtcCall) {
        synchronized(calls) { calls[call.callNo] }?.updateState()
        refreshConnections()
    }

    /** The call is over: its entry goes, its analytics are sent, and RtcService's list tells how it ended. */
    internal suspend fun onCallEnded(call: RtcCall) {
        val report = call.hangReport
        if (report != null) RtcService.calls.update { it + (call.callNo to report) }
        val wrapper = synchronized(calls) {
            rtcCalls.remove(call.callNo)
            calls.remove(call.callNo)
        }
        refreshConnections()
        wrapper?.dispose()
        AppLog.info("RtcController", "[${call.callNo}] ended, report: $report")
    }

    private fun refreshConnections() {
        connections.value = synchronized(calls) { calls.values.filter { it.isActive }.map(::ActiveConnection) }
    }

    /** The peer sent its clipboard: it becomes the device's. */
    fun onPeerClipboard(text: String) {
        lastPeerClip = text
        Handler(Looper.getMainLooper()).post { clipboard?.setPrimaryClip(ClipData.newPlainText("ardp", text)) }
    }

    /** The device's clipboard changed: every running call's peer gets it (not the text the peer just sent). */
    private fun onDeviceClipboard() {
        val text = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString() ?: return
        if (text == lastPeerClip) return
        synchronized(calls) { rtcCalls.values.toList() }.forEach { call ->
            call.session?.takeIf { !it.isClosed() }?.sendUpMsg(DataChannelUpMsg(clipboard = DataChannelClipboard(text)))
        }
    }

    /** The device monitor of the calls: input goes to the daemon, which injects it through its accessibility service. */
    private class CallDeviceMonitor(app: AgentApp, scope: CoroutineScope, callMap: LinkedHashMap<String, CallWrapper>) :
        DeviceMonitor(app, scope, callMap) {
        override suspend fun runCheck() {
            hasControlCap = canControl()
        }

        override fun onStart() {
            hasControlCap = canControl()
        }

        override fun injectInput(event: InputEvent): Boolean =
            (GlobalState.daemonService as? AppDaemon)?.injectInput(event) ?: false

        override fun canControl(): Boolean = AgentApp.a11yRunning.value
    }

    companion object {
        @Volatile
        private var instance: RtcController? = null

        /** The running app's engine, made on first use (again when the app was made anew). */
        @JvmStatic
        fun get(context: Context): RtcController = synchronized(this) {
            instance?.takeIf { it.context === context.applicationContext }
                ?: RtcController(context.applicationContext, CoroutineScope(SupervisorJob() + Dispatchers.IO)).also { instance = it }
        }

        /** The engine, if one was made. */
        @JvmStatic
        val current: RtcController? get() = instance
    }
}

/** Runs [block] once the blocks queued before it are done (the mutex is fair). */
suspend fun Mutex.runOrdered(owner: Any?, block: suspend () -> Unit) = withLock(owner) { block() }
