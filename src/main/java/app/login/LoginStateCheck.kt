/*
 * Forwards the auth code into WxLoginProvider's auth channel, but only when the response state
 * equals LOGIN_STATE; otherwise nothing is emitted.
 */
package app.login

import app.push.WxLoginProvider
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.CoroutineScope

class LoginStateCheck(val resp: SendAuth.Resp, val authCode: String) {
  suspend operator fun CoroutineScope.invoke() {
    if (resp.state == WxLoginProvider.LOGIN_STATE) {
      WxLoginProvider.authChannel.emit(authCode)
    }

  }
}
