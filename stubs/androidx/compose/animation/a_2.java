// Stand-in for an obfuscated copy of Compose's AnimatedVisibility(transition, visible, ...) (only compiled).
package androidx.compose.animation;

public final class a_2 {
    private a_2() {
    }

    public static void a(z.p0_2 transition, X6.k_2 visible, i0.r_2 modifier, y.A_2 enter, y.B_2 exit, X6.n shouldDispose,
            e0.a_2 content, W.r_2 composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
