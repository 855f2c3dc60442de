package torsavio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps a suspended pair call, with its saved string, between resumptions.
 */
public final class PairContinuation extends ContinuationImpl {
    public kotlin.jvm.internal.Ref.ObjectRef L$0;
    public String L$1;
    public Object result;
    public int label;
    public final AdbWifiHelper this$0;

    public PairContinuation(AdbWifiHelper adbWifiHelper, Continuation continuation) {
        super(continuation);
        this.this$0 = adbWifiHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call; the state number stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pair(0, null, this);
    }
}
