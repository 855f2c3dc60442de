package torsavio;

import app.util.AppHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Single-step coroutine body that only calls showPairingNotification. It never suspends, so
 * invokeSuspend finishes in one pass.
 */
public final class RestartCoroutine extends Q6.i_2 implements Function2<Object, Object, Object> {
    public final AdbActivator this$0;

    public RestartCoroutine(AdbActivator adbActivator, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adbActivator;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RestartCoroutine coroutine = (RestartCoroutine) v((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        // Runs a fresh instance from v at once and returns Unit, whatever invokeSuspend yields.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation v(Continuation continuation, Object obj) {
        return new RestartCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailed(obj);
        AdbActivator.showPairingNotification(this.this$0);
        return Unit.INSTANCE;
    }
}
