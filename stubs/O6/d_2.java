// Stand-in for an obfuscated copy of kotlin.coroutines.Continuation: it is the real type.
package O6;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
    /** The continuation as this type: real continuations get a forwarding wrapper. */
    static d_2 of(kotlin.coroutines.Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        return new continuations.Continuation() {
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
