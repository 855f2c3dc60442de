// Stand-in for an obfuscated copy of Compose's layout(measure) modifier; the stand-in renderer ignores it.
package androidx.compose.ui.layout;

public final class a_2 {
    private a_2() {
    }

    public static i0.r_2 b(i0.r_2 modifier, X6.o measure) {
        return modifier;
    }

    /** onPlaced: ignored by the stand-in renderer. */
    public static i0.r_2 d(i0.r_2 modifier, Object onPlaced) {
        return modifier;
    }

    /** onGloballyPositioned: ignored by the stand-in renderer. */
    public static i0.r_2 e(i0.r_2 modifier, Object onGloballyPositioned) {
        return modifier;
    }

    /** layoutId(id): ignored by the stand-in renderer. */
    public static i0.r_2 c(i0.r_2 modifier, Object layoutId) {
        return modifier;
    }
}
