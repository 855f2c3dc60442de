/*
 * Exchanges a WeChat authorization code for a signed-in user. The code and the device term id are
 * posted to the weixin auth endpoint on the IO dispatcher. The decoded UserInfo is stored in
 * AgentSettings and UserStore, and sign-in counts as successful only if a utoken cookie exists.
 * Success completes model.signInSuccess and tracks the login. A null code or any failure restarts
 * the session through model.startSession.
 */
package app.wxlogin

import android.content.Context
import agent.device.DeviceInfo
import app.agent2.ApiUrls
import app.agent2.JsonConfig
import app.agent2.UtokenChecker
import app.agent3.AgentSettings
import app.agent3.ApiLogger.logErrorWithMessage
import app.agent3.ApiLogger.logTrace
import app.agent3.ApiLogger.logWarn
import app.analytics.AnalyticsTracker
import app.analytics.LoginMethod
import app.common.ComposeLauncherHandler
import app.network.ApiHelpers
import app.network.HttpRequest
import app.network.ResponseStatus
import com.bralezo.ardp.agent.def.v2.UserInfo
import com.bralezo.ardp.agent.def.v2.WxAuthReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.UserStore

/**
 * Authenticates a WeChat authorization code with the server. On failure or a missing code,
 * restarts the WeChat QR code session.
 */
suspend fun wxSignIn(
    wxCode: String?,
    context: Context,
    model: WxSignInViewModel,
    callback: ComposeLauncherHandler,
) {
    // A null code skips the request entirely and falls through to the session restart at the end.
    if (wxCode == null) {
        logWarn("WxSignInModel", "errCode is WechatAuth_Err_OK, but code is null ")
    } else {
        val result = withContext(Dispatchers.IO) {
            logTrace("WxSignInModel", "authWxCode called")

            val wxAuthReq = WxAuthReq(code = wxCode, termid = DeviceInfo.termId)
            val body = JsonConfig.JSON.encodeToString(WxAuthReq.serializer(), wxAuthReq)
            val r = ApiHelpers.sendRequest(
                HttpRequest(
                    url = ApiUrls.apiUrl + "/auth/weixin",
                    method = ApiHelpers.methodPost,
                    body = body,
                ),
                callback,
                skipWarmup = false,
            )
            // A non-OK status gives false without decoding the body; the status and the HTTP code
            // are logged.
            val authed = if (r.status != ResponseStatus.OK) {
                logWarn(
                    "WxSignInModel",
                    "authWxCode failed, resultState: ${r.status}, httpStatus: ${r.code}",
                )
                false
            } else {
                try {
                    val userInfo: UserInfo = JsonConfig.JSON.decodeFromString(UserInfo.serializer(), r.body)
                    // The uid, registration time, trial flag and UserStore are written before the
                    // cookie check, so they stay set even when sign-in ends up failing.
                    AgentSettings.setUserId(context, userInfo.uid)
                    AgentSettings.setUserRegTm(context, userInfo.regtm)

                    // Lowest flag bit marks the trial as used; missing flags count as not trialed
                    val trialed = (userInfo.flags?.toInt() ?: 0) and 1 != 0
                    AgentSettings.setTrialed(context, trialed)
                    UserStore.user.value = userInfo
                    // A decoded user is not enough: the request must also have left a utoken
                    // cookie, or the attempt counts as failed.
                    if (UtokenChecker.hasUtokenCookie()) {
                        true
                    } else {
                        logWarn("WxSignInModel", "request success, but no cookies stored")
                        false
                    }
                } catch (e: Exception) {
                    // Any exception from decoding or saving settings becomes false, and the raw
                    // body is logged with it.
                    logErrorWithMessage(
                        "WxSignInModel",
                        "decode UserInfo failed, raw data: ${r.body}",
                        e,
                    )
                    false
                }
            }
            if (authed) {
                // This is completed inside the IO block, before trackLogin runs.
                model.signInSuccess.complete(Unit)
            }
            authed
        }

        if (result) {
            AnalyticsTracker.trackLogin(LoginMethod.WxQrcode)
            return
        } else {
            logWarn("WxSignInModel", "authWxCode failed")
        }
    }

    // Reached after a null code or a failed authorization; a successful one returns before this.
    model.startSession(context, callback)
}
