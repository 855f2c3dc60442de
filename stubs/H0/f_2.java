// Stand-in for obfuscated layout-node statics: o tells whether a node is in a lookahead.
package H0;

public final class f_2 {
    private f_2() {
    }

    public static boolean o(Object node) {
        return false;
    }

    /** requireOwner */
    public static Object u(Object node) {
        return new I0.x_2();
    }
}
