/*
 * Opens the addon page, then raises the holder's link click count; the count is skipped when no
 * holder is set.
 */
package app.agent.tasks

import android.content.Context
import app.agent3.UpdateUtils.openAddonPage
import app.wxlogin.DaemonSettingsViewModel

class LoginCounterIncrementer(
    private val context: Context,
    private val viewModel: DaemonSettingsViewModel,
) {
    suspend fun increment() {
        openAddonPage(context)
        viewModel.addonStateHolder?.let { it.linkClickCount++ }
    }
}
