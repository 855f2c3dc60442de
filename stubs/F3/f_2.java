// Stand-in for an obfuscated icon cache (b: the LightMode icon, built by its first user).
package F3;

public final class f_2 {
    public static v0.e_2 b;

    private f_2() {
    }
}
