package app.daemon2

import app.agent.EventTracker

/** Opens [route] for the reason [arg] (e.g. "reset-addon"): the daemon-mode screen is where the user picks a mode again. */
fun EventTracker.trackEvent(route: Any?, arg: String) {
    android.util.Log.i("Nav", "open $route: $arg")
    trackEvent(route)
}
