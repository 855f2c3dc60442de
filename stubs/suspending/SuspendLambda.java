// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a readable-looking name: Q6.i_2
// (the real one), with create(completion, value) and invokeSuspend(result).
package suspending;

import continuations.Continuation;

public abstract class SuspendLambda extends Q6.i_2 implements Continuation {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public O6.d_2 v(O6.d_2 completion, Object value) {
        return create((Continuation) completion, value);
    }

    @Override
    public Object x(Object result) {
        return invokeSuspend(result);
    }
}
