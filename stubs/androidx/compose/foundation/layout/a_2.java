// Stand-in for obfuscated padding modifiers; the stand-in renderer ignores them.
package androidx.compose.foundation.layout;

public final class a_2 {
    private a_2() {
    }

    public static i0.r_2 l(i0.r_2 modifier, float start, float top, float end, float bottom, int mask) {
        return modifier;
    }

    public static i0.r_2 j(i0.r_2 modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }

    public static i0.r_2 n(float top, float bottom) {
        return i0.o.b;
    }

    public static i0.r_2 o(i0.r_2 modifier) {
        return modifier;
    }

    /** padding(all) */
    public static i0.r_2 h(i0.r_2 modifier, float all) {
        return modifier;
    }

    /** fillMaxWidth$default */
    public static i0.r_2 d(i0.r_2 modifier, int mask) {
        return modifier;
    }

    /** padding(horizontal, vertical) of a modifier under its readable-looking name */
    public static i0.r_2 j(app.flow.ModifierChain modifier, float horizontal, float vertical, int mask) {
        return j((i0.r_2) modifier, horizontal, vertical, mask);
    }
}
