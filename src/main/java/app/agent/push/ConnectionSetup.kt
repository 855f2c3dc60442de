package app.agent.push

import android.content.Context

/** What an attach to the push server runs with: the app's [appContext]. */
class ConnectionSetup(val appContext: Context)
