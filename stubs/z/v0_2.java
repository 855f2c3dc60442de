// Stand-in for the obfuscated Transition animations: b animates a float, here straight to its target.
package z;

public final class v0_2 {
    private v0_2() {
    }

    public static n0_2 b(p0_2 transition, Float initial, Float target, z_2 spec, x0_2 converter, W.r_2 composer, int changed) {
        return new n0_2() {
        };
    }
}
