package torsavio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps a suspended disconnect call between resumptions, including one saved local.
 */
public final class DisconnectContinuation extends ContinuationImpl {
    public B8.d_2 L$0;
    public Object result;
    public int label;
    public final AdbWifiHelper this$0;

    public DisconnectContinuation(AdbWifiHelper adbWifiHelper, Continuation continuation) {
        super(continuation);
        this.this$0 = adbWifiHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call; the state number stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.disconnect(this);
    }
}
