// Stand-in for the obfuscated Material3 Icon taking an ImageVector: records an icon named by its description.
package T;

public final class a0_2 {
    private a0_2() {
    }

    public static void a(v0.e_2 icon, String contentDescription, i0.r_2 modifier, long tint, W.r_2 composer,
            int changed, int defaults) {
        composer.record(new host.Node("icon", contentDescription, null, 0L));
    }
}
