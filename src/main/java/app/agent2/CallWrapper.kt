package app.agent2

import agent.device.DeviceInfo
import android.os.SystemClock
import app.agent3.AgentSettings
import app.agent3.TaggedLogger
import app.analytics.CandidatePairInfo
import app.analytics.HangCause
import app.analytics.TrackingState
import app.common.DeviceUtils
import app.logging.EventLogs
import app.push.ReporterHolder
import app.rtc.ActiveCallState
import app.rtc.AnswerOptions
import app.rtc.AgentCall
import app.rtc.CallState
import app.rtc.CallStateBase
import app.rtc2.ChannelMessage
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangNote
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Forwards the AgentCall members to delegate, reports call analytics on state changes, and
 * hangs up through onIdleTimeout after the peer stays idle for timeoutMinutes.
 */
class CallWrapper(
    scope: CoroutineScope,
    internal val delegate: AgentCall,
    private val timeoutMinutes: Int,
    internal val onIdleTimeout: suspend () -> Unit
) : AgentCall {

    /**
     * Holds up to 16 pending activity signals; trySend drops a signal when full, while send
     * suspends until there is room.
     */
    private val eventChannel = Channel<Unit>(16)

    // Restarts the idle timer on peer activity, at most once every 5 seconds.
    private val job = scope.launch {
        for (event in eventChannel) {
            val now = System.currentTimeMillis()
            // lastIdleReset starts at 0, so the first signal always restarts the timer; later
            // signals within 5000 ms are ignored.
            if (now - lastIdleReset >= 5000L) {
                lastIdleReset = now
                AgentApp.channel.send(ChannelMessage("reset peerIdleSince") {
                    // Cancels the pending timer before starting a new one, so only one idle
                    // timeout is counted at a time.
                    releaseJob?.cancel()
                    releaseJob = launch { IdleTimeoutLambda(this@CallWrapper)(this) }
                })
            }
        }
    }

    private val trackingState = TrackingState(delegate.remoteId)
    private var lastState: CallStateBase? = null
    internal var activeSince: Long = 0
    private var incomingSince: Long = 0
    internal var lastIdleReset: Long = 0
    internal var releaseJob: Job? = null
    private var hangReport: HangReport? = null

    init {
        updateState()
        // Overwrites the state just handled, so the next updateState call compares against INIT.
        lastState = CallState.INIT
    }

    /**
     * Acts only when the delegate state differs from the last one seen; only the active and
     * ringing states produce reports.
     */
    fun updateState() {
        val current = delegate.state
        if (current == lastState) return
        lastState = current

        when {
            current is ActiveCallState -> {
                activeSince = System.currentTimeMillis()
                eventChannel.trySend(Unit)

                val (local, remote) = current.candidatePair
                // A missing candidate or key becomes the string "null" here, not a null value.
                val localType = local?.members?.get("candidateType").toString()
                val remoteType = remote?.members?.get("candidateType").toString()
                val localIp = local?.members?.get("ip").toString()
                val remoteIp = remote?.members?.get("ip").toString()
                val networkType = local?.members?.get("networkType").toString()
                val info = CandidatePairInfo(localType, remoteType, localIp, remoteIp, networkType)
                // The audio flag is reported only in the adb flow.
                val audioEnabled = if (AgentSettings.isAdbFlow.value) {
                    AgentSettings.enableAudioFlow.value
                } else null

                EventLogs.logger("CallEvent").info("trackActive called, info: $info, audio: $audioEnabled")
                // Uses the monotonic clock so the duration reported in dispose is unaffected by
                // wall-clock changes.
                trackingState.startedAt = SystemClock.elapsedRealtime()
                // A pair counts as p2p unless either side is "relay", so "null" types also count
                // as p2p.
                val isP2p = localType != "relay" && remoteType != "relay"

                val params = mutableMapOf(
                    "cno" to trackingState.cno,
                    "p2p" to isP2p,
                    "lct" to localType,
                    "rct" to remoteType,
                    "lip" to localIp,
                    "rip" to remoteIp,
                    "lnt" to networkType
                )
                if (audioEnabled != null) {
                    params["audio"] = audioEnabled
                }
                ReporterHolder.reporter?.track("call_active", params)
            }
            current == CallState.RING -> {
                incomingSince = System.currentTimeMillis()
                val charging = DeviceUtils.isCharging(DeviceInfo.agentApp)
                val battery = DeviceUtils.batteryLevel(DeviceInfo.agentApp)

                EventLogs.logger("CallEvent").info(
                    "trackIncoming called, cno: ${trackingState.cno}, changing: $charging, battery: $battery"
                )
                ReporterHolder.reporter?.track(
                    "call_incoming",
                    mapOf(
                        "cno" to trackingState.cno,
                        "changing" to charging,
                        "battery" to battery
                    )
                )
            }
        }
    }

    override val localId: String
        get() = delegate.localId
    override val remoteId: String
        get() = delegate.remoteId
    override val state: CallStateBase
        get() = delegate.state
    override val isActive: Boolean
        get() = delegate.isActive

    override suspend fun answer(mode: AnswerOptions) {
        delegate.answer(mode)
        val tracked = trackingState
        EventLogs.logger("CallEvent").info("trackAccept called, mode: $mode")
        ReporterHolder.reporter?.track("call_accept", mapOf("cno" to tracked.cno, "mode" to mode.value))
    }

    override suspend fun hangUp(hangReport: HangReport, note: HangNote) {
        // Recorded before delegating, so dispose still sees the cause if the delegate throws.
        this.hangReport = hangReport
        delegate.hangUp(hangReport, note)
    }

    suspend fun dispose() {
        TaggedLogger.logTrace("CallWrapper", "dispose called")

        val cause = when (hangReport) {
            // A null report means no hangUp went through this wrapper.
            null -> HangCause.Passive
            HangReport.Manual -> HangCause.Manual
            HangReport.NoAnswer -> HangCause.NoAnswer
            HangReport.LongIdle -> HangCause.LongIdle
            HangReport.RtcFail -> HangCause.RtcFail
            HangReport.Exception -> HangCause.Exception
            HangReport.RtcBusy -> HangCause.RtcBusy
        }

        val tracked = trackingState
        EventLogs.logger("CallEvent").info("trackRelease called, cause: $cause")
        ReporterHolder.reporter?.track(
            "call_release",
            mapOf(
                "cno" to tracked.cno,
                "dur" to (tracked.startedAt?.let { (SystemClock.elapsedRealtime() - it).div(1000).toInt() } ?: 0),
                "cause" to cause.value
            )
        )

        // The signal loop stops first, so it cannot start another timer after the timer is
        // cancelled.
        job.cancelAndJoin()
        releaseJob?.cancelAndJoin()
        releaseJob = null
    }

    suspend fun notifyPeerActivity() {
        eventChannel.send(Unit)
    }

    internal suspend fun runIdleTimeout() {
        // The product is computed as Int: 30 gives 1,800,000 ms; values above 35791 overflow.
        delay((timeoutMinutes * 60000).toLong())
        AgentApp.channel.send(ChannelMessage("peer idle timeout") { onIdleTimeout() })
    }

    override fun toString(): String = delegate.toString()
}
