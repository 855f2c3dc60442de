// Stand-in for an obfuscated copy of Compose's Recomposer (b: its lock, r: its state, g: the invalidated states, u: the work continuation; only compiled: its apply observer has no caller).
package W;

public final class v0_2 {
    public final Object b = new Object();
    public final v8.d0_2 r = new v8.d0_2(p0_2.Idle);
    public final Y.x_2 g = new Y.x_2();

    public s8.g_2 u() {
        return null;
    }
}
