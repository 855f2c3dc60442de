package torsavio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps a suspended stop call, with its saved exception and string, between resumptions.
 */
public final class StopContinuation extends ContinuationImpl {
    public AdbActivator L$0;
    public Exception L$1;
    public String L$2;
    public Object result;
    public int label;
    public final AdbActivator this$0;

    public StopContinuation(AdbActivator adbActivator, Continuation continuation) {
        super(continuation);
        this.this$0 = adbActivator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call; the state number stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stop(this);
    }
}
