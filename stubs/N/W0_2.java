// Stand-in for the obfuscated Material Icon composable: records an icon element named after the vector.
package N;

public final class W0_2 {
    private W0_2() {
    }

    public static void b(v0.e_2 icon, i0.r_2 modifier, long tint, W.r_2 composer, int changed, int defaults) {
        composer.record(new host.Node("icon", icon.a, null, 0L));
    }
}
