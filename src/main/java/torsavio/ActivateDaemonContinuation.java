package torsavio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps a suspended activateDaemon call between resumptions; L$0 to L$3 hold values kept across
 * suspension points.
 */
public final class ActivateDaemonContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public ActivateDaemonContinuation L$2;
    public String L$3;
    public Object result;
    public int label;
    public final AdbWifiHelper this$0;

    public ActivateDaemonContinuation(AdbWifiHelper adbWifiHelper, Continuation continuation) {
        super(continuation);
        this.this$0 = adbWifiHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call; the state number stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.activateDaemon(null, this);
    }
}
