/*
 * Signs a user in with a WeChat auth code. It posts the code with the device's term id, decodes
 * the returned UserInfo and saves its id, registration time and trial flag in settings and the
 * shared user store. It completes the view model's signInSuccess only once the utoken cookie
 * exists.
 */
package app.wxlogin

import agent.device.DeviceInfo
import android.content.Context
import app.agent2.ApiUrls
import app.agent2.JsonConfig
import app.agent2.UtokenChecker
import app.agent3.AgentSettings
import app.agent3.TaggedLogger
import app.common.ComposeLauncherHandler
import app.network.ApiHelpers
import app.network.HttpRequest
import app.network.ResponseStatus
import com.bralezo.ardp.agent.def.v2.UserInfo
import com.bralezo.ardp.agent.def.v2.WxAuthReq
import state.UserStore

/**
 * Exchanges a WeChat code at the backend (POST /auth/weixin), stores the user and, once the utoken
 * cookie is there, completes [model]'s signInSuccess. True when signed in.
 */
suspend fun authWxCode(launcher: ComposeLauncherHandler, context: Context, code: String, model: WxSignInViewModel): Boolean {
    val body = JsonConfig.JSON.encodeToString(WxAuthReq.serializer(), WxAuthReq(code = code, termid = DeviceInfo.termId))
    val r = ApiHelpers.sendRequest(HttpRequest(ApiUrls.apiUrl + "/auth/weixin", ApiHelpers.methodPost, body), launcher, skipWarmup = false)
    // A status other than OK returns false here, before settings or the user store change.
    if (r.status != ResponseStatus.OK) {
        TaggedLogger.logWarn("WxSignInModel", "authWxCode failed, resultState: ${r.status}, httpStatus: ${r.code}")
        return false
    }
    val userInfo = try {
        JsonConfig.JSON.decodeFromString(UserInfo.serializer(), r.body)
    } catch (e: Exception) {
        TaggedLogger.logErrorWithMessage("WxSignInModel", "decode UserInfo failed, raw data: ${r.body}", e)
        return false
    }
    AgentSettings.setUserId(context, userInfo.uid)
    AgentSettings.setUserRegTm(context, userInfo.regtm)
    // Bit 0 of flags marks a trial, and missing flags count as 0: flags 3 gives true, flags 2
    // gives false.
    AgentSettings.setTrialed(context, (userInfo.flags ?: 0) and 1 != 0)
    UserStore.user.value = userInfo
    // The user is already stored by now, so a false here leaves UserStore updated.
    if (!UtokenChecker.hasUtokenCookie()) {
        TaggedLogger.logWarn("WxSignInModel", "request success, but no cookies stored")
        return false
    }
    model.signInSuccess.complete(Unit)
    return true
}
