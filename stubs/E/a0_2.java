// Stand-in for the obfuscated RowKt: a gives a row's measure policy.
package E;

public final class a0_2 {
    private a0_2() {
    }

    public static c0_2 a(Object arrangement, i0.h_2 alignment, W.r_2 composer, int changed) {
        return new c0_2();
    }
}
