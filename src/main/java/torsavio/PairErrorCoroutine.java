/*
 * Reports a pairing error in a short toast whose text is pair_err formatted with error.name(),
 * then passes the stored activator to AdbActivator.showPairingNotification. create copies both the
 * error and the activator into a new body bound to the given completion.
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

public final class PairErrorCoroutine extends SuspendBody implements BiTransform {
    public final PairError error;
    public final AdbActivator manager;

    public PairErrorCoroutine(PairError pairError, AdbActivator manager, Completion completion) {
        super(2, completion);
        this.error = pairError;
        this.manager = manager;
    }

    @Override
    public final Completion create(Completion completion, Object obj) {
        return new PairErrorCoroutine(error, manager, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PairErrorCoroutine) create((Completion) completion, (AppScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailed(obj);
        // getString fills the format argument of pair_err with the error's name; the toast and the
        // string both use the app context from DeviceInfo.
        Toast.makeText(DeviceInfo.getAgentApp(), DeviceInfo.getAgentApp().getString(R.string.pair_err, new Object[]{error.name()}), Toast.LENGTH_SHORT).show();
        AdbActivator.showPairingNotification(manager);
        return Unit.INSTANCE;
    }
}
