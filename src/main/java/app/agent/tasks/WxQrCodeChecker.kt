/*
 * Decides whether to start a QR code session and starts it on the view model if so; a non-null
 * diffDevOAuth always blocks a new session.
 */
package app.agent.tasks

import android.content.Context
import app.agent3.TaggedLogger
import app.common.ComposeLauncherHandler
import app.wxlogin.WxSignInViewModel
import W.Y_2

/** Decides whether the QR code session is needed and starts it if so. */
class WxQrCodeChecker(
    private val viewModel: WxSignInViewModel,
    private val context: Context,
    private val launcher: ComposeLauncherHandler,
    private val wxInstalledFlow: Y_2,
) {
    suspend fun check() {
        val needStartQrCode = if (viewModel.diffDevOAuth != null) {
            false
        } else {
            when {
                // If n returns false for the flow, a session starts whatever the QR state is.
                !U8.l_2.n(wxInstalledFlow) -> {
                    TaggedLogger.logTrace("WxSignIn", "wx not install")
                    true
                }
                // Both values are cast to Boolean, so a null value throws; a session starts here
                // only when the flow is true and the QR code has expired.
                wxInstalledFlow.value as Boolean && viewModel.qrExpired.value as Boolean -> {
                    TaggedLogger.logTrace("WxSignIn", "showQrCodeAnyway")
                    true
                }
                else -> false
            }
        }
        TaggedLogger.logDebug("WxSignIn", "needStartQrCode: $needStartQrCode")
        if (needStartQrCode) {
            viewModel.startSession(context, launcher)
        }
    }
}
