/*
 * Logs why a WeChat QR-code authorization finished, with separate messages for timeout and user
 * cancellation, then starts a new session on the model.
 */
package app.wxlogin

import android.content.Context
import app.agent3.ApiLogger.logVerbose
import app.common.ComposeLauncherHandler
import com.tencent.mm.opensdk.diffdev.OAuthErrCode

suspend fun onAuthFinish(
    errCode: OAuthErrCode,
    model: WxSignInViewModel,
    context: Context,
    callback: ComposeLauncherHandler,
) {
    if (errCode == OAuthErrCode.WechatAuth_Err_Timeout) {
        logVerbose("WxSignInModel", "qrcode timeout")
    } else if (errCode == OAuthErrCode.WechatAuth_Err_Cancel) {
        logVerbose("WxSignInModel", "auth cancel by user")
    } else {
        logVerbose("WxSignInModel", "onAuthFinish, errCode: $errCode")
    }
    // This runs for every errCode, including timeout and cancel, so each finish leads to a fresh
    // session.
    model.startSession(context, callback)
}
