// Stand-in for an obfuscated copy of kotlin.coroutines.jvm.internal.ContinuationImpl: it is the
// real one, with invokeSuspend as x(result).
package Q6;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements O6.d_2 {
    /** The intercepted continuation, once computed. */
    public kotlin.coroutines.Continuation<Object> c;

    public c_2(O6.d_2 completion) {
        super(completion);
    }

    public abstract Object x(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        Object value = x(result);
        return value == P6.a_2.COROUTINE_SUSPENDED ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : value;
    }
}
