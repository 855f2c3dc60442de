/*
 * Turns a NotificationContent into a notification builder whose tap intent and full-screen intent
 * are the same PendingIntent for content.intent; the caller builds and posts it.
 */
package app.agent

import android.app.PendingIntent
import android.content.Context
import com.bralezo.ardp.agent.AgentApp

/** Builds popup notices: high-priority notifications that open their screen at once. */
class PopupNotifier(@JvmField val context: Context) {

    fun buildNotification(content: NotificationContent): p1.t_2 {
        val builder = p1.t_2(context, AgentApp.CHANNEL_ID)
        // Request code 0 with FLAG_UPDATE_CURRENT means a later notice with an equal intent reuses
        // this PendingIntent and updates its extras.
        val open = PendingIntent.getActivity(context, 0, content.intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        builder.j = 1
        builder.q.icon = content.smallIcon
        builder.e = p1.t_2.c(content.title)
        builder.f = p1.t_2.c(content.text)
        builder.g = open
        builder.fullScreenIntent = open
        return builder
    }

    companion object {
        @JvmField
        val notifierFactory = common.NotificationManagerFactory()
    }
}
