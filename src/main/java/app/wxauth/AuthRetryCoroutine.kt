/*
 * Emits null on the shared login auth channel, suspending the caller.
 */
package app.wxauth

import app.push.WxLoginProvider
import s8.B_2

suspend fun B_2.authRetry() {
    // 发送空授权码
    WxLoginProvider.authChannel.emit(null)
}
