/*
 * Tells the user the pair code was empty with a short toast, then hands the stored activator to
 * AdbActivator.showPairingNotification. invoke copies the body with the caller's completion
 * through create and runs it at once.
 */
package torsavio;

import android.widget.Toast;

import app.scope.AppScope;
import app.util.AppHelpers;

import agent.device.DeviceInfo;

import async.Completion;
import kotlin.Unit;
import functions.BiTransform;
import resume.SuspendBody;
import suspension.SuspendState;

import top.bralezo.ardp.agentpro.R;

public final class PairCodeEmptyCoroutine extends SuspendBody implements BiTransform {
    public final AdbActivator manager;

    public PairCodeEmptyCoroutine(AdbActivator manager, Completion completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Completion create(Completion completion, Object obj) {
        return new PairCodeEmptyCoroutine(manager, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument must be an AppScope or the cast throws ClassCastException; create
        // itself ignores it.
        return ((PairCodeEmptyCoroutine) create((Completion) completion, (AppScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
        // The notification call comes after the toast and runs only if throwIfFailed returns.
        AppHelpers.throwIfFailed(obj);
        Toast.makeText(DeviceInfo.getAgentApp(), R.string.pair_code_can_not_empty, Toast.LENGTH_SHORT).show();
        AdbActivator.showPairingNotification(manager);
        return Unit.INSTANCE;
    }
}
