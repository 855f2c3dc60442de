// Stand-in for an obfuscated copy of the stdlib's restricted continuation wrapper (empty context).
package P6;

public class b_2 implements kotlin.coroutines.Continuation<Object> {
    private final kotlin.coroutines.Continuation<Object> completion;
    public b_2(kotlin.coroutines.Continuation<Object> completion, X6.n block, Object receiver) {
        this.completion = completion;
    }
    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return completion.getContext();
    }
    @Override
    public void resumeWith(Object result) {
        throw new UnsupportedOperationException();
    }
}
