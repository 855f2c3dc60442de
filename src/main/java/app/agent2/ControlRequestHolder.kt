package app.agent2

import android.content.Context

/**
 * Holds the handler of the control request that is waiting for the user (the ringing notifier):
 * starting one stops the previous one and shows it; stopping it cancels it.
 */
object ControlRequestHolder {
    /** Whether notices go through the popup notifier rather than a plain notification. */
    @JvmField
    var usePopupNotifier = false

    private var listener: ControlRequestHandler? = null

    @JvmStatic
    fun getListener(): ControlRequestHandler? = listener

    @JvmStatic
    suspend fun start(handler: ControlRequestHandler, context: Context) {
        listener?.let { stop(context) }
        listener = handler
        handler.show(context)
    }

    @JvmStatic
    fun stop(context: Context) {
        val handler = listener ?: return
        listener = null
        handler.cancel(context)
    }
}
