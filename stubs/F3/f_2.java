// Stand-in for an obfuscated icon cache (b: the LightMode icon, built by its first user).
package F3;

public final class f_2 {
    public static v0.e_2 b;

    private f_2() {
    }

    /** Coil's image loader for a context (newImageLoader) */
    public static K2.k_2 D(android.content.Context context) {
        return new K2.k_2();
    }
}
