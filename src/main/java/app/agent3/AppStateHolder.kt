package app.agent3

import kotlinx.coroutines.flow.MutableStateFlow

/** The app's start-up state: 3 once it is ready. */
object AppStateHolder {
    val state = MutableStateFlow(0)
}
