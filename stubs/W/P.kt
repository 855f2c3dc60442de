// Stand-in for an obfuscated merged lambda (variant 18): the connection-mode selector's choice.
package W

import android.content.Context
import app.agent.tasks.AgentMode
import app.agent.tasks.ModeCardState
import app.agent3.AgentSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import top.bralezo.ardp.agentpro.R

/**
 * Switches to the mode at the chosen index (Standard, Addon, ADB). ADB needs wireless debugging to
 * have activated it first, and opens the activation dialog otherwise; leaving or entering ADB while unattended mode is on
 * shows the card's tip.
 */
class P(private val viewModel: ModeCardState, private val kind: Int, private val context: Context) : Y6.n(1), X6.k_2 {
    override fun n(p1: Any?): Any {
        val mode = AgentMode.entries[p1 as Int]
        if (mode == AgentMode.ADB && AgentSettings.activateAdbMethodFlow.value == 0) {
            torsavio.AdbActivator.current.dialogState.shown.setValue(true)
            return K6.C_2.a
        }
        val adb = mode == AgentMode.ADB
        if (adb != AgentSettings.isAdbFlow.value && AgentSettings.isUnattendedFlow.value) viewModel.showAdbChangedTip.setValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            AgentSettings.setAdb(context, adb)
            AgentSettings.setAddonMode(context, mode == AgentMode.Addon)
        }
        return K6.C_2.a
    }
}
