package torsavio;

import app.agent.DaemonEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps a suspended handleCmd call, with its daemon event, between resumptions.
 */
public final class HandleCmdContinuation extends ContinuationImpl {
    public AdbActivator L$0;
    public DaemonEvent L$1;
    public Object result;
    public int label;
    public final AdbActivator this$0;

    public HandleCmdContinuation(AdbActivator adbActivator, Continuation continuation) {
        super(continuation);
        this.this$0 = adbActivator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call; the state number stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleCmd(null, this);
    }
}
