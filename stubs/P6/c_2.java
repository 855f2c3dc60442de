// Stand-in for an obfuscated copy of the stdlib's continuation wrapper with a context.
package P6;

public class c_2 implements kotlin.coroutines.Continuation<Object> {
    private final kotlin.coroutines.CoroutineContext context;
    public c_2(kotlin.coroutines.Continuation<Object> completion, kotlin.coroutines.CoroutineContext context, X6.n block,
            Object receiver) {
        this.context = context;
    }
    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return context;
    }
    @Override
    public void resumeWith(Object result) {
        throw new UnsupportedOperationException();
    }
}
