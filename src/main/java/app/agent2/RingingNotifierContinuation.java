/*
 * Holds the step label, the resumed result and a ControlRequestHandler between suspensions of
 * ControlRequestHolder.start, and on resume calls start again with itself and null for the other
 * two arguments.
 */
package app.agent2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RingingNotifierContinuation extends ContinuationImpl {
    public ControlRequestHandler notifier;
    public int label;
    public Object result;

    public RingingNotifierContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits of label, and the step they hold,
        // untouched.
        this.label |= Integer.MIN_VALUE;
        return ControlRequestHolder.start(null, null, this);
    }
}
