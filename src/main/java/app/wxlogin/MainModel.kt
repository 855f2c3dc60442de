package app.wxlogin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.common.ConfirmDialogParams
import app.common.OneBtnConfirmDialogParams

/**
 * The state of the agent's main screen: the alert rows keyed by their status, the shared confirm
 * and one-button dialogs, and whether the WeChat mini-program code is shown.
 */
class MainModel(application: Application) : AndroidViewModel(application) {
    /** The alert rows shown, one per unmet condition (SecurityStatus to AlertItemParams). */
    @JvmField
    val alerts = g0.s_2()

    /** The confirm dialog (e.g. the downloaded-update offer). */
    @JvmField
    val confirmDialog = ConfirmDialogParams(null, null, null, null, null, 0L, 1 or 2 or 4 or 16 or 32 or 4096)

    /** The one-button dialog (e.g. "not ready for a share link"). */
    @JvmField
    val oneBtnDialog = OneBtnConfirmDialogParams()

    /** True while the WeChat mini-program code is shown. */
    @JvmField
    val busy = v8.d0_2(false)

    /** The application, for the string and system-service lookups of the alert checks. */
    fun getApp(): Application = getApplication()

    /** The application, as Kotlin callers read it. */
    val application: Application
        @JvmName("application") get() = getApplication()
}
