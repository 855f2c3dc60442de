/*
 * Keeps the app notification-permission entry in the shared MainModel.alerts map in step with
 * three observed values: dismissed, isForeground and permState. Each invoke builds a fresh
 * instance through create, and invokeSuspend reads the values once. It then either removes the
 * entry keyed by AppNotiPerm.instance or inserts it when absent, and returns Unit without
 * suspending. Because the key is a single instance, repeated runs update one slot instead of
 * stacking alerts.
 */
package app.control;

import W.S0_2;
import W.Y_2;

import android.content.Context;

import app.accessibility.ActionLambda;
import app.actions.ActionRunnable;
import app.agent.env.AlertItemParams;
import app.agent.env.SecurityLevel;
import app.agent.env.AppNotiPerm;
import app.agent.env.SecurityStatus;
import app.state.FlagUtils;
import app.util.AppHelpers;
import app.wxlogin.MainModel;

import com.bralezo.ardp.agent.AgentApp;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import top.bralezo.ardp.agentpro.R;

public final class AppNotiPermCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainModel state;
    public final Y_2 permState;
    public final S0_2 dismissed;
    public final S0_2 isForeground;

    public AppNotiPermCheck(MainModel mainModel, Y_2 mutableState, Y_2 mutableState2, Y_2 mutableState3, Continuation continuation) {
        super(2, continuation);
        this.state = mainModel;
        this.permState = mutableState;
        this.dismissed = mutableState2;
        this.isForeground = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppNotiPermCheck) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppNotiPermCheck(state, permState, (Y_2) dismissed, (Y_2) isForeground, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result is passed to AppHelpers.throwIfFailed before any value is read or the
        // map is touched.
        AppHelpers.throwIfFailed(obj);
        // The permission logic runs only when dismissed is false and FlagUtils.isSet accepts
        // isForeground. Any other combination removes the entry, for example a dismissed alert
        // while the app is in front.
        if (!((Boolean) dismissed.getValue()).booleanValue() && FlagUtils.isSet((Y_2) isForeground)) {
            // An unknown status counts as granted
            Pair pair = (Pair) permState.getValue();
            // Granted means both halves of the pair are true. For a pair (true, false), pairFirst
            // stays true here, the second read turns it false, and the alert is added. For (false,
            // true) the second half is never read.
            boolean pairFirst = pair == null ? true : ((Boolean) pair.getFirst()).booleanValue();
            if (pairFirst) {
                Pair pair2 = (Pair) permState.getValue();
                pairFirst = pair2 == null ? true : ((Boolean) pair2.getSecond()).booleanValue();
            }
            if (pairFirst) {
                state.alerts.remove(AppNotiPerm.instance);
            } else {
                Context context = (AgentApp) state.getApp();
                SecurityStatus status = AppNotiPerm.instance;
                g0.s_2 map = state.alerts;
                // An entry already in the map is left as it is, so the strings and callbacks are
                // built only once for each appearance of the alert.
                if (((AlertItemParams) map.get(status)) == null) {
                    SecurityLevel alertLevel = status.level;
                    String string = context.getString(R.string.main_pro_app_noti_perm_bar);
                    String string2 = context.getString(R.string.detail);
                    Intrinsics.checkNotNull(string);
                    ActionRunnable actionRunnable = new ActionRunnable(state, 7, status);
                    Intrinsics.checkNotNull(string2);
                    // The AlertItemParams holds the status level, the bar text, the ActionRunnable
                    // built with code 7, the detail label and this ActionLambda built with code
                    // 15, in that order.
                    ActionLambda actionLambda = new ActionLambda(state, context, status, 15);
                    map.put(status, new AlertItemParams(alertLevel, string, actionRunnable, string2, actionLambda));
                }
            }
        } else {
            state.alerts.remove(AppNotiPerm.instance);
        }
        return Unit.INSTANCE;
    }
}
