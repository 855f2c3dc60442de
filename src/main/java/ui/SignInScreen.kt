/*
 * Shows the sign-in screen and reruns the QR check each time the QR display flag or the model's QR
 * login flag changes. The three holders are made once per composition and handed both to the
 * checker and to the login content, so either side can change what the other sees.
 */
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.agent.tasks.LoginScreen
import app.agent.tasks.WxQrCodeChecker
import app.common.ComposeLauncherHandler
import app.wxlogin.WxSignInViewModel
import host.ObfuscatedContent

/**
 * The sign-in screen: [LoginScreen] with its own states (one-tap in progress, WeChat installed, QR
 * masked), and the QR session started whenever the QR code is wanted ([WxQrCodeChecker]).
 */
@Composable
fun SignInScreen(model: WxSignInViewModel, launcher: ComposeLauncherHandler, wxInstalled: Boolean) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val contentScope = remember(scope) { x8.e_2(scope.coroutineContext) }
    val isLoading = remember { W.e_2.P(false, W.T_2.f) }
    // QR display starts on when WeChat is installed; the holder is remembered, so a later change
    // of wxInstalled does not reset it.
    val showQrCode = remember { W.e_2.P(wxInstalled, W.T_2.f) }
    val showScanHint = remember { W.e_2.P(false, W.T_2.f) }
    // The current content colour goes to the login content as its packed Long value.
    val color = LocalContentColor.current.value.toLong()
    LaunchedEffect(showQrCode.value, model.qrLoginEnabled.value) {
        WxQrCodeChecker(model, context, launcher, showQrCode).check()
    }
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        ObfuscatedContent { composer ->
            LoginScreen(model, isLoading, color, showQrCode, contentScope, context, launcher, showScanHint).m(composer, 0)
        }
    }
}
