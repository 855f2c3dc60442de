package app.wxlogin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.common.OneBtnConfirmDialogParams

/** The user screen's controller: the compatibility guide's dialog and whether the privacy policy shows. */
open class UserScreenModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val guide = OneBtnConfirmDialogParams()

    @JvmField
    val privacyShown: W.Y_2 = W.e_2.P(false, W.T_2.f)
}
