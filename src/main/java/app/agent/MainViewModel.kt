package app.agent

import androidx.lifecycle.ViewModel

/** The main screen's view model; [navigator] navigates between its screens. */
class MainViewModel(@JvmField val navigator: Navigator?) : ViewModel()
