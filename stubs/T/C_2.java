// Stand-in for the obfuscated Material3 Checkbox: records a checkbox with its state and change handler.
package T;

public final class C_2 {
    private C_2() {
    }

    public static void a(boolean checked, X6.k_2 onCheckedChange, i0.r_2 modifier, boolean enabled, Object colors,
            Object interactionSource, W.r_2 composer, int changed) {
        host.Node node = new host.Node("checkbox", null, onCheckedChange, 0L);
        node.value = checked;
        composer.record(node);
    }
}
