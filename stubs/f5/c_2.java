// Stand-in for obfuscated merged statics (kotlin-reflect type checks, ktor header parsing).
package f5;

public final class c_2 {
    private c_2() {
    }
    public static boolean N(o7.T_2 parameter, e8.L_2 constructor, int mask) {
        throw new UnsupportedOperationException();
    }
    /** parseHeaderValue */
    public static java.util.List W(String value) {
        throw new UnsupportedOperationException();
    }
    public static e8.F_2 q(e8.w_2 type) {
        return new e8.F_2(e8.b0_2.INVARIANT, type);
    }

    /** The BugReport icon, built by its first user. */
    public static v0.e_2 b;
}
