package com.bralezo.ardp.agent

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.common.ComposeLauncherHandler
import app.wxlogin.MainModel
import ui.MainScreen
import ui.PrivacyConsent
import ui.WithSettings
import ui.WithUser

/**
 * The agent's main screen: creates [MainModel] and shows its alerts, the "how to connect" card and
 * the dialogs, the user screen (ui.WithUser) and the privacy agreement until it is given. It hosts the
 * [ComposeLauncherHandler] through
 * which the screens start an activity for its result (e.g. the captcha).
 */
class MainActivity : ComponentActivity() {
    private val model: MainModel by viewModels()

    /** Starts activities for a result on behalf of the screens and delivers the result (null when not OK). */
    val launcherHandler = ComposeLauncherHandler(this)

    init {
        launcherHandler.launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            launcherHandler.deliverResult(if (it.resultCode == Activity.RESULT_OK) it.data else null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            WithSettings(model, launcherHandler) { WithUser { MainScreen(model, launcherHandler) } }
            PrivacyConsent(this)
        }
    }
}
