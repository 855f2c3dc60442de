package app.agent

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** What a navigation request does: open its route or go back. */
enum class NavAction { Navigate, PopBack }

/** A navigation request for the main screen's host; [defaults] is the decompiled default-argument mask. */
class NavRequest(@JvmField val route: Any?, @JvmField val action: NavAction, defaults: Int)

/** Route of the active-call list. */
enum class ActiveCallList { ACTIVE_CALL_LIST }

/** Route of the settings screen. */
enum class SettingsRoute { SETTINGS }

/** Route of the user screen. */
enum class UserRoute { USER }

/** Route of the unattended (daemon) mode settings. */
enum class DaemonModeSettings { DAEMON_MODE_SETTINGS }

/** Route of the unlock-assistant settings. */
enum class UnlockAssistantSettingsRoute { UNLOCK_ASSISTANT_SETTINGS }

/** The main screen's navigator: [events] carries the requests that the screen's host collects. */
class Navigator {
    @JvmField
    val events = NavEvents()

    /** Asks the host to open [route]. */
    fun navigate(route: Any?) {
        events.r(NavRequest(route, NavAction.Navigate, 0))
    }

    /** The requests as a flow; [r] offers one without suspending. */
    class NavEvents(private val flow: MutableSharedFlow<NavRequest> = MutableSharedFlow(extraBufferCapacity = 16)) :
        SharedFlow<NavRequest> by flow {
        fun r(request: NavRequest): Boolean = flow.tryEmit(request)
    }
}
