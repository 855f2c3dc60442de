// Stand-in for the obfuscated ColumnKt: a gives a column's measure policy.
package E;

public final class x_2 {
    private x_2() {
    }

    public static z_2 a(i_2 arrangement, i0.g_2 alignment, W.r_2 composer, int changed) {
        return new z_2();
    }
}
