// Stand-in for an obfuscated merged lambda of Material's DrawerState (only compiled: its copy has no caller).
package N;

public final class x0_2 implements X6.k_2 {
    private final Object captured;
    private final int variant;

    public x0_2(Object captured, int variant) {
        this.captured = captured;
        this.variant = variant;
    }

    /** The positional threshold: half of the distance. */
    @Override
    public Object n(Object distance) {
        return ((Number) distance).floatValue() / 2;
    }
}
