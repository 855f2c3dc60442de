// Stand-in for an obfuscated copy of kotlin.coroutines.jvm.internal.SuspendLambda: it is the real
// one, with create as v(completion, value) and invokeSuspend as x(result); some bodies use create as
// v(Continuation, value) and override invokeSuspend itself.
package Q6;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements O6.d_2 {
    public i_2(int arity, O6.d_2 completion) {
        super(arity, completion);
    }

    public i_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /** create(completion, value); by default the form that takes a plain Continuation. */
    public O6.d_2 v(O6.d_2 completion, Object value) {
        return O6.d_2.of(v((kotlin.coroutines.Continuation) completion, value));
    }

    /** create(completion, value) for bodies that take a plain Continuation. */
    public kotlin.coroutines.Continuation v(kotlin.coroutines.Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(" + value + ") is not implemented");
    }

    /** invokeSuspend(result), for bodies that do not override invokeSuspend. */
    public Object x(Object result) {
        throw new UnsupportedOperationException("invokeSuspend is not implemented");
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return v(O6.d_2.of(completion), value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object value = x(result);
        return value == P6.a_2.COROUTINE_SUSPENDED ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : value;
    }
}
