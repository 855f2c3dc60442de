// Stand-in for the obfuscated BoxKt: e gives a box's measure policy.
package E;

public final class q_2 {
    private q_2() {
    }

    public static F0.I_2 e(Object alignment, boolean propagateMinConstraints) {
        return new F0.I_2() {
        };
    }
}
