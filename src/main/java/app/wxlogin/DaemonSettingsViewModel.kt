package app.wxlogin

import androidx.lifecycle.ViewModel

/** The daemon-mode settings: whether the accessibility step has been asked for. */
class DaemonSettingsViewModel : ViewModel() {
    val accessibilityState: W.Y_2 = W.e_2.P(false, W.T_2.f)

    /** The addon settings' state: how often the addon page was opened from them. */
    val addonStateHolder: AddonStateHolder? = AddonStateHolder()

    class AddonStateHolder {
        var linkClickCount = 0
    }
}
