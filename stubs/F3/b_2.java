// Stand-in for an obfuscated icon cache (b: the Foundation icon, built by its first user).
package F3;

public final class b_2 {
    public static v0.e_2 b;

    private b_2() {
    }
}
