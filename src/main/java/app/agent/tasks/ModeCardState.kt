package app.agent.tasks

/** State of the connection-mode card. */
class ModeCardState : androidx.lifecycle.ViewModel() {
    /** Shown after a mode change turned unattended mode off because ADB mode changed. */
    @JvmField
    val showAdbChangedTip: W.Y_2 = W.e_2.P(false, W.T_2.f)
}
