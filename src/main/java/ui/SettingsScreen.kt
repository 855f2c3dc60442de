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
import app.ui.helpers.AppUtils
import app.wxlogin.MainModel
import components.Sections
import host.ObfuscatedContent
import screens.GeneralSettingsContent
import screens.OtherSettingsContent
import screens.UnattendedSettingsContent
import top.bralezo.ardp.agentpro.R
import util.OptionsFlow
import util.SettingsFlow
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
            val alias = W.e_2.w(SettingsFlow.current, composer, 8)
            val idleMinutes = W.e_2.w(OptionsFlow.current, composer, 8)
            Sections.section(null, context.getString(R.string.settings_general_settings_title), 0f, 0f, 0L,
                e0.b_2.b(1692470815, composer, GeneralSettingsContent(8f, links, alias, idleMinutes, viewModel, context, scope, null)),
                composer, 196608, 28)
            Sections.divider(null, 0L, null, composer, 0)
            Sections.section(null, context.getString(R.string.settings_unattended_settings_title), 0f, 0f, 0L,
                e0.b_2.b(1112575524, composer, UnattendedSettingsContent(8f, null, viewModel, scope, context, links)),
                composer, 196608, 28)
            Sections.divider(null, 0L, null, composer, 0)
            Sections.section(null, context.getString(R.string.settings_other_title), 0f, 0f, 0L,
                e0.b_2.b(2001678280, composer, OtherSettingsContent(8f, scope, context, viewModel)), composer, 196608, 28)
            ShowBanner(model.sessionInfo, composer, 0)
            AppUtils.showLabeledContent(model.requestInfo, composer, 0)
            torsavio.showActivationDialog(torsavio.AdbActivator.current.paintState, model, context, composer)
        }
    }
}
