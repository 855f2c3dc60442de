/*
 * Shows a long toast announcing that activation has started for the given register, as a
 * two-argument suspend body run in an app scope. invoke builds a fresh copy through create, bound
 * to the caller's completion, and runs invokeSuspend on it at once, which returns without
 * suspending.
 */
package torsavio;

import android.widget.Toast;

import com.bralezo.ardp.agent.def.v2.PushRelayActivationRegister;

import app.scope.AppScope;
import app.util.AppHelpers;

import agent.device.DeviceInfo;

import async.Completion;
import kotlin.Unit;
import functions.BiTransform;
import resume.SuspendBody;
import suspension.SuspendState;

import top.bralezo.ardp.agentpro.R;

public final class ActivationStartCoroutine extends SuspendBody implements BiTransform {
    public final PushRelayActivationRegister register;

    public ActivationStartCoroutine(PushRelayActivationRegister register, Completion completion) {
        super(2, completion);
        this.register = register;
    }

    @Override
    public final Completion create(Completion completion, Object obj) {
        return new ActivationStartCoroutine(register, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ActivationStartCoroutine) create((Completion) completion, (AppScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
        // The resume value goes through AppHelpers.throwIfFailed first, so the toast appears only
        // if that call returns.
        AppHelpers.throwIfFailed(obj);
        // The start_activate_toast text is formatted with the register's alias as its single
        // argument.
        String string = DeviceInfo.getAgentApp().getString(R.string.start_activate_toast, new Object[]{register.getAlias()});
        Toast.makeText(DeviceInfo.getAgentApp(), string, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
