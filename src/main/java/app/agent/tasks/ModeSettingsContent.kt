/*
 * Draws the body of the connection-mode card as a composable lambda of three arguments. In Addon
 * mode it shows one clickable item naming the addon, and each click launches a
 * LoginCounterIncrementer on scope. In every other mode it shows one line of text saying whether
 * ADB mode has been activated.
 */
package app.agent.tasks

import android.content.Context
import app.agent3.AgentSettings
import app.ui.helpers.AppUtils
import app.ui2.AgentUiUtils
import app.wxlogin.DaemonSettingsViewModel
import kotlinx.coroutines.launch
import top.bralezo.ardp.agentpro.R

/**
 * The titled card of the chosen connection [mode]: Addon offers the addon app's page, ADB says
 * whether wireless debugging has activated it.
 */
class ModeSettingsContent(
    private val mode: AgentMode,
    private val spacing: Float,
    private val viewModel: ModeCardState,
    private val context: Context,
    private val scope: x8.e_2,
) : Y6.n(3), X6.o {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any {
        // Only the second argument is read, as the composer; the first and third are ignored.
        val composer = p2 as W.r_2
        if (mode == AgentMode.Addon) {
            val daemonSettings = AppUtils.remembered(composer) { DaemonSettingsViewModel() }
            AgentUiUtils.clickItem(null, context.getString(R.string.mode_addon_page), context.getString(R.string.addon_name), false, 0f,
                X6.a_2 { scope.launch { LoginCounterIncrementer(context, daemonSettings).increment() }; K6.C_2.a }, composer, 0, 0)
        } else {
            // Standard mode also takes this branch. The text comes from a single read of
            // activateAdbMethodFlow.value: 0 picks the needs-activation text, and any other value
            // picks the activated one. Nothing here collects the flow.
            val activated = AgentSettings.activateAdbMethodFlow.value != 0
            N.B2_2.b(context.getString(if (activated) R.string.adb_activated else R.string.mode_adb_needs_activation), null, 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null, composer, 0, 0, 0)
        }
        return K6.C_2.a
    }
}
