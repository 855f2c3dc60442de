package ui

import agent.Agent
import agent.ServiceState
import agent.ServiceStore
import android.app.Activity
import android.content.Context
import android.media.projection.MediaProjectionManager
import android.os.PowerManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import app.actions.ActionRunnable
import app.agent.env.AlertItemParams
import app.agent.env.ChargingReceiver
import app.agent.Navigator
import app.agent.env.StatusNotice
import app.agent.ui.CloseableUtils
import app.agent.ui.ShowBanner
import app.agent3.AgentSettings
import app.agent.tasks.SignInRequiredAlert
import app.agent2.ApiUrls
import app.agent2.CookieStorage
import app.agent3.UpdateUtils
import app.common.ComposeLauncherHandler
import app.control.AppNotiPermCheck
import app.control.BatteryOptCheck
import app.control.ChargingWarnCheck
import app.control.CompatGuideCheck
import app.control.DaemonNotiPermCheck
import app.control.MainFuncCard
import app.control.MainResumeObserver
import app.daemon2.DaemonController
import app.rtc.RtcController
import app.ui.SwitchLambda
import app.ui.compose.ContentLambda
import app.ui.helpers.AppUtils
import app.ui2.AgentUiUtils
import app.wxlogin.MainModel
import com.bralezo.ardp.appdaemon.AppDaemon
import connection.ActiveConnection
import event.ActiveStopReason
import host.ObfuscatedContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import state.GlobalState
import top.bralezo.ardp.agentpro.R

/**
 * The agent's main screen: an alert row for each entry of [MainModel.alerts], kept by the alert
 * checks (app.control.*Check, run as effects whenever what they read changes), the not-signed-in row,
 * the agent's on/off switch (started by hand, or rebuilt on opening while the service is stored as enabled),
 * the "how to connect" card, the active connections (ContentLambda tag 1), the mini-program code while [MainModel.busy], and the model's
 * one-button and confirm dialogs while they are shown.
 * [MainResumeObserver] offers a downloaded update and refreshes the service and notification states
 * on each resume.
 */
@Composable
fun MainScreen(model: MainModel, launcher: ComposeLauncherHandler) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val resumed = lifecycle.currentStateAsState().value.isAtLeast(Lifecycle.State.RESUMED)
    val enabled by AgentSettings.enabledState.collectAsState()
    val states = remember { AlertStates() }
    val agent by Agent.stateFlow.collectAsState()
    val service by ServiceStore.serviceState.collectAsState()
    LaunchedEffect(service) { states.serviceRunning.setValue(service == ServiceState.Running) }
    // A service stored as enabled is rebuilt when the screen finds the agent stopped.
    LaunchedEffect(enabled) {
        if (enabled && Agent.stateFlow.value == null) startAgent(context as Activity, launcher, buildMode = true)
    }
    val scope = rememberCoroutineScope()
    val cardScope = remember(scope) { x8.e_2(scope.coroutineContext) }
    DisposableEffect(lifecycle) {
        val observer = MainResumeObserver(context, model, states.permState, states.serviceRunning)
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    // The conditions the checks read, refreshed on each resume.
    LaunchedEffect(resumed) {
        states.isForeground.setValue(resumed)
        if (resumed) {
            val perm = AgentUiUtils.getNotificationStatus(context)
            states.permState.setValue(perm)
            states.daemonPermGranted.setValue(perm.first && perm.second)
            val power = context.getSystemService(PowerManager::class.java)!!
            states.batteryOptActive.setValue(!power.isIgnoringBatteryOptimizations(context.packageName))
        }
        states.isEnabled.setValue(enabled)
        if (resumed) {
            val cookie = CookieStorage.getCookiesByUrl(ApiUrls.getHost()).firstOrNull { it.name == "utoken" }
            states.wxToken.setValue(cookie?.value)
        }
    }
    DisposableEffect(Unit) {
        val receiver = ChargingReceiver(states.isCharging)
        context.registerReceiver(receiver, ChargingReceiver.filter, Context.RECEIVER_NOT_EXPORTED)
        onDispose { ActionRunnable(context, 1, receiver).invoke() }
    }
    val keys = arrayOf(resumed, enabled, states.permState.value, states.batteryOptActive.value, states.isCharging.value,
        states.daemonPermGranted.value, states.dismissed.value)
    LaunchedEffect(*keys) {
        runCheck(this, AppNotiPermCheck(model, states.permState, states.dismissed, states.isForeground, null))
        runCheck(this, DaemonNotiPermCheck(model, states.dismissed, states.isForeground, states.isForeground, states.isEnabled,
            states.daemonPermGranted, null))
        runCheck(this, BatteryOptCheck(null, states.batteryOptActive, model))
        runCheck(this, ChargingWarnCheck(null, states.isCharging, model))
        runCheck(this, CompatGuideCheck(model, UpdateUtils.isBuggyDevice(), states.dismissed, null))
    }
    LaunchedEffect(resumed, states.wxToken.value) {
        if (resumed) SignInRequiredAlert(states.wxToken, model, context).show()
    }
    Column(Modifier.fillMaxSize().safeDrawingPadding().verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.app_name))
        Row(Modifier.toggleable(agent != null) { on ->
            if (on) scope.launch { startAgent(context as Activity, launcher, buildMode = false) }
            else Agent.stop(ActiveStopReason.ManualStop)
        }) {
            Text(stringResource(R.string.main_service_switch))
            Switch(checked = agent != null, onCheckedChange = null)
        }
        ObfuscatedContent { composer ->
            for (row in model.alerts.values.toList()) StatusNotice.showStatus(row as AlertItemParams, composer, 0)
            // Remote mode is not modelled here: a share link is offered while the local service runs.
            MainFuncCard(L8.a_2.r(composer), context, model, states.serviceRunning.value as Boolean, false, cardScope, launcher)
                .invoke(E.A_2.INSTANCE, composer, 0)
            ContentLambda(connectionsState(context, composer), states.rowAction, states.rowAction, states.rowAction, 1)
                .k(E.A_2.INSTANCE, composer, 0)
            ShowBanner(model.oneBtnDialog, composer, 0)
            AppUtils.showLabeledContent(model.confirmDialog, composer, 0)
        }
    }
    // The card's mp_code tap sets busy: the WeChat mini-program code shows until dismissed.
    if (model.busy.collectAsState().value) {
        Dialog(onDismissRequest = { model.busy.value = false }) {
            ObfuscatedContent { composer -> SwitchLambda(20, i0.o.b).invoke(composer, 0) }
        }
    }
}

/**
 * Starts the agent from [activity]; outside adb mode a daemon without the screen-capture grant first gets it from
 * the system's screen-capture dialog (null when refused).
 */
private suspend fun startAgent(activity: Activity, launcher: ComposeLauncherHandler, buildMode: Boolean) {
    val daemon = GlobalState.daemonService as AppDaemon
    if (CloseableUtils.currentDaemonMode() != "adb" && daemon.mpdIntent == null) {
        val projection = activity.getSystemService(MediaProjectionManager::class.java)!!
        daemon.mpdIntent = launcher.launchForResult(projection.createScreenCaptureIntent())
    }
    Agent.start(DaemonController(activity, Navigator()), buildMode)
}

/** The running calls (RtcController.connections, collected so that a change recomposes) as the list's state. */
private fun connectionsState(context: Context, composer: W.r_2): W.Y_2 {
    val connections = RtcController.get(context).connections
    val collected = W.e_2.w(connections, composer, 8)
    return object : W.Y_2 {
        override fun getValue(): Any? = collected.value

        @Suppress("UNCHECKED_CAST")
        override fun setValue(value: Any?) {
            connections.value = value as List<ActiveConnection>
        }
    }
}

/** Runs one alert check (a coroutine body of the obfuscated shape) in [scope]. */
@Suppress("UNCHECKED_CAST")
private suspend fun runCheck(scope: CoroutineScope, check: Any) =
    (check as suspend CoroutineScope.() -> Unit).invoke(scope)

/** The conditions the main screen's alert checks read, as states of the obfuscated runtime. */
private class AlertStates {
    val permState: W.Y_2 = W.e_2.P(null, W.T_2.f)
    val dismissed: W.Y_2 = W.e_2.P(false, W.T_2.f)
    val isForeground: W.Y_2 = W.e_2.P(false, W.T_2.f)
    val isEnabled: W.Y_2 = W.e_2.P(false, W.T_2.f)
    val daemonPermGranted: W.Y_2 = W.e_2.P(null, W.T_2.f)
    val batteryOptActive: W.Y_2 = W.e_2.P(false, W.T_2.f)
    val isCharging: W.Y_2 = W.e_2.P(false, W.T_2.f)
    val serviceRunning: W.Y_2 = W.e_2.P(false, W.T_2.f)
    val wxToken: W.Y_2 = W.e_2.P(null, W.T_2.f)
    /** The holders that the connections list hands to a row's disconnect action (its stand-in reads none). */
    val rowAction: W.Y_2 = W.e_2.P(null, W.T_2.f)
}
