// Stand-in for the obfuscated Compose TextUnit statics (a packed long: unit bits, float value).
package c1;

public final class m_2 {
    /** The packed value of this boxed TextUnit. */
    public final long a;

    public m_2(long packed) {
        this.a = packed;
    }

    /** type: the unit bits */
    public static long b(long packed) {
        return packed & (0xFFL << 32);
    }

    /** value */
    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** equals */
    public static boolean a(long first, long second) {
        return first == second;
    }

    /** toString, e.g. 18.0.sp */
    public static String d(long packed) {
        int unit = (int) (packed >>> 32) & 0xFF;
        float value = Float.intBitsToFloat((int) packed);
        return unit == 1 ? value + ".sp" : unit == 2 ? value + ".em" : "Unspecified";
    }
}
