package app.agent.tasks

import android.content.Context
import android.widget.Toast
import app.actions.ActionRunnable
import app.agent3.AgentSettings
import app.agent3.UpdateUtils
import app.wxlogin.StateHolderViewModel
import com.bralezo.ardp.agent.AgentApp
import kotlinx.coroutines.launch
import top.bralezo.ardp.agentpro.R

/**
 * A click on the general settings card; the constructor picks the action: (scope, context, viewModel)
 * restores the hidden alerts, (scope, viewModel, context) checks for an update of the app.
 */
class SettingsClickAction private constructor(
    private val scope: x8.e_2,
    private val context: Context,
    private val checkUpdate: Boolean,
) : Y6.n(0), X6.a_2 {
    constructor(scope: x8.e_2, context: Context, viewModel: StateHolderViewModel) : this(scope, context, false)

    constructor(scope: x8.e_2, viewModel: StateHolderViewModel, context: Context) : this(scope, context, true)

    override fun f(): Any {
        scope.launch {
            if (!checkUpdate) return@launch AgentSettings.restoreAlertsDisplay(context)
            val info = UpdateUtils.fetchLatestPkgInfo()
            // A newer package is downloaded and installed; otherwise the user learns it is the latest.
            if (info != null && info.vcode > AgentApp.versionCode) ActionRunnable(context, 14, info).invoke()
            else Toast.makeText(context, R.string.settings_update_latest, Toast.LENGTH_SHORT).show()
        }
        return K6.C_2.a
    }
}
