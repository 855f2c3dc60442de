/*
 * Swaps the caller's main content for the settings body behind one toggle button. WithSettings
 * keeps an open flag, shows the settings body while it is set and the main content otherwise, and
 * lets system back clear it. SettingsScreen gets its view model from the hosting activity's store.
 * It then draws the settings sections, the two shared dialog hosts and the activation dialog, in
 * that order, inside one content block.
 */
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
import app.common.ComposeLauncherHandler
import app.ui.compose.ContentLambda
import app.ui.helpers.AppUtils
import app.wxlogin.MainModel
import host.ObfuscatedContent
import top.bralezo.ardp.agentpro.R
import viewmodel.SettingsViewModel

/** [main] with a "Settings" button that opens [SettingsScreen] in its place (back returns). */
@Composable
fun WithSettings(model: MainModel, launcher: ComposeLauncherHandler, main: @Composable () -> Unit) {
    // rememberSaveable keeps the flag across configuration changes and recreation, so a rotated
    // device stays on the settings page.
    var open by rememberSaveable { mutableStateOf(false) }
    Column(Modifier.safeDrawingPadding()) {
        // One button serves both ways: it flips the flag, and its label flips between back and the
        // settings title.
        TextButton({ open = !open }) { Text(stringResource(if (open) R.string.btn_back else R.string.settings_title)) }
        if (open) {
            // The back handler exists only while settings are open, so back is left to the
            // activity when they are closed.
            BackHandler { open = false }
            SettingsScreen(model, launcher)
        } else {
            main()
        }
    }
}

/** The settings body (ContentLambda tag 2: the general, unattended and other sections), with the main screen's dialogs. */
@Composable
fun SettingsScreen(model: MainModel, launcher: ComposeLauncherHandler) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val scope = remember(coroutineScope) { x8.e_2(coroutineScope.coroutineContext) }
    // The context must be a ViewModelStoreOwner or the cast throws; the provider hands back the
    // same instance for that owner's store.
    val viewModel = remember { ViewModelProvider(context as ViewModelStoreOwner)[SettingsViewModel::class.java] }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ObfuscatedContent { composer ->
            ContentLambda(viewModel, context, scope, launcher, 2).k(E.A_2.INSTANCE, composer, 0)
            ShowBanner(model.oneBtnDialog, composer, 0)
            AppUtils.showLabeledContent(model.confirmDialog, composer, 0)
            // The activation dialog reads the dialog state of the current AdbActivator and shares
            // the main model with the banners above.
            torsavio.showActivationDialog(torsavio.AdbActivator.current.dialogState, model, context, composer)
        }
    }
}
