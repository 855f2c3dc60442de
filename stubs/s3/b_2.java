// Stand-in for an obfuscated copy of Compose's IntSize (b: pack).
package s3;

public final class b_2 {
    private b_2() {
    }
    public static long b(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
