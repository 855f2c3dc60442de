// Stand-in for an obfuscated copy of Compose's ColorKt (B: toArgb).
package p0;

public final class K_2 {
    private K_2() {
    }
    public static int B(long color) {
        return (int) (color >>> 32);
    }
}
