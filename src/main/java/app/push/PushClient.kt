/*
 * Connects a push service connector to the agent: setting changes become enable and disable
 * requests, connector commands go to subclass hooks, and incoming push messages become agent
 * events. The constructor starts two coroutines on the IO dispatcher, one following
 * AgentSettings.enabledState and one draining connection.clientCommands. Neither coroutine is
 * cancelled in this class. Every request to the connector goes through connection.eventActor, and
 * only disable and detachFromServer wait for an answer. Push messages are also republished on the
 * shared eventFlow, which is what detachFromServer waits on.
 */
package app.push

import android.app.Application
import app.agent.push.ActionsCommand
import app.agent.push.ActionsWithReason
import app.agent.push.EnableCommand
import app.agent.push.KindCommand
import app.agent.push.PushAction
import app.agent.push.LogoutCommand
import app.agent.push.PendingCommand
import app.agent.push.PushKind
import app.agent.push.ReasonWithFlag
import event.ActiveStopReason
import app.agent.push.ServiceConnectorImpl
import app.agent.push.SubCommand
import app.agent.push.ValueEvent
import app.agent3.AgentSettings
import app.agent3.TaggedLogger
import app.call.DialRequest
import app.worker.AndroidWorkEnv
import agent.LogoutEvent
import app.event.EventReason
import agent.StopEvent
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.agent.def.v2.DataSub
import com.bralezo.ardp.agent.def.v2.IPushEvent
import com.bralezo.ardp.agent.def.v2.PushMsgEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

abstract class PushClient(context: Application) {
    val application = context
    val connection: ServiceConnectorImpl =
        ServiceConnectorImpl(
            context,
            AndroidWorkEnv(context, AgentApp.state !is InPlaceWorkState),
            2000,
            10000)

    companion object {
        // It lives in the companion, so every instance shares it. It has no replay, so an event
        // emitted while nobody collects is dropped.
        val eventChannel = MutableSharedFlow<IPushEvent>()
        val eventFlow = eventChannel.asSharedFlow()
    }

    init {
        // Both loops run at the same time, so a suspended disable never holds up command handling.
        val scope = CoroutineScope(Dispatchers.IO + CoroutineName("Push"))
        scope.launch { workConnector() }
        scope.launch { watchConnectorCommands() }
    }

    abstract suspend fun processSub(subscription: DataSub, actions: Array<PushAction>)

    abstract suspend fun processPending()

    abstract suspend fun processCancel(subscription: DataSub)

    /**
     * Each setting value is handled one at a time. The collector takes no new value while disable
     * is still waiting for its deferred.
     */
    private suspend fun workConnector(): Nothing {
        AgentSettings.enabledState.collect { enabled -> if (enabled) enable() else disable() }
    }

    suspend fun watchConnectorCommands() {
        TaggedLogger.logVerbose("Push", "enter watchConnectorCommands")
        try {
            for (cmd in connection.clientCommands) {
                // The when has no else branch, so any other command type is read from the channel
                // and ignored.
                when (cmd) {
                    is SubCommand -> processCancel(cmd.subscription)
                    is ActionsCommand -> {
                        // The old subscription is cancelled before processSub sets it up again
                        // with the new actions.
                        processCancel(cmd.subscription)
                        processSub(cmd.subscription, cmd.actions)
                    }
                    is PendingCommand -> processPending()
                    is LogoutCommand ->
                        AgentApp.eventActor.send(LogoutEvent(EventReason.RspUnauthorized))
                }
            }
        } finally {
            TaggedLogger.logTrace("Push", "leave watchConnectorCommands")
        }
    }

    suspend fun attachToServer(
        rsn: PushKind,
        actions: Array<PushAction>
    ): DeliveryState {
        TaggedLogger.logDebug("Push", "attachToServerNg called")
        connection
            .eventActor
            .send(
                ActionsWithReason(
                    AgentSettings.subscription,
                    actions,
                    rsn))
        // The result is Delivered as soon as the message is queued to the actor, without waiting
        // for the connector to answer.
        return DeliveryState.Delivered
    }

    suspend fun detachFromServer(reason: ActiveStopReason?, timeout: Long): Boolean {
        TaggedLogger.logDebug(
            "Push", "detachFromServerNg called , reason: $reason, timeout: $timeout")
        // The false flag marks a normal detach; forceDetachFromServer sends true. It is sent once the wait
        // listens, so the connector's answer cannot pass before it.
        return try {
            // first() accepts any IPushEvent. A push message passed to onPushMessage during the
            // wait also ends it and yields true.
            withTimeout(timeout) { eventFlow.onSubscription { connection.eventActor.send(ReasonWithFlag(reason, false)) }.first() }
            true
        } catch (ex: TimeoutCancellationException) {
            TaggedLogger.logWarn("Push", "detachFromServerNg timeout")
            // The timeout exception is caught here and turned into false, so the caller never sees
            // it.
            false
        }
    }

    suspend fun disable() {
        TaggedLogger.logDebug("Push", "disable called")
        // The connector is given the deferred to complete. The await has no timeout, so this
        // returns only once the connector completes it.
        CompletableDeferred<Unit>().let {
            connection.eventActor.send(ValueEvent(it))
            it.await()
        }
    }

    suspend fun enable() {
        TaggedLogger.logDebug("Push", "enable called")
        connection.eventActor.send(EnableCommand)
    }

    suspend fun forceDetachFromServer(reason: ActiveStopReason?) {
        TaggedLogger.logDebug("Push", "forceDetachFromServer called , reason: $reason")
        // Unlike detachFromServer, this returns right after sending and does not wait for any
        // event.
        connection.eventActor.send(ReasonWithFlag(reason, true))
    }

    suspend fun onPushMessage(event: PushMsgEvent) {
        // The event is published before the type checks, so listeners on eventFlow also see
        // messages that are not acted on below.
        eventChannel.emit(event)

        if (event is PushMsgEvent) {
            val type = event.getMsg()["ardp_type"]
            // Only a notice whose cause is "tidduplicate" leads to an action. Any other cause, or
            // a message of some other type, is only published.
            if (type == PushMsgEvent.PushType.Notice.getValue()) {
                val cause = event.getMsg()["ardp_cause"]
                if (cause == "tidduplicate") {
                    handleTidDuplicate()
                }
            } else if (type == PushMsgEvent.PushType.Page.getValue()) {
                dispatchAction(PushKind.Page)
            } else if (type == PushMsgEvent.PushType.Dial.getValue()) {
                // A missing key becomes an empty string, so a dial request is sent even when all
                // three fields are absent.
                val cno = event.getMsg()["ardp_cno"] ?: ""
                val sip = event.getMsg()["ardp_sip"] ?: ""
                val name = event.getMsg()["ardp_alias"] ?: ""
                AgentApp.eventActor.send(DialRequest(cno, sip, name))
            }
        }
    }

    suspend fun handleTidDuplicate() {
        TaggedLogger.logDebug("Push", "handleTidDuplicate called")
        AgentApp.eventActor.send(StopEvent(ActiveStopReason.DuplicateTid, false))
    }

    suspend fun dispatchAction(kind: PushKind) {
        // The second argument of KindCommand is null.
        connection.eventActor.send(KindCommand(kind, null))
    }
}
