/*
 * Manages the add-on notification-permission entry in MainModel.alerts from five observed values.
 * A run first requires four gate conditions, then treats permGranted as a three-way value: true
 * removes the entry, false inserts it if absent, and null removes it. Each invoke builds a fresh
 * instance through create and returns Unit without suspending.
 */
package app.control;

import W.S0_2;
import W.Y_2;

import app.actions.ActionRunnable;
import app.agent.env.AddonNotiPerm;
import app.agent.env.AlertItemParams;
import app.agent.env.SecurityLevel;
import app.agent.env.SecurityStatus;
import app.state.FlagUtils;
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

public final class DaemonNotiPermCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainModel state;
    public final S0_2 dismissed;
    public final S0_2 isAppFront;
    public final S0_2 isDaemonOn;
    public final S0_2 isEnabled;
    public final S0_2 permGranted;

    public DaemonNotiPermCheck(MainModel mainModel, Y_2 mutableState, Y_2 mutableState2, Y_2 mutableState3, Y_2 mutableState4, Y_2 mutableState5, Continuation continuation) {
        super(2, continuation);
        this.state = mainModel;
        this.dismissed = mutableState;
        this.isAppFront = mutableState2;
        this.isDaemonOn = mutableState3;
        this.isEnabled = mutableState4;
        this.permGranted = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DaemonNotiPermCheck) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // All five holders are cast back to the constructor's parameter type so the copy reads the
        // same values.
        return new DaemonNotiPermCheck(state, (Y_2) dismissed, (Y_2) isAppFront, (Y_2) isDaemonOn, (Y_2) isEnabled, (Y_2) permGranted, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailed(obj);
        // All four conditions must hold: dismissed is false, FlagUtils.isSet accepts isAppFront,
        // FlagUtils.isUnset rejects isDaemonOn, and isEnabled is true. The daemon test is a
        // negated isUnset rather than isSet, so it passes for any value that isUnset does not
        // report as unset. If any condition fails, the entry is removed.
        if (!((Boolean) dismissed.getValue()).booleanValue() && FlagUtils.isSet((Y_2) isAppFront) && !FlagUtils.isUnset((Y_2) isDaemonOn) && ((Boolean) isEnabled.getValue()).booleanValue()) {
            Boolean bl = (Boolean) permGranted.getValue();
            // Comparing with areEqual against Boolean.TRUE and then Boolean.FALSE avoids unboxing.
            // A null permGranted falls through both comparisons, so an unknown permission never
            // shows the alert.
            boolean areEqual = Intrinsics.areEqual(bl, Boolean.TRUE);
            MainModel state = this.state;
            if (areEqual) {
                state.alerts.remove(AddonNotiPerm.instance);
            } else if (Intrinsics.areEqual(bl, Boolean.FALSE)) {
                AgentApp context = (AgentApp) state.getApp();
                SecurityStatus status = AddonNotiPerm.instance;
                g0.s_2 map = state.alerts;
                // Only an explicit false reaches this point, and the entry is built only if the
                // key is not already present.
                if (((AlertItemParams) map.get(status)) == null) {
                    SecurityLevel alertLevel = status.level;
                    String string = context.getString(R.string.main_pro_daemonnotiperm_bar);
                    String string2 = context.getString(R.string.detail);
                    Intrinsics.checkNotNull(string);
                    ActionRunnable actionRunnable = new ActionRunnable(state, 6, status);
                    Intrinsics.checkNotNull(string2);
                    // The detail action is a DialogBuilder built with code 2, and the other
                    // callback is an ActionRunnable built with code 6.
                    DialogBuilder dialogBuilder = new DialogBuilder(state, context, 2);
                    map.put(status, new AlertItemParams(alertLevel, string, actionRunnable, string2, dialogBuilder));
                }
            } else {
                // This branch handles a null permGranted and clears any entry left from an earlier
                // false.
                state.alerts.remove(AddonNotiPerm.instance);
            }
        } else {
            state.alerts.remove(AddonNotiPerm.instance);
        }
        return Unit.INSTANCE;
    }
}
