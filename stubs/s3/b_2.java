// Stand-in for an obfuscated copy of Compose's IntSize (b: pack).
package s3;

public final class b_2 {
    private b_2() {
    }
    public static long b(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** VelocityTracker.addPointerInputChange (only compiled). */
    public static void p(C0.d_2 tracker, B0.u_2 change) {
    }
}
