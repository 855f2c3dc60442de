// Stand-in for an obfuscated merged lambda of Compose's animation (variant 17: the same float spec for every vector component).
package V5;

public final class F0_2 implements z.r_2 {
    private final int variant;
    private final Object spec;

    public F0_2(int variant, Object spec) {
        this.variant = variant;
        this.spec = spec;
    }

    @Override
    public z.A_2 get(int index) {
        return (z.A_2) spec;
    }
}
