// Stand-in for obfuscated kotlin-reflect type utilities.
package e8;

public final class c_2 {
    private c_2() {
    }
    public static boolean k(w_2 type) {
        throw new UnsupportedOperationException();
    }
    public static a0_2 n(a0_2 type, boolean nullable) {
        throw new UnsupportedOperationException();
    }
    public static A_2 u(Object attributes, L_2 constructor, java.util.List arguments, boolean nullable) {
        throw new UnsupportedOperationException();
    }
    public static a0_2 f(A_2 lower, A_2 upper) {
        throw new UnsupportedOperationException();
    }
}
