/*
 * Adds or removes the battery-optimization entry in MainModel.alerts from two inputs: the global
 * dontShowAgainBatteryOptimizationAlertFlow setting and the batteryOptActive value captured at
 * construction. As in the other checks, invoke makes a fresh instance through create and runs
 * invokeSuspend once, which edits the map and returns Unit without suspending.
 */
package app.control;

import W.Y_2;

import app.accessibility.ActionLambda;
import app.actions.ActionRunnable;
import app.agent.env.AlertItemParams;
import app.agent.env.SecurityLevel;
import app.agent.env.BatteryOptimization;
import app.agent.env.SecurityStatus;
import app.agent3.AgentSettings;
import app.util.AppHelpers;
import app.wxlogin.MainModel;

import com.bralezo.ardp.agent.AgentApp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import top.bralezo.ardp.agentpro.R;

public final class BatteryOptCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Y_2 batteryOptActive;
    public final MainModel state;

    public BatteryOptCheck(Continuation continuation, Y_2 mutableState, MainModel mainModel) {
        super(2, continuation);
        this.batteryOptActive = mutableState;
        this.state = mainModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is created for every call with the same batteryOptActive and model, then
        // run immediately with Unit.
        return ((BatteryOptCheck) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BatteryOptCheck(continuation, batteryOptActive, state);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailed(obj);
        boolean booleanValue = ((Boolean) AgentSettings.dontShowAgainBatteryOptimizationAlertFlow.state.getValue()).booleanValue();
        MainModel mainModel = state;
        // The entry is removed when the opt-out setting is true or batteryOptActive is false, and
        // is shown only when the opt-out is false and batteryOptActive is true. For example,
        // opt-out false with active true inserts it, while opt-out true with active true removes
        // it.
        if (booleanValue || !((Boolean) batteryOptActive.getValue()).booleanValue()) {
            mainModel.alerts.remove(BatteryOptimization.instance);
        } else {
            AgentApp context = (AgentApp) mainModel.getApp();
            SecurityStatus status = BatteryOptimization.instance;
            g0.s_2 map = mainModel.alerts;
            // Inserts only when no entry exists, so a visible alert keeps the callbacks it was
            // first built with across reruns.
            if (((AlertItemParams) map.get(status)) == null) {
                SecurityLevel alertLevel = status.level;
                String title = context.getString(R.string.main_unattended_battery_optimization_alert);
                String stringResource = context.getString(R.string.main_unattended_battery_optimization_alert_btn);
                Intrinsics.checkNotNull(title);
                // The integer codes 8 and 16 are passed to ActionRunnable and ActionLambda as
                // given. Together with both strings and the status level they form the
                // AlertItemParams.
                ActionRunnable onClose = new ActionRunnable(mainModel, 8, status);
                Intrinsics.checkNotNull(stringResource);
                ActionLambda onAction = new ActionLambda(mainModel, context, status, 16);
                map.put(status, new AlertItemParams(alertLevel, title, onClose, stringResource, onAction));
            }
        }
        return Unit.INSTANCE;
    }
}
