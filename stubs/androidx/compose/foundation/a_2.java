// Stand-in for obfuscated foundation modifiers: b background, e clickable; the stand-in renderer ignores them.
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {
    }

    public static i0.r_2 b(i0.r_2 modifier, long color, V5.H_2 shape) {
        return modifier;
    }

    public static i0.r_2 e(i0.r_2 modifier, boolean enabled, Object role, X6.a_2 onClick, int mask) {
        return modifier;
    }

    /** clickable(interactionSource, indication, enabled, role, onClick): the stand-in renderer ignores it. */
    public static i0.r_2 d(i0.r_2 modifier, D.j interactionSource, Object indication, boolean enabled, Object role,
            X6.a_2 onClick, int mask) {
        return modifier;
    }
}
