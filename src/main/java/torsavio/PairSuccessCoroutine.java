/*
 * Confirms a successful pairing with a short toast and nothing more; unlike the other pairing
 * bodies it holds no activator and makes no notification call.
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

public final class PairSuccessCoroutine extends SuspendBody implements BiTransform {
    public PairSuccessCoroutine(int arity, Completion completion) {
        super(arity, completion);
    }

    @Override
    public final Completion create(Completion completion, Object obj) {
        // create ignores the arity the first instance was built with and always passes 2.
        return new PairSuccessCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope must be an AppScope or the cast throws before any toast is shown.
        return ((PairSuccessCoroutine) create((Completion) completion, (AppScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailed(obj);
        Toast.makeText(DeviceInfo.getAgentApp(), R.string.pair_paring_title_success, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
