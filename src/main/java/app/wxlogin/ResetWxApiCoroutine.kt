/*
 * Does the same as clearWxApi: under the mutex, it strips listeners, detaches diffDevOAuth and
 * nulls it.
 */
package app.wxlogin

import kotlinx.coroutines.sync.withLock

suspend fun resetWxApi(model: WxSignInViewModel) {
    model.mutex.withLock {
        model.diffDevOAuth?.removeAllListeners()
        model.diffDevOAuth?.detach()
        model.diffDevOAuth = null
    }
}
