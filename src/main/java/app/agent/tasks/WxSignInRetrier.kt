/*
 * Logs the retry click and always starts a new session, without the diffDevOAuth or expiry checks
 * that WxQrCodeChecker applies.
 */
package app.agent.tasks

import android.content.Context
import app.agent3.TaggedLogger
import app.common.ComposeLauncherHandler
import app.wxlogin.WxSignInViewModel

/** Starts a new QR code sign-in session. */
class WxSignInRetrier(
    private val launcher: ComposeLauncherHandler,
    private val context: Context,
    private val viewModel: WxSignInViewModel,
) {
    suspend fun retry() {
        TaggedLogger.logTrace("WxSignIn", "retry btn clicked")
        viewModel.startSession(context, launcher)
    }
}
