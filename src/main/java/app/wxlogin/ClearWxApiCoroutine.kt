/*
 * Under the model's mutex, strips listeners from diffDevOAuth, detaches it, then nulls the
 * reference.
 */
package app.wxlogin

import kotlinx.coroutines.sync.withLock

suspend fun clearWxApi(model: WxSignInViewModel) {
    model.mutex.withLock {
        model.diffDevOAuth?.removeAllListeners()
        model.diffDevOAuth?.detach()
        model.diffDevOAuth = null
    }
}
