package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.agent.ui.ShowBanner
import app.common.ComposeLauncherHandler
import app.ui.helpers.AppUtils
import app.wxlogin.MainModel
import host.ObfuscatedContent
import top.bralezo.ardp.agentpro.R

/**
 * The agent's main screen: an alert row for each entry of [MainModel.alerts], and the model's
 * one-button and confirm dialogs while they are shown.
 */
@Composable
fun MainScreen(model: MainModel, launcher: ComposeLauncherHandler) {
    Column(Modifier.fillMaxSize().safeDrawingPadding().verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.app_name))
        ObfuscatedContent { composer ->
            ShowBanner(model.sessionInfo, composer, 0)
            AppUtils.showLabeledContent(model.requestInfo, composer, 0)
        }
    }
}
