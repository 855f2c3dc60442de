package app.agent.push

import com.bralezo.ardp.agent.def.v2.DataSub
import com.bralezo.ardp.agent.def.v2.IPushEvent
import com.bralezo.ardp.channel.ConnInd
import kotlinx.coroutines.CompletableDeferred
import event.ActiveStopReason

/** To the connector: enable the push connection and attach. */
object EnableCommand

/** To the connector: disable and detach; [done] completes when the connection is closed. */
class ValueEvent(val done: CompletableDeferred<Unit>)

/** To the connector: attach with [subscription] and [actions] for [kind]. */
class ActionsWithReason(val subscription: DataSub, val actions: Array<PushAction>, val kind: PushKind)

/** To the connector: re-attach for [kind] (with [argument] for the log). */
class KindCommand(val kind: PushKind, val argument: Any?)

/** To the connector: detach for [reason]; [force] closes without waiting for the server. */
class ReasonWithFlag(val reason: ActiveStopReason?, val force: Boolean)

/** From the connector: the server took the attach of [subscription] with [actions]. */
class ActionsCommand(val subscription: DataSub, val actions: Array<PushAction>)

/** From the connector: [subscription] is no longer attached. */
class SubCommand(val subscription: DataSub)

/** From the connector: the connection was lost and a reconnect is pending. */
object PendingCommand

/** From the connector: the server refused this device's session (sign in again). */
object LogoutCommand

/** A connection notice from the push server (attached, detached, refused), emitted on the push client's event flow. */
class ConnIndEvent(val info: ConnInd) : IPushEvent {
    override fun toString() = "ConnIndEvent($info)"
}
