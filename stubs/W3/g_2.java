// Stand-in for an obfuscated reflect utility (a callable's arity).
package W3;

public final class g_2 {
    private g_2() {
    }
    public static int y(j7.g_2 callable) {
        throw new UnsupportedOperationException();
    }

    /** The Restore icon. */
    public static v0.e_2 A() {
        return new v0.e_2("Outlined.Restore", java.util.Collections.emptyList());
    }

    /** getString of the Material3 strings */
    public static String C(int id, W.r_2 composer) {
        return a.a_2.T(id, composer);
    }

    /** painterResource(id): the drawable's id */
    public static Object L(int id, W.r_2 composer) {
        return id;
    }
}
