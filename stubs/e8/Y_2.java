// Stand-in for obfuscated kotlin-reflect type utilities (isSingleClassifierType).
package e8;

public final class Y_2 {
    private Y_2() {
    }
    public static boolean e(w_2 type) {
        throw new UnsupportedOperationException();
    }
}
