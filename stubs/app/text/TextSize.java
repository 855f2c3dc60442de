// Stand-in for Compose's TextUnit under a readable-looking name: the unit type in the high bits, the value's
// float bits in the low ones.
package app.text;

public final class TextSize {
    public final long packedValue;

    public TextSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
