// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a readable-looking name: Q6.i_2
// (the real one), with create(completion, value) and invokeSuspend(result).
package resume;

import async.Completion;

public abstract class SuspendBody extends Q6.i_2 implements Completion {
    public SuspendBody(int arity, Completion completion) {
        super(arity, completion);
    }

    public abstract Completion create(Completion completion, Object value);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public O6.d_2 v(O6.d_2 completion, Object value) {
        return create(Completion.of(completion), value);
    }

    @Override
    public Object x(Object result) {
        return invokeSuspend(result);
    }
}
