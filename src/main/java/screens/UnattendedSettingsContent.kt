/*
 * Composes the unattended settings section: a switch bound to AgentSettings.isUnattendedFlow whose
 * toggles go to UnattendedModeHandler, a switch bound to the auto-lock flow, and a mode card.
 * Whether a remote call runs and whether the keyguard is locked are read once per composition and
 * handed to the handler together with the remembered adb state.
 */
package screens

import android.app.KeyguardManager
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.agent.tasks.AutoLockDisabler
import app.agent.tasks.SettingsModeCard
import app.agent.tasks.ModeCardState
import app.agent3.AgentSettings
import app.control.UnattendedModeHandler
import app.rtc.RtcController
import app.ui.helpers.AppUtils
import app.ui2.AgentUiUtils
import app.wxlogin.MainModel
import kotlinx.coroutines.launch
import top.bralezo.ardp.agentpro.R
import viewmodel.SettingsViewModel

/**
 * The "unattended" section: the unattended-mode switch (refused during a remote session or while the
 * phone is locked, confirmed before it turns on; its dialogs are the main screen's), the auto-lock
 * switch and the connection-mode card.
 */
class UnattendedSettingsContent(
    private val spacing: Float,
    private val launcher: Any?,
    private val viewModel: SettingsViewModel,
    private val scope: x8.e_2,
    private val context: Context,
    private val linkMap: Map<*, *>,
) : Y6.n(3), X6.o {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as W.r_2
        // The context must be a ViewModelStoreOwner or this cast throws; the MainModel comes from
        // that owner's store.
        val mainModel = ViewModelProvider(context as ViewModelStoreOwner)[MainModel::class.java]
        // True only when a controller exists and reports at least one call number; a null at
        // either step gives false.
        val remote = RtcController.current?.callNumbers()?.isNotEmpty() == true
        val locked = context.getSystemService(KeyguardManager::class.java)?.isKeyguardLocked == true
        val adbState = AppUtils.remembered(composer) { W.e_2.P(null, W.T_2.f) }
        // Written on every composition: a nonzero adb activation method gives true, zero gives
        // null.
        adbState.setValue(if (AgentSettings.activateAdbMethodFlow.value != 0) true else null)
        val unattended = W.e_2.w(AgentSettings.isUnattendedFlow, composer, 8).value as Boolean
        AgentUiUtils.switchItem(null, null, unattended, false, context.getString(R.string.settings_unattended_mode),
            context.getString(R.string.settings_unattended_mode_desc), null, null, 0L, null, false,
            X6.k_2 { UnattendedModeHandler(remote, locked, mainModel, scope, context, linkMap, adbState).invoke(it) }, composer, 0, 0, 0)
        val autoLock = W.e_2.w(AgentSettings.autoLockScreen.flow, composer, 8).value as Boolean
        AgentUiUtils.switchItem(null, null, autoLock, false, context.getString(R.string.settings_auto_lock),
            context.getString(R.string.settings_auto_lock_desc), null, null, 0L, null, false,
            X6.k_2 { on ->
                scope.launch { if (on == true) AgentSettings.setAutoLockScreen(context, true) else AutoLockDisabler(context).reset() }
                K6.C_2.a
            }, composer, 0, 0, 0)
        val modeState = AppUtils.remembered(composer) { ModeCardState() }
        SettingsModeCard(spacing, modeState, context, scope).k(E.W_2(), composer, 0)
        return K6.C_2.a
    }
}
