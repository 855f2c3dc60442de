// Stand-in for an obfuscated copy of kotlin.coroutines.jvm.internal.SuspendLambda: it is the real
// one, with create as v(completion, value) and invokeSuspend as x(result).
package Q6;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements O6.d_2 {
    public i_2(int arity, O6.d_2 completion) {
        super(arity, completion);
    }

    public abstract O6.d_2 v(O6.d_2 completion, Object value);

    public abstract Object x(Object result);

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
