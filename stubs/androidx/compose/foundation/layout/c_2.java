// Stand-in for obfuscated size modifiers (a fillMaxWidth); the stand-in renderer ignores them.
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final i0.r_2 a = i0.o.b;
    public static final i0.r_2 c = i0.o.b;

    private c_2() {
    }

    public static i0.r_2 b(i0.r_2 modifier, float height) {
        return modifier;
    }

    public static i0.r_2 e(float minHeight) {
        return i0.o.b;
    }

    public static i0.r_2 i(i0.r_2 modifier, float size) {
        return modifier;
    }

    /** the app bar title's fill (fillMaxHeight) */
    public static final i0.r_2 b = i0.o.b;

    /** sizeIn(minWidth, minHeight, maxWidth, ...) */
    public static i0.r_2 l(i0.r_2 modifier, float minWidth, float minHeight, float maxWidth, int defaults) {
        return modifier;
    }

    /** width(size) */
    public static i0.r_2 m(i0.r_2 modifier, float width) {
        return modifier;
    }

    /** widthIn(min, max) */
    public static i0.r_2 n(i0.r_2 modifier, float min, float max, int mask) {
        return modifier;
    }
}
