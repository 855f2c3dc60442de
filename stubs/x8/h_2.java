// Stand-in for an obfuscated copy of kotlinx.coroutines' DispatchedContinuation.
package x8;

public class h_2 implements kotlin.coroutines.Continuation<Object> {
    private final kotlin.coroutines.Continuation<Object> continuation;
    public h_2(s8.x_2 dispatcher, kotlin.coroutines.Continuation<Object> continuation) {
        this.continuation = continuation;
    }
    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return continuation.getContext();
    }
    @Override
    public void resumeWith(Object result) {
        // Resumes inline; the real one dispatches when its dispatcher needs it.
        continuation.resumeWith(result);
    }
}
