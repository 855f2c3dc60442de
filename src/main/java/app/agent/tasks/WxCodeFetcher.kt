/*
 * Requests a WeChat code, then signs in with it, both on the IO dispatcher in that order, and
 * records a login event only on success. Any path that does not end signed in sets the installed
 * flow to false.
 */
package app.agent.tasks

import android.content.Context
import app.agent3.TaggedLogger
import app.analytics.AnalyticsTracker
import app.analytics.LoginMethod
import app.common.ComposeLauncherHandler
import app.wxlogin.WxSignInViewModel
import app.wxlogin.authWxCode
import app.wxlogin.oneClickLogin
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import W.Y_2

/** Gets a code from the WeChat app and signs in with it. */
class WxCodeFetcher(
    private val launcher: ComposeLauncherHandler,
    private val wxInstalledFlow: Y_2,
    private val context: Context,
    private val viewModel: WxSignInViewModel,
) {
    suspend fun fetch() {
        val signedIn = Ref.BooleanRef()

        // A null code skips the sign-in step and leaves signedIn false.
        val wxCode = withContext(kotlinx.coroutines.Dispatchers.IO) { oneClickLogin(context) }
        if (wxCode != null) {
            signedIn.element = withContext(kotlinx.coroutines.Dispatchers.IO) {
                authWxCode(launcher, context, wxCode, viewModel)
            }
            if (signedIn.element) {
                AnalyticsTracker.trackLogin(LoginMethod.WxOneTap)
            }
        } else {
            TaggedLogger.logWarn("WxSignIn", "getCodeFromWxApp failed")
        }

        // This covers both a null code and a rejected code, so the flow is set to false in either
        // case.
        if (!signedIn.element) {
            wxInstalledFlow.value = false
        }
    }
}
