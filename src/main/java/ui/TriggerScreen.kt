/*
 * Draws the trigger screen: the app name, then the confirm dialog of a TriggerViewModel kept by
 * the nearest view model store owner.
 */
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.helpers.AppUtils
import host.ObfuscatedContent
import top.bralezo.ardp.agentpro.R
import viewmodel.TriggerViewModel

/** TriggerActivity's screen: the app's name, and the confirm dialog of [TriggerViewModel] while it is shown. */
@Composable
fun TriggerScreen() {
    // viewModel() returns the same instance for the owner across recreation, so the dialog state
    // survives rotation.
    val viewModel: TriggerViewModel = viewModel()
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        Text(stringResource(R.string.app_name))
        ObfuscatedContent { composer -> AppUtils.showLabeledContent(viewModel.confirmDialog, composer, 0) }
    }
}
