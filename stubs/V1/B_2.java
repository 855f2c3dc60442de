// Stand-in for an obfuscated icon cache (c: the Movie icon, built by its first user).
package V1;

public final class B_2 {
    public static v0.e_2 c;

    private B_2() {
    }
}
