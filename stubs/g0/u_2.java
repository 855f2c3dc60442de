// Stand-in for an obfuscated copy of Compose's SnapshotStateObserver (a: onChangedExecutor, b: pending changes; a(o): whether to post).
package g0;

public final class u_2 {
    public X6.k_2 a;
    public final java.util.concurrent.atomic.AtomicReference<Object> b = new java.util.concurrent.atomic.AtomicReference<>();

    public static boolean a(u_2 observer) {
        return false;
    }
}
