package app.overlay

import kotlinx.coroutines.Job

/** The overlay shown while the agent starts: its open window and the job that dismisses it. */
class StartingState {
    var windowController: java.io.Closeable? = null
    var session: Job? = null
}
