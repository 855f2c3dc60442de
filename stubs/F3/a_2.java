// Stand-in for an obfuscated icon cache (c: the Extension icon, built by its first user).
package F3;

public final class a_2 {
    public static v0.e_2 c;

    private a_2() {
    }
}
