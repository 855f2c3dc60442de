package torsavio;

import com.bralezo.ardp.agent.def.v2.PushMsgEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps a suspended handlePushEvent call, with its push event, between resumptions.
 */
public final class HandlePushEventContinuation extends ContinuationImpl {
    public PushReceiver L$0;
    public PushMsgEvent L$1;
    public Object result;
    public int label;
    public final PushReceiver this$0;

    public HandlePushEventContinuation(PushReceiver pushReceiver, Continuation continuation) {
        super(continuation);
        this.this$0 = pushReceiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resumed call; the state number stays in the low bits.
        return this.this$0.handlePushEvent(null, this);
    }
}
