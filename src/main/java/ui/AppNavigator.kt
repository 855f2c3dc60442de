package ui

/** Moves between the app's screens. */
interface AppNavigator {
    /** Leaves the current screen. */
    fun back()
}
