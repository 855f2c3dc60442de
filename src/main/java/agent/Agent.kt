package agent

import android.util.Log
import app.agent.DaemonEvent as StartingCommand
import com.bralezo.ardp.agent.AgentApp
import core.Command
import event.ActiveAction
import event.ActiveStopReason
import event.FaultCleared
import event.FaultRaised
import ipc.IDaemon
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import remote.FaultIssue
import remote.Issue
import remote.PushEvent
import remote.StartResult

/** Where the agent's analytics events go. */
fun interface Analytics {
    fun track(event: String, params: Map<String, Any>)
}

/**
 * The agent's link to the daemon behind its binder: start and stop reports, and the [link] on which the running
 * state sends its fault events (forwarded to the daemon while connected).
 */
class DaemonHolder(private val daemon: IDaemon) {
    class Link {
        val events = Channel<Any>(Channel.UNLIMITED)
    }

    val link = Link()
    private var pump: Job? = null

    /** Starts forwarding the link's events to the daemon. */
    fun connect() {
        if (pump != null) return
        pump = CoroutineScope(Dispatchers.Main + CoroutineName("DaemonLink")).launch {
            for (event in link.events) {
                when (event) {
                    is FaultRaised -> daemon.reportFault((event.issue as FaultIssue).fault.ordinal)
                    is FaultCleared -> daemon.reportFault(-1)
                }
            }
        }
    }

    fun disconnect() {
        pump?.cancel()
        pump = null
    }

    /** Tells the daemon the agent stops; true when it confirms within [timeoutMs]. */
    suspend fun notifyStop(reason: ActiveStopReason, timeoutMs: Long): Boolean =
        withTimeoutOrNull(timeoutMs) { withContext(Dispatchers.IO) { daemon.notifyStop(reason.ordinal) } } ?: false

    suspend fun reportStart(action: ActiveAction, issues: Array<Issue>): StartResult {
        val faults = issues.filterIsInstance<FaultIssue>().map { it.fault.ordinal }.toIntArray()
        return StartResult.entries[daemon.reportStart(action == ActiveAction.Build, faults)]
    }
}

/**
 * The agent: runs its states one event at a time on the main thread. A starting state ("Active:Starting:…") gets
 * the daemon's commands until it emits [ReqDaemonDoneState]; then "Active:Running" ([ActiveRunningState]) gets the
 * commands until a [StopEvent] leaves it. Events come through [post] (and app.agent.ui.CloseableUtils.emit).
 */
object Agent {
    /** The link to the daemon while running. */
    var daemonHolder: DaemonHolder? = null
    var analytics: Analytics? = null

    /** The current state: a StartingState, an ActiveState or null when stopped. */
    val stateFlow = MutableStateFlow<Any?>(null)

    /** True while starting (waiting for the daemon). */
    val pendingFlow = MutableStateFlow<Boolean?>(null)

    private val inbox = Channel<Any>(Channel.UNLIMITED)

    /** The agent's command channel (call commands among them). */
    val commands: SendChannel<Any> get() = inbox

    /** A block to run in order with the events (CloseableUtils.dispose). */
    class Task(val block: suspend () -> Any?)

    /** The push channel's last state; a running state gets it on entry, as one posted earlier found none to take it. */
    private var lastPush: PushEvent? = null

    fun post(event: Any) {
        if (event is PushEvent) lastPush = event
        inbox.trySend(event)
    }

    /** Starts the agent with [starting] (e.g. app.daemon2.DaemonController); [buildMode] is passed to the running state. */
    fun start(starting: StartingState, buildMode: Boolean): Job? {
        if (stateFlow.value != null) return null
        while (inbox.tryReceive().isSuccess) Unit
        stateFlow.value = starting
        pendingFlow.value = true
        return CoroutineScope(Dispatchers.Main + CoroutineName("Agent")).launch {
            starting.enter()
            for (event in inbox) {
                val going = try {
                    handle(event, buildMode)
                } catch (e: Exception) {
                    Log.w("Agent", "failed to handle $event", e)
                    true
                }
                if (!going) break
            }
        }
    }

    /** Asks the agent to stop with [reason]. */
    fun stop(reason: ActiveStopReason) = post(StopEvent(reason, true))

    private suspend fun handle(event: Any, buildMode: Boolean): Boolean {
        if (event is Task) {
            event.block()
            return true
        }
        when (val state = stateFlow.value) {
            is StartingState -> when (event) {
                is ReqDaemonDoneState -> {
                    state.leave()
                    pendingFlow.value = false
                    val connection = AgentApp.daemonConnection
                    daemonHolder = connection?.let { DaemonHolder(ipc.DaemonStub.asInterface(it.binder)) }
                    ServiceStore.keepAlive = Job()
                    ServiceStore.active.value = true
                    val running = ActiveRunningState(buildMode)
                    stateFlow.value = running
                    running.enter()
                    lastPush?.let { running.handleCommand(it) }
                }
                is StopEvent -> {
                    state.leave()
                    pendingFlow.value = false
                    stateFlow.value = null
                    return false
                }
                is StartingCommand -> state.handleCommand(event)
            }
            is ActiveState -> when (event) {
                is StopEvent -> {
                    try {
                        state.leave(event.reason)
                    } finally {
                        daemonHolder = null
                        stateFlow.value = null
                    }
                    return false
                }
                is Command -> state.handleCommand(event)
            }
        }
        return true
    }
}
