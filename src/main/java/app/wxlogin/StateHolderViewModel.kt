package app.wxlogin

import app.common.OneBtnConfirmDialogParams

/** The state behind the general settings card. */
class StateHolderViewModel : androidx.lifecycle.ViewModel() {
    /** The log upload's state (app.agent.env.UploadState), null before the first upload. */
    @JvmField
    val uploadState: W.Y_2 = W.e_2.P(null, W.T_2.f)

    /** The environment dialog. */
    @JvmField
    val envInfo = OneBtnConfirmDialogParams()
}
