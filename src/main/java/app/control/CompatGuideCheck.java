/*
 * Controls the compatibility-guide entry in MainModel.alerts from the observed dismissed value and
 * the showGuide flag. showGuide is a plain boolean fixed when the instance is built and copied
 * into each fresh instance by create, so across runs of one lambda only dismissed can vary.
 * invokeSuspend reads dismissed once, edits the map and returns Unit.
 */
package app.control;

import W.S0_2;
import W.Y_2;

import app.actions.ActionRunnable;
import app.agent.env.AlertItemParams;
import app.agent.env.SecurityLevel;
import app.agent.env.CompatibilityGuide;
import app.agent.env.SecurityStatus;
import app.agent3.UpdateUtils;
import app.util.AppHelpers;
import app.wxlogin.MainModel;
import app.wxlogin.CompatGuideDetailsAction;

import com.bralezo.ardp.agent.AgentApp;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import top.bralezo.ardp.agentpro.R;

public final class CompatGuideCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainModel state;
    /**
     * showGuide is captured, not observed. Reacting to a different value takes a new
     * CompatGuideCheck built with that value.
     */
    public final boolean showGuide;
    public final S0_2 dismissed;

    public CompatGuideCheck(MainModel mainModel, boolean showGuide, Y_2 dismissedState, Continuation continuation) {
        super(2, continuation);
        this.state = mainModel;
        this.showGuide = showGuide;
        this.dismissed = dismissedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CompatGuideCheck) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same model, the same showGuide and the same dismissed holder.
        return new CompatGuideCheck(state, showGuide, (Y_2) dismissed, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailed(obj);
        AtomicBoolean atomicBoolean = UpdateUtils.apkDownloadInProgress;
        MainModel mainModel = this.state;
        // Dismissal wins over showGuide. If dismissed is true, the entry is removed. If dismissed
        // is false and showGuide is true, it is inserted if absent. If both are false, it is
        // removed.
        if (((Boolean) dismissed.getValue()).booleanValue()) {
            mainModel.alerts.remove(CompatibilityGuide.instance);
        } else {
            if (showGuide) {
                AgentApp context = (AgentApp) mainModel.getApp();
                SecurityStatus status = CompatibilityGuide.instance;
                g0.s_2 map = mainModel.alerts;
                // The entry is created only once per appearance. Its detail button runs
                // CompatGuideDetailsAction built with code 0, and its other callback is an
                // ActionRunnable built with code 9.
                if (((AlertItemParams) map.get(status)) == null) {
                    SecurityLevel alertLevel = status.level;
                    String title = context.getString(R.string.compatibility_guide_dlg_title);
                    String stringResource = context.getString(R.string.detail);
                    Intrinsics.checkNotNull(title);
                    ActionRunnable actionRunnable = new ActionRunnable(mainModel, 9, status);
                    Intrinsics.checkNotNull(stringResource);
                    CompatGuideDetailsAction detailsAction = new CompatGuideDetailsAction(mainModel, 0);
                    map.put(status, new AlertItemParams(alertLevel, title, actionRunnable, stringResource, detailsAction));
                }
            } else {
                mainModel.alerts.remove(CompatibilityGuide.instance);
            }
        }
        return Unit.INSTANCE;
    }
}
