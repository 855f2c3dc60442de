// Stand-in for the obfuscated graphicsLayer modifier; the stand-in renderer ignores it.
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {
    }

    public static i0.r_2 a(i0.r_2 modifier, X6.k_2 block) {
        return modifier;
    }
}
