package app.push

import android.content.Context
import app.common.Failure
import app.common.MpdResult
import app.common.MpdSuccess
import app.wxlogin.WxAuthError
import com.bralezo.ardp.agent.AgentApp
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

/**
 * WeChat one-tap sign-in through the WeChat app: [fetch] asks the app for an authorization code and
 * waits for the answer that `wxapi.WXEntryActivity` passes on through [authChannel].
 */
object WxLoginProvider {
    /** The app id registered with WeChat; the same one is sent to the backend (WxAuthReq.appid). */
    const val APP_ID = "YOUR_WECHAT_APP_ID"

    /** The state sent with the request; an answer with any other state is ignored. */
    const val LOGIN_STATE = "bralezo_login"

    /** Codes from the WeChat app; null when the user cancelled or denied. Nothing is kept without a collector. */
    val authChannel = MutableSharedFlow<String?>(extraBufferCapacity = 1)

    private var api: IWXAPI? = null

    /** The WeChat API of this app, registered with WeChat on first use. */
    @Synchronized
    fun api(context: Context): IWXAPI = api ?: WXAPIFactory.createWXAPI(context.applicationContext, APP_ID, false).also {
        it.registerApp(APP_ID)
        api = it
    }

    /** Whether the WeChat app is installed, so one-tap sign-in can be offered. */
    fun isWxInstalled(context: Context): Boolean = api(context).isWXAppInstalled

    /**
     * Sends a [SendAuth.Req] to the WeChat app and waits for its code: [MpdSuccess] with the code, or
     * [Failure] with a [WxAuthError] (code 0 when the user cancelled, else why the request could not be sent).
     */
    suspend fun fetch(): MpdResult = coroutineScope {
        val answer = async(start = CoroutineStart.UNDISPATCHED) { authChannel.first() }
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = LOGIN_STATE
        }
        if (!api(AgentApp.App).sendReq(req)) {
            answer.cancel()
            return@coroutineScope Failure(WxAuthError(BaseResp.ErrCode.ERR_SENT_FAILED, "sendReq failed"))
        }
        when (val code = answer.await()) {
            null -> Failure(WxAuthError(0, "cancelled"))
            else -> MpdSuccess(code)
        }
    }
}
