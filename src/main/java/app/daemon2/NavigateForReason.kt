package app.daemon2

import app.agent.Navigator

/** Opens [route] for the reason [arg] (e.g. "reset-addon"): the daemon-mode screen is where the user picks a mode again. */
fun Navigator.navigate(route: Any?, arg: String) {
    android.util.Log.i("Nav", "open $route: $arg")
    navigate(route)
}
