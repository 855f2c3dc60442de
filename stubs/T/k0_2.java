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
}
