package ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.agent.ui.ShowBanner
import app.agent3.AgentSettings
import app.ui.helpers.AppUtils
import app.wxlogin.MainModel
import host.ObfuscatedContent
import screens.GeneralSettingsContent
import screens.OtherSettingsContent
import screens.UnattendedSettingsContent
import top.bralezo.ardp.agentpro.R
import viewmodel.SettingsViewModel

/** [main] with a "Settings" button that opens [SettingsScreen] in its place (back returns). */
@Composable
fun WithSettings(model: MainModel, main: @Composable () -> Unit) {
    var open by rememberSaveable { mutableStateOf(false) }
    Column(Modifier.safeDrawingPadding()) {
        TextButton({ open = !open }) { Text(stringResource(if (open) R.string.btn_back else R.string.settings_title)) }
        if (open) {
            BackHandler { open = false }
            SettingsScreen(model)
        } else {
            main()
        }
    }
}

/** The settings: the general, unattended and other sections, with the main screen's dialogs. */
@Composable
fun SettingsScreen(model: MainModel) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val scope = remember(coroutineScope) { x8.e_2(coroutineScope.coroutineContext) }
    val viewModel = remember { ViewModelProvider(context as ViewModelStoreOwner)[SettingsViewModel::class.java] }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ObfuscatedContent { composer ->
            val links = L8.a_2.r(composer)
            val alias = W.e_2.w(AgentSettings.alias.flow, composer, 8)
            val idleMinutes = W.e_2.w(AgentSettings.disconnectIdleConnectionMinFlow, composer, 8)
            section(R.string.settings_general_settings_title, composer,
                GeneralSettingsContent(8f, links, alias, idleMinutes, viewModel, context, scope, null))
            section(R.string.settings_unattended_settings_title, composer,
                UnattendedSettingsContent(8f, null, viewModel, scope, context, links))
            section(R.string.settings_other_title, composer, OtherSettingsContent(8f, scope, context, viewModel))
            ShowBanner(model.sessionInfo, composer, 0)
            AppUtils.showLabeledContent(model.requestInfo, composer, 0)
        }
    }
}

/** A titled section around [content], in a group of its own so that its remembered values keep their slots. */
private fun section(title: Int, composer: W.r_2, content: X6.o) {
    composer.Z(title)
    composer.record(host.Node("text", composer.context.getString(title), null, q8.i_2.z(20)))
    content.k(E.A_2.INSTANCE, composer, 0)
    composer.q(false)
}
