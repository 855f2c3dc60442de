// Stand-in for an obfuscated card composable (i: a clickable card of an icon, a title, a description and a trailing icon): records a button holding the title and the description.
package M3;

public final class b_2 {
    private b_2() {
    }

    public static void i(v0.M_2 icon, v0.M_2 trailing, String title, String description, i0.r_2 modifier,
            boolean enabled, X6.a_2 onClick, W.r_2 composer, int changed) {
        composer.openNode(new host.Node("button", null, onClick, 0L));
        composer.record(new host.Node("text", title, null, 0L));
        composer.record(new host.Node("text", description, null, 0L));
        composer.closeNode();
    }
}
