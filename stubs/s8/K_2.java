// Stand-in for an obfuscated copy of kotlinx.coroutines' Dispatchers (c: IO).
package s8;

public final class K_2 {
    public static final kotlin.coroutines.CoroutineContext c = kotlinx.coroutines.Dispatchers.getIO();
    private K_2() {
    }
}
