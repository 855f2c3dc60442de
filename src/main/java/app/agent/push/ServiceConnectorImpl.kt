/*
 * Keeps at most one websocket link to the push server and makes every change to it through a
 * single loop over the inbox channel. Client commands, the retry timer's reconnects and the
 * reader's Dropped notes all arrive as inbox messages, so enabled, link and retry are only touched
 * inside that loop. Each attach first detaches, then connects and waits for the first DownMsg;
 * when its ConnInd code is 0, a reader coroutine acks pushes until the socket ends. Results go
 * back on the commands channel and PushClient.eventChannel.
 */
package app.agent.push

import android.content.Context
import agent.device.DeviceInfo
import app.agent2.ApiUrls
import app.agent3.AgentSettings
import app.agent3.TaggedLogger
import app.common.formatTerminalId
import app.push.PushClient
import app.worker.AndroidWorkEnv
import clipboard.WebSocketConnection
import com.bralezo.ardp.agent.def.v2.DataSub
import com.bralezo.ardp.agent.def.v2.PushMsgEvent
import com.bralezo.ardp.channel.ConnInd
import com.bralezo.ardp.channel.DownMsg
import com.bralezo.ardp.channel.PushRsp
import com.bralezo.ardp.channel.UpMsg
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import event.ActiveStopReason

/**
 * The push client's connection to the push server ([ApiUrls.pushUrl]), opened through [env] (AndroidWorkEnv's
 * ConnectWorker). Attaching opens the websocket with this device's terminal id, alias, subscription, actions and
 * reason as headers; the server answers with a ConnInd (code 0 = attached, 401 = sign in again) and then sends
 * DownMsg frames, each push acked with its seq in an UpMsg. Commands come in on [eventActor] and are handled one at
 * a time; what the push client must know goes out on [clientCommands]. A lost connection is retried after [retryMillis];
 * connecting and detaching give up after [timeoutMillis].
 */
class ServiceConnectorImpl(
    private val context: Context,
    private val env: AndroidWorkEnv,
    private val retryMillis: Int,
    private val timeoutMillis: Int,
) {
    /**
     * The reader is assigned in attach right after construction, before the link is published.
     */
    private class Link(val connection: WebSocketConnection, val subscription: DataSub) {
        lateinit var reader: Job
    }

    /**
     * Carries its own link, so a late note from a replaced reader can be told apart.
     */
    private class Dropped(val link: Link)

    /**
     * Unlimited buffers mean send never suspends, so the loop, the reader and the retry timer
     * never block on each other.
     */
    private val commands = Channel<Any>(Channel.UNLIMITED)
    private val inbox = Channel<Any>(Channel.UNLIMITED)
    /**
     * SupervisorJob keeps a failed reader or retry coroutine from cancelling the loop.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName("PushConnector"))
    private val gson = Gson()
    private var enabled = false
    private var link: Link? = null
    private var retry: Job? = null

    /** What the push client is told: ActionsCommand, SubCommand, PendingCommand, LogoutCommand. */
    val clientCommands: ReceiveChannel<Any> get() = commands

    /** Where the push client's commands go: EnableCommand, ValueEvent, ActionsWithReason, KindCommand, ReasonWithFlag. */
    val eventActor: SendChannel<Any> get() = inbox

    /** Where each received push message goes (the push client's onPushMessage). */
    @Volatile
    var onPush: (suspend (PushMsgEvent) -> Unit)? = null

    init {
        scope.launch {
            for (event in inbox) {
                // A failing message is logged and the loop goes on to the next one.
                try {
                    handle(event)
                } catch (e: Exception) {
                    TaggedLogger.logErrorWithMessage(TAG, "failed to handle $event", e)
                } finally {
                    // Completed in finally, so a caller awaiting a disable returns even when the
                    // detach throws.
                    if (event is ValueEvent) event.done.complete(Unit)
                }
            }
        }
    }

    private suspend fun handle(event: Any) {
        when (event) {
            EnableCommand -> {
                enabled = true
                attach(AgentSettings.subscription, arrayOf(PushAction.Enable), PushAction.Enable)
            }
            is ValueEvent -> {
                // Cleared first, so scheduleRetry does nothing and later attach requests are
                // ignored until the next EnableCommand.
                enabled = false
                detach(null, false)
            }
            is ActionsWithReason -> if (enabled) attach(event.subscription, event.actions, event.kind)
            is KindCommand -> if (enabled) attach(AgentSettings.subscription, arrayOf(event.kind), event.kind)
            is ReasonWithFlag -> detach(event.reason, event.force)
            is Dropped -> if (link === event.link) {
                TaggedLogger.logWarn(TAG, "connection lost")
                link = null
                event.link.connection.close()
                commands.send(PendingCommand)
                scheduleRetry()
            }
        }
    }

    private suspend fun attach(subscription: DataSub, actions: Array<PushAction>, kind: PushKind) {
        // Detaching first keeps at most one link and cancels any pending retry.
        detach(null, false)
        val headers = mapOf(
            "Ardp-Tid" to formatTerminalId(DeviceInfo.getAndroidId()),
            "Ardp-Alias" to AgentSettings.alias.flow.value,
            "Ardp-Sub" to subscription.toString(),
            "Ardp-Actions" to actions.joinToString(",") { it.actionName },
            "Ardp-Reason" to kind.actionName,
        )
        TaggedLogger.logDebug(TAG, "attach $subscription for $kind")
        val connection = try {
            // A timeout or connect error is caught here and leads to a retry, not a failed loop.
            withTimeout(timeoutMillis.toLong()) { env.connect(ApiUrls.pushUrl, headers) }
        } catch (e: Exception) {
            TaggedLogger.logErrorWithMessage(TAG, "connect failed", e)
            scheduleRetry()
            return
        }
        val info = try {
            // The first frame must carry a ConnInd; no frame, a parse error or a timeout all
            // become null.
            withTimeout(timeoutMillis.toLong()) { readDown(connection)?.info }
        } catch (e: Exception) {
            null
        }
        // With null, the socket is closed and retried without a notice; code 401 emits the notice
        // and sends LogoutCommand with no retry; any other nonzero code emits the notice and
        // retries.
        if (info == null || info.code != 0) {
            TaggedLogger.logWarn(TAG, "attach refused: $info")
            connection.close()
            if (info != null) PushClient.eventChannel.emit(ConnIndEvent(info))
            if (info?.code == UNAUTHORIZED) commands.send(LogoutCommand) else scheduleRetry()
            return
        }
        val attached = Link(connection, subscription)
        // Started lazily, so the reader field is set and the link published before read runs.
        attached.reader = scope.launch(start = CoroutineStart.LAZY) { read(attached) }
        link = attached
        attached.reader.start()
        PushClient.eventChannel.emit(ConnIndEvent(info))
        commands.send(ActionsCommand(subscription, actions))
    }

    private suspend fun detach(reason: ActiveStopReason?, force: Boolean) {
        // The pending retry is cancelled even when nothing is attached.
        retry?.cancel()
        retry = null
        val current = link ?: return
        link = null
        TaggedLogger.logDebug(TAG, "detach, reason: $reason, force: $force")
        // Cancelling first makes read rethrow, so no Dropped is sent; otherwise the reader's
        // Dropped finds link null and is ignored.
        if (force) current.reader.cancel()
        current.connection.close()
        // Waits at most timeoutMillis for the reader to finish, and goes on either way.
        if (!force) withTimeoutOrNull(timeoutMillis.toLong()) { current.reader.join() }
        commands.send(SubCommand(current.subscription))
        PushClient.eventChannel.emit(ConnIndEvent(ConnInd(0, "detached")))
    }

    private fun scheduleRetry() {
        // No retry while disabled; a new retry replaces the pending one.
        if (!enabled) return
        retry?.cancel()
        retry = scope.launch {
            delay(retryMillis.toLong())
            // Going through the inbox runs the attach on the loop, where KindCommand checks
            // enabled again.
            inbox.send(KindCommand(PushAction.Reconnect, null))
        }
    }

    /** The next DownMsg of [connection], or null when it closed. */
    private suspend fun readDown(connection: WebSocketConnection): DownMsg? {
        // Non-text frames are skipped.
        for (frame in connection.session.incoming) {
            if (frame is Frame.Text) return gson.fromJson(frame.readText(), DownMsg::class.java)
        }
        return null
    }

    /** Acks and hands on each push of [link] until it closes; a connection that ends by itself is dropped. */
    private suspend fun read(link: Link) {
        try {
            while (true) {
                val down = readDown(link.connection) ?: break
                down.push?.let { push ->
                    link.connection.session.send(Frame.Text(UpMsg().apply { this.push = PushRsp(push.seq) }.toJson()))
                    val msg: LinkedHashMap<String, String> = gson.fromJson(push.msg, MSG_TYPE)
                    onPush?.invoke(PushMsgEvent(msg))
                }
                down.info?.let { info ->
                    PushClient.eventChannel.emit(ConnIndEvent(info))
                    // A later 401 asks the client to sign in again but leaves this link open.
                    if (info.code == UNAUTHORIZED) commands.send(LogoutCommand)
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown, so a forced detach never reaches the Dropped send.
            if (e is kotlinx.coroutines.CancellationException) throw e
            TaggedLogger.logErrorWithMessage(TAG, "read failed", e)
        }
        // Both a clean close and a read error end here and report this link as dropped.
        inbox.send(Dropped(link))
    }

    private companion object {
        const val TAG = "PushConnector"
        const val UNAUTHORIZED = 401
        /**
         * TypeToken keeps the generic map type that Gson needs at runtime.
         */
        val MSG_TYPE = object : TypeToken<LinkedHashMap<String, String>>() {}.type
    }
}
