// Stand-in for the obfuscated BoxKt: e gives a box's measure policy.
package E;

public final class q_2 {
    private q_2() {
    }

    public static F0.I_2 e(Object alignment, boolean propagateMinConstraints) {
        return new F0.I_2() {
        };
    }

    /** Box(modifier): an empty box, left out by the stand-in renderer. */
    public static void a(i0.r_2 modifier, W.r_2 composer, int changed) {
    }
}
