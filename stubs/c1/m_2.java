// Stand-in for the obfuscated Compose TextUnit statics (a packed long: unit bits, float value).
package c1;

public final class m_2 {
    private m_2() {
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
