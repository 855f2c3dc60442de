package torsavio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps a suspended connect call, with its saved int and local, between resumptions.
 */
public final class ConnectContinuation extends ContinuationImpl {
    public int I$0;
    public B8.a_2 L$0;
    public Object result;
    public int label;
    public final AdbWifiHelper this$0;

    public ConnectContinuation(AdbWifiHelper adbWifiHelper, Continuation continuation) {
        super(continuation);
        this.this$0 = adbWifiHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call; the state number stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connect(0, this);
    }
}
