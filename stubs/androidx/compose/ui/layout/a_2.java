// Stand-in for the obfuscated Compose onPlaced / onGloballyPositioned modifiers: ignored by the stand-in renderer.
package androidx.compose.ui.layout;

public final class a_2 {
    private a_2() {
    }

    public static i0.r_2 d(i0.r_2 modifier, Object onPlaced) {
        return modifier;
    }

    public static i0.r_2 e(i0.r_2 modifier, Object onGloballyPositioned) {
        return modifier;
    }
}
