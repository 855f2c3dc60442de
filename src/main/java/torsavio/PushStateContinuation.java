package torsavio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps a suspended pushStateToClients call between resumptions, including one saved local.
 */
public final class PushStateContinuation extends ContinuationImpl {
    public AdbActivator L$0;
    public s8.e0_2 L$1;
    public Object result;
    public int label;
    public final AdbActivator this$0;

    public PushStateContinuation(AdbActivator adbActivator, Continuation continuation) {
        super(continuation);
        this.this$0 = adbActivator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call; the state number stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return PushStateToClientsKt.pushStateToClients(this.this$0, this);
    }
}
