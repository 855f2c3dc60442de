// Stand-in for the obfuscated Compose runtime's merged static helpers.
package W;

public final class e_2 {
    private e_2() {
    }

    /** mutableStateOf(value, policy) */
    public static Y_2 P(Object value, T_2 policy) {
        return new g0_2(value, policy);
    }

    /** updateChangedFlags: the stand-in keeps no change flags, so they pass through. */
    public static int c0(int flags) {
        return flags;
    }
}
