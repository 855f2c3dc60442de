// Stand-in for Compose's TextUnit helpers under a readable-looking name (packed as app.text.TextSize).
package app.graphics;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** checkArithmetic: the unit must be given. */
    public static void ensureSrgb(long packed) {
        if ((packed & 0xff00000000L) == 0) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** pack(unitType, value) */
    public static long copyWithAlpha(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** the sp of value */
    public static long fromRgba(double value) {
        return copyWithAlpha(q8.i_2.SP, (float) value);
    }
}
