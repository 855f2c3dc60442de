package common

import android.content.Context
import app.agent.PopupNotifier

/** Keeps the one PopupNotifier of the app. */
class NotificationManagerFactory {
    private var notifier: PopupNotifier? = null

    @Synchronized
    fun create(context: Context): PopupNotifier = notifier ?: PopupNotifier(context).also { notifier = it }
}
