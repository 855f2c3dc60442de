// Stand-in for the obfuscated Material3 TextButton composable: records a button and runs its content.
package T;

import host.Node;

public final class k0_2 {
    private k0_2() {
    }

    public static void g(X6.a_2 onClick, i0.r_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, X6.o content,
            W.r_2 composer, int changed, int defaults) {
        composer.openNode(new Node("button", null, onClick, 0L));
        content.k(E.d0_2.a, composer, 0);
        composer.closeNode();
    }

    /** Button: records a button and runs its content. */
    public static void b(X6.a_2 onClick, i0.r_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, X6.o content,
            W.r_2 composer, int changed, int defaults) {
        g(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, defaults);
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, ...): records a
     * dialog with its title, text and buttons; a slot holding real Compose content is recorded as a composable.
     */
    public static void a(X6.a_2 onDismissRequest, e0.a_2 confirmButton, i0.r_2 modifier, e0.a_2 dismissButton,
            e0.a_2 icon, e0.a_2 title, e0.a_2 text, Object shape, long containerColor, long iconColor,
            long titleColor, long textColor, float elevation, Object properties, W.r_2 composer, int changed,
            int changed1, int defaults) {
        composer.openNode(new Node("dialog", null, onDismissRequest, 0L));
        for (e0.a_2 part : new e0.a_2[] {title, text, dismissButton, confirmButton}) {
            if (part == null) {
                continue;
            }
            if (part.block() instanceof kotlin.jvm.functions.Function2) {
                part.m(composer, 0);
            } else {
                Node node = new Node("composable", null, null, 0L);
                node.value = part.block();
                composer.openNode(node);
                composer.closeNode();
            }
        }
        composer.closeNode();
    }
}
