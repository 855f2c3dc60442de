// Stand-in for an obfuscated copy of kotlinx.coroutines' CancellableContinuation (p: resume).
package s8;

public interface g_2 {
    void p(Object value);
}
