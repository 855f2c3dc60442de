/*
 * Shows the keep-charging warning in MainModel.alerts while isCharging is false, and removes it
 * once isCharging is true. The dontShowAgainKeepChargingAlertFlow setting only blocks insertion;
 * it never removes an entry on its own. Each run reads the values once, edits the map and returns
 * Unit.
 */
package app.control;

import W.S0_2;
import W.Y_2;

import app.actions.ActionRunnable;
import app.agent.env.AlertItemParams;
import app.agent.env.SecurityLevel;
import app.agent.env.KeepCharging;
import app.agent.env.SecurityStatus;
import app.agent3.AgentSettings;
import app.util.AppHelpers;
import app.wxlogin.DialogBuilder;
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

public final class ChargingWarnCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainModel state;
    public final S0_2 isCharging;

    public ChargingWarnCheck(Continuation continuation, Y_2 mutableState, MainModel mainModel) {
        super(2, continuation);
        this.state = mainModel;
        this.isCharging = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChargingWarnCheck) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create casts isCharging back to the constructor's parameter type so the copy observes
        // the same value.
        return new ChargingWarnCheck(continuation, (Y_2) isCharging, state);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailed(obj);
        boolean booleanValue = ((Boolean) isCharging.getValue()).booleanValue();
        MainModel mainModel = state;
        // There are three outcomes. Charging removes the entry. Not charging with the opt-out
        // false inserts it if absent. Not charging with the opt-out true changes nothing, so an
        // entry already in the map stays until charging is reported.
        if (booleanValue) {
            mainModel.alerts.remove(KeepCharging.instance);
        } else if (!booleanValue && !((Boolean) AgentSettings.dontShowAgainKeepChargingAlertFlow.state.getValue()).booleanValue()) {
            AgentApp context = (AgentApp) mainModel.getApp();
            SecurityStatus status = KeepCharging.instance;
            g0.s_2 map = mainModel.alerts;
            // The entry is built only when the key has no entry yet; an existing warning keeps its
            // first callbacks.
            if (((AlertItemParams) map.get(status)) == null) {
                SecurityLevel alertLevel = status.level;
                String title = context.getString(R.string.main_unattended_mode_charging_warning);
                String stringResource = context.getString(R.string.main_unattended_mode_charging_warning_action);
                Intrinsics.checkNotNull(title);
                ActionRunnable onClose = new ActionRunnable(mainModel, 10, status);
                Intrinsics.checkNotNull(stringResource);
                // The action here is a DialogBuilder built with code 3, and the close-side
                // callback is an ActionRunnable built with code 10.
                DialogBuilder onAction = new DialogBuilder(mainModel, context, 3);
                map.put(status, new AlertItemParams(alertLevel, title, onClose, stringResource, onAction));
            }
        }
        return Unit.INSTANCE;
    }
}
