package app.wxlogin

import android.content.Context
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.agent2.ApiUrls
import app.agent2.JsonConfig
import app.agent3.TaggedLogger
import app.common.ComposeLauncherHandler
import app.network.ApiHelpers
import app.network.HttpRequest
import app.network.ResponseStatus
import app.push.WxLoginProvider
import com.bralezo.ardp.agent.def.v2.MiscWxtickGetRsp
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth
import com.tencent.mm.opensdk.diffdev.OAuthErrCode
import com.tencent.mm.opensdk.diffdev.OAuthListener
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The sign-in screen's state: the WeChat QR session (WeChat's "diffdev" OAuth: a QR code that the user
 * scans with WeChat on another phone), what the screen shows of it, and the outcome.
 */
class WxSignInViewModel : ViewModel() {
    /** Guards [diffDevOAuth]. */
    val mutex = Mutex()

    /** The running QR session, or null. */
    var diffDevOAuth: IDiffDevOAuth? = null

    /** Completed once the backend has accepted a WeChat code and the session cookie is stored. */
    val signInSuccess = CompletableDeferred<Unit>()

    /** How the sign-in activity waits for the outcome. */
    val eventChannel = EventChannel()

    /** The user chose to sign in by QR code though WeChat is installed. */
    @JvmField
    val qrLoginEnabled: W.Y_2 = W.e_2.P(false, W.T_2.f)

    /** No QR ticket could be had from the backend: the screen offers a retry. */
    @JvmField
    val ticketFailed: W.Y_2 = W.e_2.P(false, W.T_2.f)

    /** The QR code to scan (a Bitmap), null until WeChat has sent it. */
    @JvmField
    val qrCodeBitmap: W.Y_2 = W.e_2.P(null, W.T_2.f)

    /** The QR code has been scanned and waits for the user's consent in WeChat. */
    @JvmField
    val qrScanned: W.Y_2 = W.e_2.P(false, W.T_2.f)

    /** No valid QR code is shown (none yet, or the last one has ended). */
    @JvmField
    val qrExpired: W.Y_2 = W.e_2.P(true, W.T_2.f)

    init {
        viewModelScope.launch {
            signInSuccess.await()
            eventChannel.waiter?.complete(true)
        }
    }

    /**
     * Starts a new QR session: drops the old one, gets an SDK ticket from the backend (GET /misc/wxtick)
     * and asks WeChat for a QR code, signed as WeChat requires. The answers arrive on the main thread.
     */
    suspend fun startSession(context: Context, launcher: ComposeLauncherHandler) {
        clearWxApi(this)
        qrCodeBitmap.value = null
        qrScanned.value = false
        ticketFailed.value = false
        val rsp = ApiHelpers.sendRequest(HttpRequest(ApiUrls.apiUrl + "/misc/wxtick"), launcher, reportFailure = false, skipWarmup = false)
        val ticket = if (rsp.status == ResponseStatus.OK) {
            runCatching { JsonConfig.JSON.decodeFromString(MiscWxtickGetRsp.serializer(), rsp.body).ticket }.getOrNull()
        } else null
        if (ticket == null) {
            TaggedLogger.logWarn("WxSignInModel", "get ticket failed, status: ${rsp.status}")
            ticketFailed.value = true
            return
        }
        val nonce = UUID.randomUUID().toString().replace("-", "")
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val signature = sha1Hex("appid=${WxLoginProvider.APP_ID}&noncestr=$nonce&sdk_ticket=$ticket&timestamp=$timestamp")
        mutex.withLock {
            val oauth = DiffDevOAuthFactory.getDiffDevOAuth()
            diffDevOAuth = oauth
            oauth.auth(WxLoginProvider.APP_ID, "snsapi_userinfo", nonce, timestamp, signature, listener(context, launcher))
        }
    }

    private fun listener(context: Context, launcher: ComposeLauncherHandler) = object : OAuthListener {
        override fun onAuthGotQrcode(path: String?, data: ByteArray) {
            qrCodeBitmap.value = BitmapFactory.decodeByteArray(data, 0, data.size)
            qrExpired.value = false
        }

        override fun onQrcodeScanned() {
            qrScanned.value = true
        }

        override fun onAuthFinish(errCode: OAuthErrCode, authCode: String?) {
            qrExpired.value = true
            viewModelScope.launch {
                if (errCode == OAuthErrCode.WechatAuth_Err_OK) wxSignIn(authCode, context, this@WxSignInViewModel, launcher)
                else onAuthFinish(errCode, this@WxSignInViewModel, context, launcher)
            }
        }
    }

    /** Ends the QR session with the screen (the scope of this model is cancelled by then). */
    override fun onCleared() {
        MainScope().launch { resetWxApi(this@WxSignInViewModel) }
    }

    /** The sign-in activity's side: [loginState] is true while it waits on [waiter] for the outcome. */
    class EventChannel {
        val loginState = MutableStateFlow(false)
        var waiter: CompletableDeferred<Boolean>? = null
    }

    private fun sha1Hex(text: String): String =
        MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
