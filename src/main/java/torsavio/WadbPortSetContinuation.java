package torsavio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps a suspended handleWadbPortSet call, including its saved string and int, between
 * resumptions.
 */
public final class WadbPortSetContinuation extends ContinuationImpl {
    public AdbActivator L$0;
    public String L$1;
    public int I$0;
    public Object result;
    public int label;
    public final AdbActivator this$0;

    public WadbPortSetContinuation(AdbActivator adbActivator, Continuation continuation) {
        super(continuation);
        this.this$0 = adbActivator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call; the state number stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return HandleWadbPortSetKt.handleWadbPortSet(this.this$0, 0, null, this);
    }
}
