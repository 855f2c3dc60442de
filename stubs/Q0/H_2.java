// Stand-in for the obfuscated Compose TextStyle type; the stand-in renderer ignores styles.
package Q0;

public final class H_2 {
    /** merge: the stand-in renderer ignores styles, so the other style is the result. */
    public H_2 d(H_2 other) {
        return other == null ? this : other;
    }

    /** TextStyle.Default */
    public static final H_2 d = new H_2();

    /** copy$default: the stand-in renderer ignores styles, so the style is kept. */
    public static H_2 a(H_2 style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, Object textDecoration, int mask) {
        return style;
    }
}
