/*
 * Pushes a null value into WxLoginProvider's shared auth channel when invoked.
 */
package app.login

import app.push.WxLoginProvider
import kotlinx.coroutines.CoroutineScope

class EngineWarmup {
  suspend operator fun CoroutineScope.invoke() {
    WxLoginProvider.authChannel.emit(null)
  }
}
