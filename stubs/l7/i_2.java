// Stand-in for an obfuscated copy of kotlin-reflect's KotlinBuiltIns statics.
package l7;

public final class i_2 {
    private i_2() {
    }
    public static boolean G(e8.L_2 constructor, Object fqName) {
        throw new UnsupportedOperationException();
    }
    public static boolean F(e8.w_2 type) {
        throw new UnsupportedOperationException();
    }
}
