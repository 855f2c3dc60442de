// Stand-in for an obfuscated copy of Compose's layout(measure) modifier; the stand-in renderer ignores it.
package androidx.compose.ui.layout;

public final class a_2 {
    private a_2() {
    }

    public static i0.r_2 b(i0.r_2 modifier, X6.o measure) {
        return modifier;
    }
}
