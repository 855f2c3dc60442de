// Stand-in for an obfuscated copy of kotlinx.coroutines' CancellableContinuationImpl.
package s8;

public class h_2 {
    public h_2(int mode, kotlin.coroutines.Continuation<Object> delegate) {
    }
    /** initCancellability */
    public void v() {
        throw new UnsupportedOperationException();
    }
    /** getResult */
    public Object u() {
        throw new UnsupportedOperationException();
    }
}
