// Stand-in for an obfuscated copy of Compose's drawWithContent modifier; the stand-in renderer ignores it.
package androidx.compose.ui.draw;

public final class a_2 {
    private a_2() {
    }

    public static i0.r_2 c(i0.r_2 modifier, X6.k_2 onDraw) {
        return modifier;
    }

    /** drawWithContent of a modifier under its readable-looking name */
    public static i0.r_2 c(app.flow.ModifierChain modifier, X6.k_2 onDraw) {
        return c((i0.r_2) modifier, onDraw);
    }
}
