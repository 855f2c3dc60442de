// Stand-in for an obfuscated copy of Compose animation's visibility modifier (b: whether it shows; only compiled).
package y;

public final class f_2 implements i0.r_2 {
    public final W.Y_2 b;

    public f_2(boolean visible) {
        this.b = W.e_2.P(visible, W.T_2.f);
    }
}
