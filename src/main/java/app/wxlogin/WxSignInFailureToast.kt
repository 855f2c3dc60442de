package app.wxlogin

import android.content.Context
import android.widget.Toast
import app.common.Failure
import top.bralezo.ardp.agentpro.R

/** Tells the user why WeChat sign-in failed. */
object WxSignInFailureToast {
    /** Shows [failure]'s [WxAuthError] (or the failure itself) in a toast; call on the main thread. */
    fun show(context: Context, failure: Failure) {
        val error = failure.error as? WxAuthError
        val text = if (error != null) context.getString(R.string.login_wx_failed, error.code, error.msg)
        else context.getString(R.string.login_wx_failed, -1, failure.error.toString())
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
