// Stand-in for Compose's Color under a readable-looking name: value is the packed colour.
package app.color;

public final class ColorValue {
    /** White, packed. */
    public static final long BACKGROUND = 0xFFFFFFFFL << 32;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static Object box(long value) {
        return new ColorValue(value);
    }
}
