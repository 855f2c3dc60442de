/*
 * Passes the auth code to the shared channel only when the response state matches.
 */
package app.wxauth

import com.tencent.mm.opensdk.modelmsg.SendAuth
import app.push.WxLoginProvider
import s8.B_2

suspend fun B_2.loginAuth(resp: SendAuth.Resp, authCode: String) {
    // Responses with any other state emit nothing.
    if (resp.state == WxLoginProvider.LOGIN_STATE) {
        // state 校验通过后发送授权码
        WxLoginProvider.authChannel.emit(authCode)
    }
}
