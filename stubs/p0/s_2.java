// Stand-in for an obfuscated copy of Compose's Color (the box of a packed colour).
package p0;

public final class s_2 {
    /** Black, packed */
    public static final long b = 0xFF000000L << 32;

    public final long a;

    public s_2(long value) {
        this.a = value;
    }

    /** White, packed */
    public static final long d = 0xFFFFFFFFL << 32;

    /** copy(alpha) of a packed colour */
    public static long b(long color, float alpha) {
        return (color & 0x00FFFFFFFFFFFFFFL) | ((long) Math.round(alpha * 255) << 56);
    }
}
