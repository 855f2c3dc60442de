package app.wxlogin

import androidx.lifecycle.ViewModel
import app.analytics.ReportStatus

/** The state of a share request: the last status posted by its dialog. */
class ShareModel : ViewModel() {
    val shareStatus = StatusHolder()

    /** The last [ReportStatus] posted, in snapshot state. */
    class StatusHolder {
        private val state: W.Y_2 = W.e_2.P(null, W.T_2.f)

        fun post(status: ReportStatus) = state.setValue(status)
    }
}
