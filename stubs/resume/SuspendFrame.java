// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a readable-looking name: Q6.c_2
// (the real one), with invokeSuspend(result).
package resume;

import async.Completion;

public abstract class SuspendFrame extends Q6.c_2 implements Completion {
    public SuspendFrame(Completion completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public Object x(Object result) {
        return invokeSuspend(result);
    }
}
