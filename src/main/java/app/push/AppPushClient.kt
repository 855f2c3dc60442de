package app.push

import torsavio.PushReceiver
import torsavio.AdbActivator
import agent.Agent
import android.app.Application
import app.agent.push.PushAction
import app.agent3.TaggedLogger
import com.bralezo.ardp.agent.def.v2.DataSub
import remote.PushEvent

/**
 * The app's push client (ReporterHolder.client): hands each received push to [onPushMessage] and tells the
 * agent whether push is active: on once the server took an attach, off when it is detached or reconnecting.
 */
class AppPushClient(context: Application) : PushClient(context) {
    init {
        connection.onPush = {
            onPushMessage(it)
            PushReceiver(AdbActivator.current).handlePushEvent(it)
        }
    }

    override suspend fun processSub(subscription: DataSub, actions: Array<PushAction>) {
        TaggedLogger.logDebug("Push", "attached $subscription, actions: ${actions.joinToString { it.actionName }}")
        Agent.post(PushEvent.ACTIVE_ON)
    }

    override suspend fun processPending() {
        TaggedLogger.logDebug("Push", "reconnect pending")
        Agent.post(PushEvent.ACTIVE_OFF)
    }

    override suspend fun processCancel(subscription: DataSub) {
        TaggedLogger.logDebug("Push", "detached $subscription")
        Agent.post(PushEvent.ACTIVE_OFF)
    }
}
