// Stand-in for kotlin.coroutines.Continuation under a readable-looking name: O6.d_2, the real type.
package async;

public interface Completion extends continuations.Continuation {
    /** The continuation as this type: other continuations get a forwarding wrapper. */
    static Completion of(kotlin.coroutines.Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof Completion) {
            return (Completion) continuation;
        }
        return new Completion() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
