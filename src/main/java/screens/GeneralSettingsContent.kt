/*
 * Composes the general settings section: an alias item whose click opens an edit dialog, whose
 * confirmed name goes to AliasChangeNotifier in a coroutine on scope, then a choice among fixed
 * idle minutes whose pick is synced through IdleTimeoutSetter. The composer arrives as the second
 * argument of k.
 */
package screens

import android.content.Context
import app.agent.tasks.AliasChangeNotifier
import app.agent.tasks.IdleTimeoutSetter
import app.common.DialogState
import app.ui.helpers.AppUtils
import app.ui2.AgentUiUtils
import kotlinx.coroutines.launch
import top.bralezo.ardp.agentpro.R
import viewmodel.SettingsViewModel

/**
 * The "general" settings section: the device's name ([aliasState]; a change reaches the push client)
 * and the idle minutes after which a connection ends ([idleMinutesState], 0 never).
 */
class GeneralSettingsContent(
    private val spacing: Float,
    private val linkMap: Map<*, *>,
    private val aliasState: W.S0_2,
    private val idleMinutesState: W.S0_2,
    private val viewModel: SettingsViewModel,
    private val context: Context,
    private val scope: x8.e_2,
    private val launcher: Any?,
) : Y6.n(3), X6.o {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as W.r_2
        val title = context.getString(R.string.settings_alias)
        // Remembered across recompositions, so the dialog's shown flag survives between frames.
        val edit = AppUtils.remembered(composer) { DialogState(title, 32) }
        edit.onConfirm = X6.k_2 { name -> scope.launch { AliasChangeNotifier(context, name as String).notifyChange() }; K6.C_2.a }
        AgentUiUtils.clickItem(null, title, aliasState.value as String, false, 0f,
            X6.a_2 { (edit.showState as W.Y_2).setValue(true); K6.C_2.a }, composer, 0, 0)
        AppUtils.showEditableText(edit, composer, 0)
        val labels = IDLE_MINUTES.map {
            if (it == 0) context.getString(R.string.settings_idle_never) else context.getString(R.string.settings_idle_minutes, it)
        }
        // A stored value missing from IDLE_MINUTES makes indexOf return -1, which is clamped to 0
        // so the first entry shows as selected; for example 15 selects index 0, "never".
        AgentUiUtils.selectItem(null, labels, IDLE_MINUTES.indexOf(idleMinutesState.value as Int).coerceAtLeast(0),
            context.getString(R.string.settings_idle_disconnect), context.getString(R.string.settings_idle_disconnect_desc), "", false,
            X6.k_2 { index -> scope.launch { IdleTimeoutSetter(IDLE_MINUTES[index as Int], context).sync() }; K6.C_2.a }, composer, 0)
        return K6.C_2.a
    }

    private companion object {
        /**
         * The index picked in the list indexes this list back, so labels and values must stay in
         * this order; 0 is labelled as never.
         */
        val IDLE_MINUTES = listOf(0, 5, 10, 30, 60)
    }
}
