package torsavio;

import com.bralezo.ardp.agent.AgentApp;
import agent.device.DeviceInfo;
import app.util.AppHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Single-step coroutine body with the same steps as CancelAgentCoroutine. It never suspends, so
 * one invokeSuspend runs it to the end.
 */
public final class DismissAgentCoroutine extends Q6.i_2 implements Function2<Object, Object, Object> {
    public final AdbActivator this$0;

    public DismissAgentCoroutine(AdbActivator adbActivator, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adbActivator;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DismissAgentCoroutine coroutine = (DismissAgentCoroutine) v((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        // Runs the new instance at once; its result is discarded and Unit is always returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation v(Continuation continuation, Object obj) {
        return new DismissAgentCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailed(obj);
        new p1.J_2(DeviceInfo.getAgentApp()).b.cancel(null, AdbActivator.PAIRING_NOTIFICATION_ID);
        return Unit.INSTANCE;
    }
}
