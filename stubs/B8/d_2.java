// Stand-in for an obfuscated copy of kotlinx.coroutines.sync.MutexImpl (type only).
package B8;

public class d_2 implements a_2 {

    private final java.util.concurrent.Semaphore permit = new java.util.concurrent.Semaphore(1);

    /** lock(owner), waiting for the holder. */
    public void d(Object owner) {
        permit.acquireUninterruptibly();
    }

    /** unlock(owner) */
    public void f(Object owner) {
        permit.release();
    }
}
