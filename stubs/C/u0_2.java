// Stand-in for an obfuscated graphics-layer block (alpha of an animation); the stand-in renderer draws no layers.
package C;

public final class u0_2 implements X6.k_2 {
    private final z.n0_2 animation;

    public u0_2(z.n0_2 animation, int variant) {
        this.animation = animation;
    }

    @Override
    public Object n(Object layer) {
        return K6.C_2.a;
    }
}
