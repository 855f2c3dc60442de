// Stand-in for Material's Switch under a readable-looking name: records a switch with its state and change handler.
package app.drawer;

public final class ToggleSwitch {
    private ToggleSwitch() {
    }

    public static void toggle(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Object modifier, boolean enabled,
            Object colors, Object interactionSource, app.compose.runtime.Composer composer, int changed) {
        host.Node node = new host.Node("switch", null, (X6.k_2) onCheckedChange::invoke, 0L);
        node.value = checked;
        ((W.r_2) composer).record(node);
    }
}
