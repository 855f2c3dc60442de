package util

import kotlinx.coroutines.flow.MutableStateFlow

/** The screen-lock area shown to the peer while the keyguard is up: whether it is on, and its corners. */
object ScreenLockArea {
    /** A value that the settings screen sets and the agent reads. */
    class Pref<T>(initial: T) {
        val state = MutableStateFlow(initial)
    }

    val screenLockAreaEnabled = Pref(false)

    /** Two corners, 16 bits each from the low end: x1, y1, x2, y2. */
    val screenLockArea = Pref(0L)
}
