package com.bralezo.ardp.agent

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.agent.SignInResultJob
import app.common.ComposeLauncherHandler
import app.push.WxLoginProvider
import app.wxlogin.WxSignInViewModel
import kotlinx.coroutines.launch
import ui.SignInScreen

/**
 * Sign-in with WeChat: one tap through the WeChat app when it is installed, else (or by choice) a QR
 * code to scan. Finishes with RESULT_OK and EXTRA_SUCCESS once signed in; back leaves it cancelled.
 */
class SignInActivity : ComponentActivity() {
    val viewModel: WxSignInViewModel by viewModels()

    /** Starts activities for a result on behalf of the screen (e.g. the captcha). */
    val launcherHandler = ComposeLauncherHandler(this)

    init {
        launcherHandler.launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            launcherHandler.deliverResult(if (it.resultCode == Activity.RESULT_OK) it.data else null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val wxInstalled = WxLoginProvider.isWxInstalled(this)
        setContent { SignInScreen(viewModel, launcherHandler, wxInstalled) }
        lifecycleScope.launch { SignInResultJob(this@SignInActivity) }
    }
}
