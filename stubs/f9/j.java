// Stand-in for an obfuscated icon cache (e: the Adb icon, built by its first user).
package f9;

public final class j {
    public static v0.e_2 e;

    private j() {
    }
}
