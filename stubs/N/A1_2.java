// Stand-in for an obfuscated Material composition local (only compiled).
package N;

public final class A1_2 {
    public static final A1_2 a = new A1_2();

    /** provides: the value paired with this local. */
    public W.n0_2 a(Object value) {
        return null;
    }
}
