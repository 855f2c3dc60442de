package app.agent

import androidx.lifecycle.ViewModel

/** The main screen's view model; [repository] navigates between its screens. */
class MainViewModel(@JvmField val repository: EventTracker?) : ViewModel()
